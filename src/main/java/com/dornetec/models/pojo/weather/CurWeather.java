package com.dornetec.models.pojo.weather;

import java.util.List;

/**
 * Gson model for the current weather of one city.
 */
public class CurWeather {
    private List<WeatherDesc> weather;
    private WeatherMain main;
    private Wind wind;
    private Sys sys;

    public List<WeatherDesc> getWeather() {
        return weather;
    }

    public WeatherMain getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }

    public Sys getSys() {
        return sys;
    }

    /**
     * Sunrise and sunset in epoch seconds.
     */
    public static class Sys {
        private long sunrise;
        private long sunset;

        public long getSunrise() {
            return sunrise;
        }

        public long getSunset() {
            return sunset;
        }
    }
}
