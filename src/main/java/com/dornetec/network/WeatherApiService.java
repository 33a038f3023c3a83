/*
 * Retrofit interface for current weather and daily forecast by numeric city id. Language, metric
 * units and app id are fixed in each path, with id and count appended as query parameters.
 */
package com.dornetec.network;

import com.dornetec.models.pojo.weather.CurWeather;
import com.dornetec.models.pojo.weather.DailyWeather;

import retrofit.http.GET;
import retrofit.http.Query;
import rx.Observable;

public interface WeatherApiService {

    @GET("/weather?lang=zh_cn&units=metric&appid=YOUR_APP_ID")
    Observable<CurWeather> getCurrentWeather(@Query("id") long id);

    @GET("/forecast/daily?lang=zh_cn&units=metric&appid=YOUR_APP_ID")
    Observable<DailyWeather> getDailyForecast(@Query("id") long id, @Query("cnt") int count);
}
