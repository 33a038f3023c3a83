/*
 * Checks the self-update path against StandInServer by swapping the data directory it serves
 * through the pocketlife.stub.data system property. serverHasVersion2 copies stubs/data into a
 * temporary folder, replaces versions.json with two releases and puts the APK bytes at the
 * version-2 download path; tearDown clears the property again. assertInstallerGetsTheDownload
 * waits for the ACTION_VIEW intent and compares the file it points to with APK. The tests cover
 * the Settings entry, the up-to-date reply, MainActivity's startup dialog, and the skipped check
 * when last_version_check is under seven days old.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.stub.StandInServer;
import com.dornetec.ui.fragments.SettingsFragment;
import com.dornetec.ui.fragments.SettingsJobsTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Self-update: /versionCheck from Settings and from MainActivity's weekly check; a newer version is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    /**
     * Bytes written as the release package and compared with the downloaded file; ISO_8859_1 maps
     * each char to exactly one byte, so the array matches the literal char for char.
     */
    private static final byte[] APK = "PK\3\4 PocketLife 2.0".getBytes(StandardCharsets.ISO_8859_1);
    /**
     * Milliseconds per day: 24 * 60 * 60 * 1000 = 86,400,000. The long literal makes multiples of
     * it, such as 6 * DAY, long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so copied data
     * never carries over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @After
    public void tearDown() {
        // Clearing the property returns StandInServer to its default data for the next test.
        System.clearProperty("pocketlife.stub.data");
    }

    /** The stand-in's data with a release of version code 2 and its package. */
    private void serverHasVersion2() throws Exception {
        // Every default file is copied so that endpoints other than the version check keep
        // answering as usual.
        Path data = folder.newFolder("data").toPath();
        try (Stream<Path> files = Files.list(Paths.get("stubs/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        // Only version 2's package is written below; the version 1 URL is listed but never
        // downloaded.
        Files.write(data.resolve("versions.json"), ("[{\"versionCode\": 1, \"url\": \"http://api.example/download/PocketLife-1.0.apk\"},"
                + " {\"versionCode\": 2, \"url\": \"http://api.example/download/PocketLife-2.0.apk\"}]").getBytes(StandardCharsets.UTF_8));
        Files.createDirectory(data.resolve("download"));
        Files.write(data.resolve("download/PocketLife-2.0.apk"), APK);
        System.setProperty("pocketlife.stub.data", data.toString());
    }

    private static void assertInstallerGetsTheDownload() throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the poll keeps the first
        // non-null intent in started[0] instead of asking for it again.
        Screens.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("application/vnd.android.package-archive", started[0].getType());
        // The intent's data is a file URI; its path is used to read the download back and compare
        // it with APK.
        File apk = new File(started[0].getData().getPath());
        assertEquals("PocketLife-2.0.apk", apk.getName());
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        // Deleted so the next test starts without a leftover download.
        apk.delete();
    }

    @Test
    public void settingsUpdateDownloadsANewerVersionAndHandsItToTheInstaller() throws Exception {
        SettingsFragment settings = SettingsJobsTest.openSettings();
        // Called after Settings is already open, so the new data has to be picked up when the
        // check is requested.
        serverHasVersion2();
        settings.getView().findViewById(R.id.update_lay).performClick();
        assertInstallerGetsTheDownload();
        // The latest dialog, shown while the update ran, must be dismissed by the time the
        // installer is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsUpdateSaysUpToDateWhenTheServerHasNoNewerVersion() throws Exception {
        SettingsFragment settings = SettingsJobsTest.openSettings();
        settings.getView().findViewById(R.id.update_lay).performClick();
        String upToDate = settings.getString(R.string.personal_update_state);
        Screens.await(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()));
        // The default data offers no newer version, so no request path may contain /download/.
        assertFalse(StandInServer.requests().toString().contains("/download/"));
    }

    @Test
    public void mainChecksOnStartAndOffersTheNewerVersion() throws Exception {
        serverHasVersion2();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The check runs in the background after startup; polling until the latest dialog is an
        // AlertDialog waits for its reply.
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.main_text_new_version),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Running the check stores a timestamp in last_version_check, which is what the weekly
        // test depends on.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getLong("last_version_check", 0) > 0);
        // Accepting the offer starts the same download and installer hand-off that the Settings
        // test checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertInstallerGetsTheDownload();
    }

    @Test
    public void theWeeklyCheckDoesNotRepeatWithinSevenDays() throws Exception {
        serverHasVersion2();
        // 6 * DAY = 518,400,000 ms back, which is inside the seven-day window, so the startup
        // check must be skipped.
        long sixDaysAgo = System.currentTimeMillis() - 6 * DAY;
        PreferenceManager.getDefaultSharedPreferences(Screens.context()).edit().putLong("last_version_check", sixDaysAgo).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Finished loading plus a /greetingGet request is taken as the point by which a version
        // check would already have gone out.
        Screens.await(() -> main.findViewById(R.id.main_layout_loading).getVisibility() == View.GONE
                && StandInServer.requests().toString().contains("/greetingGet"));
        Screens.settle();
        assertFalse(StandInServer.requests().toString().contains("/versionCheck"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The stored time is still sixDaysAgo, which shows that a skipped check writes nothing.
        assertEquals(sixDaysAgo, PreferenceManager.getDefaultSharedPreferences(Screens.context()).getLong("last_version_check", 0));
    }
}
