/*
 * Groups the constants and Retrofit service for one HTTP API. It holds the sign names and
 * date-type strings to pass as query values, the DxApiService interface describing each endpoint,
 * and createService, which builds an implementation backed by an OkHttp client. Callers get an
 * instance from createService and then invoke endpoint methods. The Observable-returning ones run
 * their request when subscribed, while feedBack delivers its result through a Retrofit Callback.
 */
package com.dornetec.network;

import android.content.Context;

import com.dornetec.models.db.dao.ExchangeRate;
import com.dornetec.models.pojo.AppVersion;
import com.dornetec.models.pojo.Constla;
import com.dornetec.models.pojo.Express;
import com.dornetec.models.pojo.Food;
import com.dornetec.models.pojo.Greeting;
import com.dornetec.models.pojo.Movie;
import com.dornetec.models.pojo.News;
import com.dornetec.models.pojo.Postcode;
import com.dornetec.models.pojo.Ticket;

import java.util.List;

import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

public final class DxApi {

    /**
     * English sign names sent as name_en to getConstla; index i matches CONSTELLATION_TITLES[i],
     * e.g. index 0 is Aries.
     */
    public static final String[] ZODIAC_SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    /**
     * Chinese names of the signs, in ZODIAC_SIGNS order.
     */
    public static final String[] CONSTELLATION_TITLES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /**
     * Values accepted as the type parameter of getConstla, per its doc comment.
     */
    public static final String[] DATE_TYPES = {"today", "tomorrow", "week", "month", "year"};

    public interface DxApiService {

        @GET("/versionCheck")
        Observable<AppVersion> appVerCheck();

        /**
         * 星座运势
         *
         * @param nameEn Aries(白羊座) Taurus(金牛座) Gemini(双子座)Cancer(巨蟹座)
         *               Leo(狮子座)Virgo(处女座) Libra(天秤座)Scorpio(天蝎座)
         *               Sagittarius(射手座)Capricorn(魔羯座)Aquarius(水瓶座)Pisces(双鱼座)
         * @param type   today(今日运势)tomorrow(明日运势)week(本周运势)month(本月运势)year(本年运势)
         */
        @GET("/constellationGet")
        Observable<Constla> getConstla(@Query("name_en") String nameEn, @Query("type") String type);

        /**
         * 物流
         *
         * @param id     快递公司编号
         * @param postid 快递单号
         */
        @GET("/kuaidiGet")
        Observable<List<Express>> getExpress(@Query("id") String id, @Query("postid") String postid);

        /**
         * 美食
         *
         * @param districtName 城市名
         */
        @GET("/meishiListGet")
        Observable<List<Food>> getFood(@Query("district_name") String districtName);

        /**
         * 节日祝福语
         */
        @GET("/greetingGet")
        Observable<Greeting> getGreeting();

        /**
         * 院线电影列表
         */
        @GET("/movieListGetV2")
        Observable<List<Movie>> getMovie();

        /**
         * 新闻
         */
        @GET("/newsGet")
        Observable<List<News>> getNews();

        /**
         * 订票
         *
         * @param ids 订票电影列表ID
         * @param lat 纬度
         * @param lng 经度
         */
        @GET("/movieShowingGetV2")
        Observable<List<Ticket>> getTicket(@Query("ids") String ids, @Query("lat") double lat, @Query("lng") double lng);

        /**
         * 邮编查询
         *
         * @param query 地区名
         */
        @GET("/postNumberGet")
        Observable<List<Postcode>> queryPostcode(@Query("query") String query);

        /**
         * 查询汇率
         */
        @GET("/currencyGet")
        Observable<List<ExchangeRate>> updateCurrency();

        /**
         * 意见反馈
         */
        @FormUrlEncoded
        @POST("/feedbackAdd")
        void feedBack(@Field("udid") String udid,
                      @Field("content") String content,
                      @Field("contact") String contact,
                      retrofit.Callback<Response> callback);
    }

    /**
     * Builds a new adapter and client on every call. Passing 0 for both maxAge and maxStale means
     * HttpClientFactory adds no Cache-Control rewrite, though the shared disk cache is still
     * attached when context is non-null.
     */
    public static DxApiService createService(Context context) {
        // Each method's path is appended to the endpoint set below, so getNews requests the
        // endpoint plus /newsGet; log level NONE keeps requests and responses out of the log.
        return new RestAdapter.Builder()
                .setClient(new retrofit.client.OkClient(HttpClientFactory.createClient(context, 0, 0)))
                .setEndpoint("http://api.example/home/api")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build().create(DxApiService.class);
    }
}
