/*
 * Aggregate holding four weather results (air quality, current, daily and hourly) so they can be
 * passed around as one object. Fields start null and are set independently through setters.
 * Getters return whatever was last set, with no checks.
 */
package com.dornetec.models.pojo.weather;

public class WeatherData {

    private Aqi aqi;
    private CurWeather curWeather;
    private DailyWeather dailyWeather;
    private HourlyWeather hourlyWeather;

    public Aqi getAqi() {
        return aqi;
    }

    public CurWeather getCurWeather() {
        return curWeather;
    }

    public DailyWeather getDailyWeather() {
        return dailyWeather;
    }

    public HourlyWeather getHourlyWeather() {
        return hourlyWeather;
    }

    public void setAqi(Aqi aqi) {
        this.aqi = aqi;
    }

    public void setCurWeather(CurWeather curWeather) {
        this.curWeather = curWeather;
    }

    public void setDailyWeather(DailyWeather dailyWeather) {
        this.dailyWeather = dailyWeather;
    }

    public void setHourlyWeather(HourlyWeather hourlyWeather) {
        this.hourlyWeather = hourlyWeather;
    }
}
