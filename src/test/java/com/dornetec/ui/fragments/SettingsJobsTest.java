/*
 * Drives the Settings tab of MainActivity under Robolectric and checks what each of its rows does:
 * the share dialog and the share service's answer, the rate row's intent or not-found toast, cache
 * clearing with its size toast and its repeat window, and the About screen's version. Each test
 * reaches the fragment through openSettings, which builds MainActivity, waits for its loading
 * layout to go and taps the settings tab. click then taps a row inside the fragment's view and
 * lets the main thread settle. settingsWithCaches first marks external storage as mounted and
 * registers package cache stats.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.pocketlife.wxapi.WXEntryActivity;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.MainActivity;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.m;
import com.umeng.socialize.controller.UMServiceFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings tab: share, rate, clear cache, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    /** The Settings tab as the app shows it: MainActivity's third tab (its own update check just done). */
    public static SettingsFragment openSettings() throws Exception {
        // The check time is written before MainActivity is built, so it is already stored when the
        // activity starts.
        PreferenceManager.getDefaultSharedPreferences(Screens.context()).edit()
                .putLong("last_version_check", System.currentTimeMillis()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The settings tab is tapped only after the loading layout is gone. The fragment is then
        // looked up in the main container, so the cast throws if any other fragment type occupies
        // it.
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE);
        main.findViewById(R.id.main_layout_setting).performClick();
        Screens.settle();
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_layout_container);
    }

    private static void click(SettingsFragment settings, int id) throws Exception {
        // getView is null until the fragment's view exists, so this can only follow openSettings.
        settings.getView().findViewById(id).performClick();
        Screens.settle();
    }

    @Test
    public void shareOffersThreeAppsAndHandsTheContentToTheShareSdk() throws Exception {
        SettingsFragment settings = openSettings();
        click(settings, R.id.share_lay);
        // Takes the latest dialog Robolectric recorded, which is the one the share row just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.share_dialog_tv_circle));
        assertNotNull(dialog.findViewById(R.id.share_dialog_tv_qq));
        // Choosing the wechat entry must also dismiss the dialog.
        dialog.findViewById(R.id.share_dialog_tv_wechat).performClick();
        assertFalse(dialog.isShowing());

        // The dialog passes no listener of its own; ask the same share service for its answer.
        final Object[] answer = new Object[2];
        // The assertions right after postShare read the array, so they rely on the callback having
        // run before postShare returns. The array is what lets the anonymous class hand values
        // back to the test.
        UMServiceFactory.getUMSocialService("com.umeng.share").postShare(Screens.context(), SharePlatform.WEIXIN,
                new com.umeng.socialize.b.b.c() {
                    public void a() {
                    }

                    public void a(int stCode, m entity) {
                        answer[0] = stCode;
                        answer[1] = entity;
                    }
                });
        // The callback must have received status 200, the portal address in field d and the
        // fragment's share text from b().
        assertEquals(200, answer[0]);
        assertEquals("http://portal.example", ((m) answer[1]).d);
        assertEquals(settings.getString(R.string.personal_share_content), ((m) answer[1]).b());
        // WeChat's return to the app lands on the callback screen, which closes.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void rateOpensTheMarketWhenOneIsInstalledElseSaysNoneFound() throws Exception {
        SettingsFragment settings = openSettings();
        click(settings, R.id.comments_lay);
        // Nothing resolves the view intent yet, so the first tap ends in the not-found toast.
        assertEquals(settings.getString(R.string.personal_comments_not_found), ShadowToast.getTextOfLatestToast());

        Uri uri = Uri.parse("market://details?id=com.dornetec.pocketlife");
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "com.example.market.Details";
        // Registers a resolver for exactly this view intent and URI, so the second tap finds an
        // activity and starts the intent instead of toasting.
        shadowOf(Screens.context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), market);
        click(settings, R.id.comments_lay);
        // nextStarted reads the intent started from the fragment's activity, which must carry the
        // same action and URI.
        Intent started = Screens.nextStarted(settings.getActivity());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
    }

    /**
     * Writes size zero bytes to a file named after its size; for example, cached2048 holds 2048
     * bytes.
     */
    private static File cacheFile(File dir, int size) throws Exception {
        File file = new File(dir, "cached" + size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Sums file lengths recursively. dir must exist and be a directory, since listFiles returns
     * null otherwise.
     */
    private static long size(File dir) {
        long size = 0;
        for (File file : dir.listFiles()) {
            size += file.isDirectory() ? size(file) : file.length();
        }
        return size;
    }

    private static SettingsFragment settingsWithCaches() throws Exception {
        // Everything here is set before the tab opens: mounted external storage and package stats
        // reporting 3072 bytes of cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageManager pm = Screens.context().getPackageManager();
        PackageStats stats = new PackageStats("com.dornetec.pocketlife");
        stats.cacheSize = 3072;
        shadowOf(pm).addPackage(pm.getPackageInfo("com.dornetec.pocketlife", 0), stats);
        return openSettings();
    }

    @Test
    public void clearDeletesInternalAndExternalCacheAndReportsTheSize() throws Exception {
        SettingsFragment settings = settingsWithCaches();
        File folder = new File(Screens.context().getCacheDir(), "picasso-cache");
        folder.mkdirs();
        File internal = cacheFile(folder, 2048);
        File external = cacheFile(Screens.context().getExternalCacheDir(), 1024);
        // The expected size is measured on disk just before the click, so it includes anything
        // already in either cache folder. With only the two files written here it is 2048 + 1024 =
        // 3072 bytes; 3072 / 1024.0 = 3.0, scaled to two places as 3.00, so the toast reads the
        // complete text followed by 3.00KB.
        long size = size(Screens.context().getCacheDir()) + size(Screens.context().getExternalCacheDir());
        click(settings, R.id.clear_lay);
        // The file, its picasso-cache folder inside the internal cache, and the external file must
        // all be gone.
        assertFalse(internal.exists());
        assertFalse(folder.exists());
        assertFalse(external.exists());
        assertEquals(settings.getString(R.string.personal_clear_cache_complete)
                + new BigDecimal(size / 1024.0).setScale(2, RoundingMode.HALF_UP) + "KB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondClearWithinFiveSecondsSaysAlreadyCleanAndALaterOneClearsAgain() throws Exception {
        SettingsFragment settings = settingsWithCaches();
        // The first clear runs at once. The file written after it survives a second clear straight
        // away, which shows the already-cleaned toast instead.
        click(settings, R.id.clear_lay);
        File internal = cacheFile(Screens.context().getCacheDir(), 2048);
        click(settings, R.id.clear_lay);
        assertEquals(settings.getString(R.string.personal_clear_cache_cleaned), ShadowToast.getTextOfLatestToast());
        assertTrue(internal.exists());

        // After 5100 ms a further clear deletes the file and reports the complete text again, so
        // the refusal window is shorter than that wait.
        Thread.sleep(5100);
        click(settings, R.id.clear_lay);
        assertFalse(internal.exists());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(settings.getString(R.string.personal_clear_cache_complete)));
    }

    @Test
    public void aboutShowsTheVersionName() throws Exception {
        SettingsFragment settings = openSettings();
        click(settings, R.id.about_lay);
        Intent started = Screens.nextStarted(settings.getActivity());
        assertEquals(CommonActivity.class.getName(), started.getComponent().getClassName());
        // The About screen is rebuilt from the started intent's INDEX extra, or from 0 if the
        // extra is missing, and must show 1.0 as its version.
        CommonActivity about = Screens.common(started.getIntExtra("com.dornetec.INDEX", 0), null);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version_text)).getText().toString());
    }
}
