/*
 * Stateless singleton that joins a CurWeather and a DailyWeather into one result by passing both
 * to HomeFragment.combineWeather.
 */
package com.dornetec.ui.fragments;

import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;

final class WeatherCombiner implements rx.functions.Func2
{
    private static final WeatherCombiner INSTANCE = new WeatherCombiner();

    private WeatherCombiner()
    {
    }

    public static rx.functions.Func2 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object call(Object t1, Object t2)
    {
        // The first argument must be a CurWeather and the second a DailyWeather, or the casts
        // throw ClassCastException.
        return HomeFragment.combineWeather((CurWeather) t1, (DailyWeather) t2);
    }
}
