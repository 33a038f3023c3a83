/*
 * Follows the launch path. SplashActivity is built, the main looper is advanced two seconds, and
 * the intent the splash started shows whether the guide or MainActivity comes next. A stored
 * app_version preference decides between them, which is why the first-run test leaves preferences
 * untouched. The main-screen tests wait for the loading view to hide before checking which
 * fragment fills main_layout_container. setUp starts StandInServer as a proxy so that
 * MainActivity's loading has a server to reach.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.common.AppInfo;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.fragments.HomeFragment;
import com.dornetec.ui.fragments.SettingsFragment;
import com.dornetec.ui.fragments.ToolsFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start from the launcher: the splash picks the guide on a first run, else the main screen, whose tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.startAsProxy();
    }

    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on only after a delay on the main looper; idling two seconds of looper
        // time runs that delay without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuide() {
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunOpensMainWithHomeCardsAndSwitchingTabs() throws Exception {
        // A stored app_version marks a later run; with no value stored, as in the first test, the
        // splash picks the guide.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("app_version", 1).commit();
        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        View loading = main.findViewById(R.id.main_layout_loading);
        // Loading finishes off the main thread, so this polls at most 200 times with a 20 ms sleep
        // (about four seconds), idling the looper each round so the posted result can hide the
        // view.
        for (int i = 0; i < 200 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_rv).getVisibility());

        main.findViewById(R.id.main_layout_tools).performClick();
        // Each tab click commits its fragment through the looper, so the looper is idled before
        // findFragmentById can see the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ToolsFragment);
        main.findViewById(R.id.main_layout_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof SettingsFragment);
    }

    @Test
    public void mainLeftWhileLoadingTakesNoPagesAfterwards() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        // Holding AppInfo's monitor keeps the loading blocked while the activity is paused,
        // stopped and destroyed, so its result can only arrive after the screen is gone.
        synchronized (AppInfo.class) { // the loading waits on AppInfo until the screen is gone
            main.setup().pause().stop().destroy();
        }
        // A positive app_version is taken as the sign that the loading got past AppInfo; settle
        // then runs its main-thread work, so a null homeFragment shows that nothing was attached
        // to the destroyed screen.
        Screens.await(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("app_version", 0) > 0);
        Screens.settle();
        assertNull(main.get().homeFragment);
    }

    /**
     * Returns the fragment currently filling the tab container, or null if none is attached.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_layout_container);
    }
}
