/*
 * Holds one unit row, with boxed fields so NULL columns stay null. ratio is the unit's size in its
 * type's base unit, so a value times ratio gives base units. For example, 2 of a unit with ratio
 * 1000 is 2000 base units.
 */
package com.dornetec.models.db.extdao;

/**
 * One unit of a conversion type (1 length, 2 area, 3 weight, 4 volume, 5 temperature); ratio is its
 * size in the type's base unit.
 */
public class Unit {

    private Long    id;

    private Integer type;

    private String  unitName;

    /**
     * Boxed Double, so a NULL ratio column reads back as null rather than 0.0; callers must check
     * it before doing arithmetic.
     */
    private Double  ratio;

    public Unit() {
    }

    public Unit(Long id) {
        this.id = id;
    }

    public Unit(Long id, Integer type, String unitName, Double ratio) {
        this.id = id;
        this.type = type;
        this.unitName = unitName;
        this.ratio = ratio;
    }

    public Long getId() {
        return id;
    }

    public Double getRatio() {
        return ratio;
    }

    public Integer getType() {
        return type;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
