/*
 * A single shared filter predicate that lets a CurWeather through only when it is non-null. A
 * failed weather request, already turned into null upstream, therefore posts nothing.
 */
package com.dornetec.managers.receivers;

import com.dornetec.models.pojo.weather.CurWeather;

import rx.functions.Func1;

final class WeatherNotNullFunc implements Func1 {
    private static final WeatherNotNullFunc INSTANCE = new WeatherNotNullFunc();
    private WeatherNotNullFunc(){}

    public static Func1 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        CurWeather curWeather = (CurWeather)o;
        return curWeather != null;
    }
}
