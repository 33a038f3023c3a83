/*
 * Builds MainActivity with the READ_PHONE_STATE grant and device id from setUp, then parses the
 * JSON bodies StandInServer recorded under DEVICE and SESSION. The first test expects one device
 * report and one session per launch, with neither count changed by a quick pause and resume. The
 * second test back-dates user_pause_time in the valsato_data_analysis preferences so that the next
 * resume sends a second session.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Usage reporting on the main screen's resume and pause: the device once, then sessions, posted to collector.example. */
@RunWith(RobolectricTestRunner.class)
public class UsageReportJobsTest {
    private static final String DEVICE = "/data/Importdata/getdevice";
    private static final String SESSION = "/data/Importdata/getlogdata";

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) Screens.context().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000017");
    }

    @Test
    public void theMainScreenReportsTheDeviceOnceThenItsSession() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Only the session post is awaited; the device count is asserted right after, so the
        // device report is expected to have arrived by then.
        Screens.await(() -> StandInServer.posts(SESSION).size() == 1);
        assertEquals(1, StandInServer.posts(DEVICE).size());
        // The recorded body is the raw JSON text, parsed here so that individual keys can be
        // compared.
        JSONObject device = new JSONObject(StandInServer.posts(DEVICE).get(0).body);
        assertEquals("860000000000017", device.getString("deviceid"));
        assertEquals("com.dornetec.pocketlife", device.getString("packagename"));
        // The session carries the ids the collector gave the device.
        JSONObject session = new JSONObject(StandInServer.posts(SESSION).get(0).body);
        assertEquals("1", session.getString("userid"));
        assertEquals("1", session.getString("decid"));

        // An immediate pause and resume stays within the same session, so after settle both counts
        // must still be one.
        main.pause().resume();
        Screens.settle();
        assertEquals(1, StandInServer.posts(DEVICE).size());
        assertEquals(1, StandInServer.posts(SESSION).size());
    }

    @Test
    public void aResumeAfterMoreThanThreeHoursAwayStartsANewSession() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.await(() -> StandInServer.posts(SESSION).size() == 1);
        main.pause();
        // 3 * 60 * 60 * 1000 = 10,800,000 ms is three hours; the extra 60,000 puts the stored
        // pause one minute past it. It is written after pause() so it overrides the time that
        // pause stored.
        Screens.context().getSharedPreferences("valsato_data_analysis", Context.MODE_PRIVATE).edit()
                .putLong("user_pause_time", System.currentTimeMillis() - 3 * 60 * 60 * 1000L - 60000).commit();
        main.resume();
        Screens.await(() -> StandInServer.posts(SESSION).size() == 2);
    }
}
