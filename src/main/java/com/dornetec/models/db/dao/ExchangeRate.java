/*
 * Mutable record of a currency code, its display name and a Float rate. ExchangeRateDao uses the
 * currency string as the row key, and the one-argument constructor sets only that code.
 */
package com.dornetec.models.db.dao;

public class ExchangeRate {

    private String   curname;

    private String   currency;

    /**
     * Boxed so that a missing rate stays null instead of becoming zero when read from a NULL
     * column.
     */
    private Float    rate;

    public ExchangeRate() {
    }

    public ExchangeRate(String currency) {
        this.currency = currency;
    }

    public ExchangeRate(String curname, String currency, Float rate) {
        this.curname = curname;
        this.currency = currency;
        this.rate = rate;
    }

    public String getCurname() {
        return curname;
    }

    public String getCurrency() {
        return currency;
    }

    public Float getRate() {
        return rate;
    }

    public void setCurname(String curname) {
        this.curname = curname;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

}
