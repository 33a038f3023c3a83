/*
 * Retrofit interface for ID-number and phone-number lookups; each call sends a static apikey
 * header and returns an Rx Observable of the parsed result.
 */
package com.dornetec.network;

import com.dornetec.models.pojo.IDCardInfo;
import com.dornetec.models.pojo.PhoneNumInfo;

import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;
import rx.Observable;

public interface DuApiService {

    @Headers({"apikey:YOUR_API_KEY"})
    @GET("/idservice/id")
    Observable<IDCardInfo> getIDCardInfo(@Query("id") String id);

    @Headers({"apikey:YOUR_API_KEY"})
    @GET("/mobilenumber/mobilenumber")
    Observable<PhoneNumInfo> getPhoneNumInfo(@Query("phone") String phoneNum);
}
