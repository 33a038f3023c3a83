/*
 * Makes one call through each Retrofit service the app builds, with StandInServer started as proxy
 * and its records cleared in setUp so each test sees only its own requests. Rx-returning calls are
 * read with toBlocking().first(); the callback-style feedback call is awaited by idling the main
 * looper in a bounded loop, then the server's recorded POST is checked.
 */
package com.dornetec.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.Express;
import com.dornetec.models.pojo.IDCardInfo;
import com.dornetec.models.pojo.weather.DailyWeather;
import com.dornetec.stub.StandInServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** One round trip through each of the app's Retrofit services, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApisTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        StandInServer.startAsProxy();
        StandInServer.clear();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeApiAnswersByTheQueryAndKeepsFeedback() {
        DxApi.DxApiService api = DxApi.createService(context);
        List<Express> trace = api.getExpress("shunfeng", "123456789012").toBlocking().first();
        assertFalse(trace.isEmpty());
        assertTrue(trace.get(0).getInfo().contains("签收"));
        // An unknown number yields an empty list, not an error.
        assertTrue(api.getExpress("shunfeng", "000").toBlocking().first().isEmpty());

        AtomicReference<Response> answer = new AtomicReference<>();
        // Only success sets answer, so a failure leaves it null and the assertion after the loop
        // fails.
        api.feedBack("udid-1", "很好用", "qq 10000", new Callback<Response>() {
            @Override
            public void success(Response response, Response raw) {
                answer.set(response);
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        // The callback arrives through the main looper, so each round idles it; 100 rounds of 20
        // ms give about two seconds before giving up.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertNotNull(answer.get());
        // The server records each POST by path, so the form fields can be checked as they were
        // sent.
        StandInServer.Post post = StandInServer.posts("/home/api/feedbackAdd").get(0);
        assertEquals("很好用", post.field("content"));
        assertEquals("udid-1", post.field("udid"));
    }

    @Test
    public void weatherApiForecastsTheAskedNumberOfDays() {
        WeatherApiService api = AppUtils.createWeatherApi(context);
        assertFalse(api.getCurrentWeather(1814906).toBlocking().first().getWeather().isEmpty());
        DailyWeather daily = api.getDailyForecast(1814906, 16).toBlocking().first();
        // The second argument sets the list length: 16 asked, 16 returned.
        assertEquals(16, daily.getList().size());
        assertTrue(daily.getList().get(0).getTemp().getMin() <= daily.getList().get(0).getTemp().getMax());
    }

    @Test
    public void lookupApiReadsTheIdNumber() {
        IDCardInfo info = AppUtils.createDuApi().getIDCardInfo("110101199003078515").toBlocking().first();
        assertEquals(0, info.getErrNum());
        assertTrue(info.getRetData().getBirthday().contains("1990"));
        assertTrue(info.getRetData().getAddress().contains("北京"));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void clientsShareOneCacheOnTheirDirectory() {
        // Two clients built with different arguments must still return the same Cache instance.
        assertSame(HttpClientFactory.createClient(context, 0, 0).getCache(),
                HttpClientFactory.createClient(context, 3600, 0).getCache());
    }
}
