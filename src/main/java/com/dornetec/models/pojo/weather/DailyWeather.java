/*
 * Gson fills this tree from a daily forecast, where each Daily is one day: timestamp, min and max
 * temperature, conditions and wind speed. Fields without @SerializedName match JSON keys by name,
 * so renaming them stops those values from parsing.
 */
package com.dornetec.models.pojo.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a daily forecast response whose days live under "list".
 */
public class DailyWeather {
    /**
     * Stays null if the response has no "list" key.
     */
    private List<Daily> list;

    public List<Daily> getList() {
        return list;
    }

    public static class Daily {
        /**
         * JSON key is "dt", in epoch seconds.
         */
        @SerializedName("dt")
        private long datetime;
        private Temp temp;
        private List<WeatherDesc> weather;
        /**
         * Wind speed.
         */
        private float speed;

        /**
         * Seconds, so multiply by 1000 before building a Date or comparing with
         * System.currentTimeMillis.
         */
        public long getDatetime() {
            return datetime;
        }

        public Temp getTemp() {
            return temp;
        }

        public List<WeatherDesc> getWeather() {
            return weather;
        }

        public float getSpeed() {
            return speed;
        }
    }

    public static class Temp {
        private float min;
        private float max;

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }
    }
}
