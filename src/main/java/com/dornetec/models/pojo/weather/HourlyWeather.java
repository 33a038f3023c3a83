/*
 * Gson-mapped hourly forecast list: each Hourly entry carries a timestamp, main readings, a list
 * of weather descriptions and wind. Accessors are plain getters and setters with no checks, so any
 * field can be null if the JSON lacked it.
 */
package com.dornetec.models.pojo.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HourlyWeather {
    private List<Hourly> list;

    public List<Hourly> getList() {
        return list;
    }

    public void setList(List<Hourly> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so creating one directly in code needs an enclosing HourlyWeather
     * instance.
     */
    public class Hourly {
        /**
         * Gson fills this from the JSON key dt; the number is stored as received, with no unit
         * conversion.
         */
        @SerializedName("dt")
        private long datetime;
        private WeatherMain main;
        private List<WeatherDesc> weather;
        private Wind wind;

        public long getDatetime() {
            return datetime;
        }

        public WeatherMain getMain() {
            return main;
        }

        public List<WeatherDesc> getWeather() {
            return weather;
        }

        public Wind getWind() {
            return wind;
        }

        public void setDatetime(long datetime) {
            this.datetime = datetime;
        }

        public void setMain(WeatherMain main) {
            this.main = main;
        }

        public void setWeather(List<WeatherDesc> weather) {
            this.weather = weather;
        }

        public void setWind(Wind wind) {
            this.wind = wind;
        }
    }

}
