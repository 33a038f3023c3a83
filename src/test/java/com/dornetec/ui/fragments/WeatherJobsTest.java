/*
 * Tests the weather tool (tool 1) against StandInServer's recorded requests and the default shared
 * preferences. Those preferences keep weather_id, weather_loc_city and last_location between
 * openings of the screen. A test seeds preferences or a location through
 * TencentLocationManager.LOCATION_PROPERTY, opens the tool and waits with loaded until the loading
 * layout is gone. It then reads the title, the list, the stored keys and the requests made for a
 * city id. tearDown clears both system properties, so no test sees another's location or data
 * folder.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Weather (tool 1): today and the daily forecast for the stored, located or default district. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        prefs = PreferenceManager.getDefaultSharedPreferences(Screens.context());
    }

    @After
    public void tearDown() {
        System.clearProperty(TencentLocationManager.LOCATION_PROPERTY);
        System.clearProperty("pocketlife.stub.data");
    }

    /** Waits until the loading layout is gone and returns the weather list. */
    static RecyclerView loaded(Activity activity) throws Exception {
        View loading = activity.findViewById(R.id.weather_layout_loading);
        Screens.await(() -> loading.getVisibility() == View.GONE);
        Screens.settle();
        return (RecyclerView) activity.findViewById(R.id.weather_rv);
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString();
    }

    /** The weather service requests made for a city id. */
    static List<String> requested(long cityId) {
        // Keeps a request only if it goes to the openweathermap host and its id parameter equals
        // cityId as a whole. The pattern needs & or the end after the number, so id=18166701 is
        // not counted for 1816670.
        List<String> found = new ArrayList<>();
        for (String request : StandInServer.requests()) {
            if (request.contains("api.openweathermap.org/") && request.matches(".*[?&]id=" + cityId + "(&.*)?")) {
                found.add(request);
            }
        }
        return found;
    }

    /** Every text shown under a view. */
    static String texts(View view) {
        // Walks the tree depth first, each TextView adding its text and a newline, so the result
        // can be searched for any shown word.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void showsTodayAndSixteenDaysForTheLocatedDistrict() throws Exception {
        // The location is given as comma-separated latitude, longitude and three place names.
        System.setProperty(TencentLocationManager.LOCATION_PROPERTY, "39.96,116.30,北京市,北京市,海淀区");
        prefs.edit().putString("weather_loc_city", "海淀区").commit();

        ToolsDetailActivity activity = Screens.tool(1);
        RecyclerView list = loaded(activity);

        assertEquals("海淀区", title(activity));
        assertEquals(16, list.getAdapter().getItemCount());
        String shown = texts(list);
        assertTrue(shown, shown.contains("米/秒") && shown.contains("星期"));
        // The district's id is stored, and exactly two requests go out for it, one of them the
        // 16-day daily forecast.
        assertEquals(1816670L, prefs.getLong("weather_id", 0));
        List<String> requests = requested(1816670);
        assertEquals(requests.toString(), 2, requests.size());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/forecast/daily?") && r.contains("cnt=16")));
    }

    @Test
    public void reusesTheStoredDistrictForAnHourThenLocatesAgain() throws Exception {
        // 59 minutes is inside the hour, so the stored id 1796236 is used, nothing goes to 1814906
        // and the fix time stays unchanged.
        long fix = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(59);
        prefs.edit().putLong("weather_id", 1796236L).putLong("last_location", fix).commit();
        loaded(Screens.tool(1));
        assertEquals(2, requested(1796236).size());
        assertTrue(requested(1814906).isEmpty());
        assertEquals(fix, prefs.getLong("last_location", 0));

        StandInServer.clear();
        // 61 minutes is past the hour, so the tool locates again. With no location property set,
        // the requests go to 1814906, which is then stored.
        prefs.edit().putLong("last_location", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61)).commit();
        loaded(Screens.tool(1));
        assertEquals(2, requested(1814906).size());
        assertEquals(1814906L, prefs.getLong("weather_id", 0));
    }

    @Test
    public void unknownDistrictsFallBackToTheDefaultCity() throws Exception {
        // a stored id that no district has
        prefs.edit().putLong("weather_id", 42L).putLong("last_location", System.currentTimeMillis())
                .putString("weather_loc_city", "海淀区").commit();
        // An id with no district behind it falls back to 重庆, with requests to 1814906 and none to
        // 42, and still shows 16 days.
        ToolsDetailActivity activity = Screens.tool(1);
        assertEquals(16, loaded(activity).getAdapter().getItemCount());
        assertEquals("重庆", title(activity));
        assertEquals(2, requested(1814906).size());
        assertTrue(requested(42).isEmpty());

        // a located place that no district or city matches
        prefs.edit().clear().commit();
        // An unmatched place also falls back to 重庆, stores no weather_id, and still records the
        // time of the fix.
        System.setProperty(TencentLocationManager.LOCATION_PROPERTY, "0,0,火星省,火星市,某区");
        activity = Screens.tool(1);
        assertEquals(16, loaded(activity).getAdapter().getItemCount());
        assertEquals("重庆", title(activity));
        assertFalse(prefs.contains("weather_id"));
        assertTrue(prefs.getLong("last_location", 0) > 0);
    }

    @Test
    public void aFailedRequestShowsTheError() throws Exception {
        // the weather service has no data to answer from and fails
        System.setProperty("pocketlife.stub.data", temp.newFolder().getPath());
        // With the data property pointing at an empty folder, the request is still made, the error
        // toast appears and the list is left without an adapter.
        prefs.edit().putLong("weather_id", 1816670L).putLong("last_location", System.currentTimeMillis()).commit();

        ToolsDetailActivity activity = Screens.tool(1);
        RecyclerView list = loaded(activity);

        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
        assertFalse(requested(1816670).isEmpty());
    }
}
