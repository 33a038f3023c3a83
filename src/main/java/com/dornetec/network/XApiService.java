/*
 * Retrofit interface fetching air quality by city name with a static apix-key header, returning an
 * Observable of Aqi.
 */
package com.dornetec.network;

import com.dornetec.models.pojo.weather.Aqi;

import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;
import rx.Observable;

public interface XApiService {

    @Headers({"apix-key:YOUR_APIX_KEY"})
    @GET("/apixlife/pm25/PM2.5")
    Observable<Aqi> getAqi(@Query("cityname") String cityName);

}
