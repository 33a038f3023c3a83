/*
 * Mutable record of one tracked shipment: its number, a company index and name, the current info
 * text and a last-time string. ExpHistDao uses the number as the NOT NULL key. The other fields
 * are boxed or String, so they may be null, and the one-argument constructor leaves them null.
 */
package com.dornetec.models.db.dao;

public class ExpHist {

    private String  expressNumber;

    private Integer companyIndex;

    private String  companyName;

    private String  currentInfo;

    /**
     * Kept as free text, so no time format is checked here or in the table.
     */
    private String lastTime;

    public ExpHist() {
    }

    public ExpHist(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    /**
     * Parameters are assigned in the same order as the five columns that ExpHistDao.readEntity
     * reads.
     */
    public ExpHist(String expressNumber, Integer company_index, String company_name, String current_info, String last_time) {
        this.expressNumber = expressNumber;
        companyIndex = company_index;
        companyName = company_name;
        currentInfo = current_info;
        lastTime = last_time;
    }

    public Integer getCompanyIndex() {
        return companyIndex;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrentInfo() {
        return currentInfo;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setCompanyIndex(Integer companyIndex) {
        this.companyIndex = companyIndex;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentInfo(String currentInfo) {
        this.currentInfo = currentInfo;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

}
