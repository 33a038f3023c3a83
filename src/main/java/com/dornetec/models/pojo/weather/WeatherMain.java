package com.dornetec.models.pojo.weather;

/**
 * The "main" block of a weather answer: temperature and relative humidity in percent.
 */
public class WeatherMain {
    private float temp;
    private int humidity;

    public float getTemp() {
        return temp;
    }

    public int getHumidity() {
        return humidity;
    }
}
