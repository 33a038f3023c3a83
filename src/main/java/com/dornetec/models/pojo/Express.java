package com.dornetec.models.pojo;

/**
 * One tracking step of a parcel; the answer lists the newest step first.
 */
public class Express {
    private String time;
    private String info;

    public String getTime() {
        return time;
    }

    public String getInfo() {
        return info;
    }
}
