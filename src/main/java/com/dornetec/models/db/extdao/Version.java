/*
 * Holds the ver_code value of a version row; there is no id field, so the object carries no key.
 */
package com.dornetec.models.db.extdao;

/**
 * Data version of external.db.
 */
public class Version {

    private Integer verCode;

    public Version() {
    }

    public Version(Integer verCode) {
        this.verCode = verCode;
    }

    public Integer getVerCode() {
        return verCode;
    }

    public void setVerCode(Integer verCode) {
        this.verCode = verCode;
    }

}
