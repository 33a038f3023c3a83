/*
 * Holds one common_num row, with boxed fields so NULL columns stay null. type carries the same
 * number as NumCategory.type, which is how numbers are grouped; numName and number are text.
 */
package com.dornetec.models.db.extdao;

/**
 * One public service number of a number category (type).
 */
public class CommonNum {

    /**
     * Left null on a new object; CommonNumDao.updateKeyAfterInsert then sets it to the row id
     * SQLite assigns.
     */
    private Long    id;

    private Integer type;

    private String  numName;

    private String  number;

    public CommonNum() {
    }

    public CommonNum(Long id) {
        this.id = id;
    }

    public CommonNum(Long id, Integer type, String numName, String number) {
        this.id = id;
        this.type = type;
        this.numName = numName;
        this.number = number;
    }

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getNumName() {
        return numName;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
