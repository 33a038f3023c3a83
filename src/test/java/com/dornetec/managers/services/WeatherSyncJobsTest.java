/*
 * Checks DxService's periodic location sync by swapping RxJava's computation scheduler for a
 * TestScheduler, so its ticks run only when a test moves virtual time. setUp reads the Schedulers
 * singleton by reflection, keeps the real computation scheduler and installs the test clock;
 * tearDown puts the real one back and clears the location property. Each test sets that property
 * to a place (or "off"), starts the service through start(), then advances the clock and waits on
 * SharedPreferences for last_location, weather_id and the two city names.
 */
package com.dornetec.managers.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dornetec.pocketlife.Screens;
import com.tencent.map.geolocation.TencentLocationManager;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The background sync (DxService): every 30 minutes it locates the phone and stores the district's weather id and names. */
@RunWith(RobolectricTestRunner.class)
public class WeatherSyncJobsTest {
    /** Drives Observable.interval, which runs on RxJava's computation scheduler. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The reflected computationScheduler field of the Schedulers singleton, set in setUp and
     * reused by tearDown to restore the real scheduler.
     */
    private Field computation;
    /**
     * The scheduler installed before the swap; tearDown must put it back, since the field lives on
     * a singleton object that outlasts this test in the same JVM.
     */
    private Scheduler realComputation;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Starts the proxy server and copies external.db, so the district table exists before the
        // service looks a place up.
        Screens.prepare();
        prefs = PreferenceManager.getDefaultSharedPreferences(Screens.context());
        // Schedulers keeps its schedulers as fields of its INSTANCE object, so the swap goes
        // through reflection on that object.
        Field instance = Schedulers.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        computation = Schedulers.class.getDeclaredField("computationScheduler");
        computation.setAccessible(true);
        realComputation = (Scheduler) computation.get(instance.get(null));
        // Installed before start() creates the service, so work on the computation scheduler from
        // then on runs only as clock is advanced.
        computation.set(instance.get(null), clock);
    }

    @After
    public void tearDown() throws Exception {
        Field instance = Schedulers.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        computation.set(instance.get(null), realComputation);
        // Clears the place so the next test begins with no location set.
        System.clearProperty(TencentLocationManager.LOCATION_PROPERTY);
    }

    /** Starts the service as MainActivity does and lets its first tick run. */
    private void start() throws Exception {
        Robolectric.buildService(DxService.class, new Intent(Screens.context(), DxService.class)).create();
        // triggerActions runs only what is due at the current virtual time, the first tick,
        // without moving the clock.
        clock.triggerActions();
        Screens.settle();
    }

    private void locatedAt(String place) {
        // The tests build the place as comma-separated latitude, longitude, province, city and
        // district, and pass "off" where nothing should be stored.
        System.setProperty(TencentLocationManager.LOCATION_PROPERTY, place);
    }

    @Test
    public void locatesEveryThirtyMinutesAndStoresTheDistrict() throws Exception {
        assertEquals(DxService.class.getName(), Screens.context().getPackageManager()
                .getServiceInfo(new ComponentName(Screens.context(), DxService.class), 0).name);
        // With "off" the first tick stores nothing, so last_location stays absent.
        locatedAt("off");
        start();
        assertFalse(prefs.contains("last_location"));

        locatedAt("31.23,121.47,上海市,上海市,黄浦区");
        // 29 virtual minutes is one short of the next tick, so still nothing is stored; the 30th
        // minute fires it.
        clock.advanceTimeBy(29, TimeUnit.MINUTES);
        Screens.settle();
        assertFalse(prefs.contains("last_location"));
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        // Polled, because the lookup and the writes finish on background threads after the tick.
        Screens.await(() -> prefs.contains("last_location"));
        // The district is in the table, so its own id is stored and its name goes into both city
        // keys.
        assertEquals(1796236L, prefs.getLong("weather_id", 0));
        assertEquals("黄浦区", prefs.getString("weather_loc_city", null));
        assertEquals("黄浦区", prefs.getString("push_loc_city", null));
    }

    @Test
    public void keepsAFixUnderThirtyMinutesOld() throws Exception {
        // A fix 10 minutes old is under the 30-minute limit, so the first tick must leave both the
        // time and the stored id untouched.
        long fix = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10);
        prefs.edit().putLong("weather_id", 1816670L).putLong("last_location", fix).commit();
        start();
        assertEquals(fix, prefs.getLong("last_location", 0));
        assertEquals(1816670L, prefs.getLong("weather_id", 0));

        // Aged to 31 minutes, past the limit, the fix is renewed on the next start; the test
        // expects 渝中区 and its id although it sets no place.
        prefs.edit().putLong("last_location", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31)).commit();
        start();
        Screens.await(() -> prefs.getLong("weather_id", 0) == 1814906L);
        assertEquals("渝中区", prefs.getString("weather_loc_city", null));
    }

    @Test
    public void storesWhatItLocated() throws Exception {
        // a district the table lacks: its city's weather id, the district's name
        locatedAt("40.22,116.23,北京市,北京市,昌平区");
        // A district missing from the table falls back to its city's id while the stored names
        // keep the district.
        start();
        Screens.await(() -> prefs.contains("last_location"));
        assertEquals(1816670L, prefs.getLong("weather_id", 0));
        assertEquals("昌平区", prefs.getString("weather_loc_city", null));

        // no district: the city's name
        prefs.edit().clear().commit();
        // The trailing comma leaves the district empty, so the city's id is stored and the city's
        // name is used.
        locatedAt("23.13,113.26,广东省,广州市,");
        start();
        Screens.await(() -> prefs.contains("last_location"));
        assertEquals(1809858L, prefs.getLong("weather_id", 0));
        assertEquals("广州市", prefs.getString("push_loc_city", null));

        // a place the table lacks: the stored weather id stays, the names and the time are stored
        long old = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        // Seeds an id and a two-hour-old fix after clearing, so the wait below detects the new
        // write by last_location growing.
        prefs.edit().clear().putLong("weather_id", 1796236L).putLong("last_location", old).commit();
        locatedAt("0,0,火星省,火星市,某区");
        start();
        // The place is not in the table: the seeded id must survive while the time and the
        // district name are still written.
        Screens.await(() -> prefs.getLong("last_location", 0) > old);
        assertEquals(1796236L, prefs.getLong("weather_id", 0));
        assertEquals("某区", prefs.getString("weather_loc_city", null));
    }
}
