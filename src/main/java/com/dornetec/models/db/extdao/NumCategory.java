/*
 * Holds one num_category row, with boxed fields so NULL columns stay null. It has an _id key, a
 * type number that CommonNum rows carry to belong to this category, and the category's name in
 * typeName.
 */
package com.dornetec.models.db.extdao;

/**
 * A category of common numbers; its type selects the CommonNum rows.
 */
public class NumCategory {

    private Long    id;

    private Integer type;

    private String  typeName;

    public NumCategory() {
    }

    public NumCategory(Long id) {
        this.id = id;
    }

    public NumCategory(Long id, Integer type, String typeName) {
        this.id = id;
        this.type = type;
        this.typeName = typeName;
    }

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
