/*
 * Plain mutable record pairing a Long id with two strings, exp and result. Every field may be
 * null: the no-argument constructor sets nothing, and the one-argument constructor sets only the
 * id, leaving exp and result null.
 */
package com.dornetec.models.db.dao;

public class CalcHist {

    private Long                     id;

    private String                   exp;

    private String                   result;

    public CalcHist() {
    }

    public CalcHist(Long id) {
        this.id = id;
    }

    public CalcHist(Long id, String exp, String result) {
        this.id = id;
        this.exp = exp;
        this.result = result;
    }

    public String getExp() {
        return exp;
    }

    public Long getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
