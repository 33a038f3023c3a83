package com.dornetec.models.pojo.weather;

import com.google.gson.annotations.SerializedName;

/**
 * One weather condition: its condition code and text.
 */
public class WeatherDesc {
    private int id;
    /**
     * JSON key is "description".
     */
    @SerializedName("description")
    private String desc;

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
