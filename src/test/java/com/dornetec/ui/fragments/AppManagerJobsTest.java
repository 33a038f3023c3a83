/*
 * Robolectric tests for two app-list screens opened through CommonActivity: the auto-start manager
 * at index 9 and the software manager at index 10. Each test installs fake packages into the
 * shadow PackageManager with install() and, where needed, adds BOOT_COMPLETED receivers with
 * bootReceiver(). It then opens the screen and finds its two tab pages with pages(). names() waits
 * for a page to finish loading before it reads the row labels, so the assertions see the finished
 * list. In every test, packages are registered before Screens.common opens the screen.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** CommonActivity 9 (auto-start manager) and 10 (software manager), each with user and system tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerJobsTest {

    /**
     * Package manager of the shared test context; every helper below goes through it, so the
     * packages and receivers registered here are what the screens read.
     */
    private static PackageManager pm() {
        return Screens.context().getPackageManager();
    }

    /**
     * Registers an installed package with versionName always 2.1 and a sourceDir that points at a
     * fresh temp file of apkBytes zero bytes, so the file length is the size the screen can show;
     * for example, 3072 bytes appears as 3.0 KB.
     */
    private static ApplicationInfo install(String pkg, String label, int flags, int apkBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        File apk = File.createTempFile(pkg, ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(pm()).installPackage(info);
        return info.applicationInfo;
    }

    /**
     * Adds one BOOT_COMPLETED receiver for the app; calling it twice for one app, as the first
     * test does for Music, adds two receivers.
     */
    private static void bootReceiver(ApplicationInfo app, String name) {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = app.packageName;
        resolve.activityInfo.name = name;
        resolve.activityInfo.applicationInfo = app;
        shadowOf(pm()).addResolveInfoForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED), resolve);
    }

    /** The two tab pages, user first. */
    private static Fragment[] pages(CommonActivity activity, Class<?> type) {
        // Slots are indexed by each page's position argument, so the user page lands at 0 and the
        // system page at 1; fragments of another type are skipped, and a position outside 0..1
        // would throw.
        Fragment[] pages = new Fragment[2];
        // The tab pages are child fragments of the fragment in common_container, not fragments of
        // the activity itself.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.common_container).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                pages[f.getArguments().getInt("position")] = f;
            }
        }
        return pages;
    }

    private static List<String> names(View page) throws Exception {
        final ListView list = (ListView) page.findViewById(R.id.listview);
        final View progress = page.findViewById(R.id.progressBar);
        // Rows are read only after the adapter is attached and the progress bar is gone, that is,
        // after loading has ended.
        Screens.await(() -> list.getAdapter() != null && progress.getVisibility() == View.GONE);
        // A Robolectric ListView lays out no rows by itself; populateItems creates the child views
        // so getChildAt can reach them.
        shadowOf(list).populateItems();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    private static String tabs(CommonActivity activity, int id) {
        // The strip is the first child of the tab layout, and its first two children are the tab
        // labels, joined here as user|system.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
        return ((TextView) strip.getChildAt(0)).getText() + "|" + ((TextView) strip.getChildAt(1)).getText();
    }

    @Test
    public void autoStartListsBootAppsByTabAndDisablingNeedsRoot() throws Exception {
        ApplicationInfo music = install("com.example.music", "Music", 0, 10);
        ApplicationInfo notes = install("com.example.notes", "Notes", 0, 10);
        ApplicationInfo phone = install("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM, 10);
        bootReceiver(music, "com.example.music.BootReceiver");
        bootReceiver(music, "com.example.music.SyncReceiver");
        bootReceiver(notes, "com.example.notes.BootReceiver");
        bootReceiver(phone, "com.android.phone.BootReceiver");
        // The only receiver of Notes is disabled, so Notes still appears in the list but is not
        // counted as optimisable.
        pm().setComponentEnabledSetting(new ComponentName("com.example.notes", "com.example.notes.BootReceiver"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);

        CommonActivity activity = Screens.common(9, null);
        assertEquals("自启管理", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        assertEquals("普通软件|系统核心软件", tabs(activity, R.id.auto_start_stl));
        Fragment[] pages = pages(activity, AutoStartFragment.class);
        View user = pages[0].getView();
        // Music appears once although it has two receivers, so the list has one row per app; the
        // system-flagged Phone shows only on the second tab.
        assertEquals("[Music, Notes]", names(user).toString());
        assertEquals("[Phone]", names(pages[1].getView()).toString());
        assertEquals("以下普通应用会开机自启，禁止后可加快开机速度", ((TextView) user.findViewById(R.id.topText)).getText().toString());

        // Only the enabled one can be optimised; disabling it takes root, as the screen says.
        TextView disable = (TextView) user.findViewById(R.id.disable_button);
        assertEquals(View.VISIBLE, user.findViewById(R.id.bottom_layout).getVisibility());
        // The count is 1 because Music is the only user app with an enabled receiver.
        assertEquals("一键优化（可优化1项）", disable.getText().toString());
        disable.performClick();
        Screens.settle();
        assertEquals("此功能需要root权限", ShadowToast.getTextOfLatestToast());
        // Resetting here proves that the row switch raises its own toast rather than leaving the
        // button's toast to be read again.
        ShadowToast.reset();
        ((ListView) user.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.disable_switch).performClick();
        assertEquals("此功能需要root权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void softwareManagerListsUserAppsWithVersionAndSizeAndOpensDetails() throws Exception {
        // The 3072-byte APK gives the 3.0 KB size checked below.
        install("com.example.music", "Music", 0, 3072);
        install("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM, 10);

        CommonActivity activity = Screens.common(10, null);
        assertEquals("软件管理", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        assertEquals("用户应用|系统应用", tabs(activity, R.id.software_stl));
        View user = pages(activity, SoftWareFragment.class)[0].getView();
        // The check uses contains rather than equality because the user tab may list packages
        // beyond those installed here.
        assertTrue(names(user).contains("Music"));
        ListView list = (ListView) user.findViewById(R.id.listview);
        View row = shadowOf(list).findItemContainingText("Music");
        assertEquals("版本 2.1", ((TextView) row.findViewById(R.id.app_version)).getText().toString());
        assertEquals("3.0 KB", ((TextView) row.findViewById(R.id.app_size)).getText().toString());
        // For the same reason, the header count is taken from the adapter instead of a fixed
        // number.
        assertEquals("共 " + list.getAdapter().getCount() + " 个应用", ((TextView) user.findViewById(R.id.topText)).getText().toString());

        // Tapping a row starts the system app-details screen for that package, addressed by a
        // package: URI.
        shadowOf(list).clickFirstItemContainingText("Music");
        Intent details = Screens.nextStarted(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.music", details.getDataString());
    }

    @Test
    public void softwareTabsSplitUserAndSystemApps() throws Exception {
        install("com.example.music", "Music", 0, 10);
        install("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM, 10);
        // Contacts is an updated system app; because FLAG_SYSTEM is still set, it belongs on the
        // system tab.
        install("com.android.contacts", "Contacts", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 10);

        CommonActivity activity = Screens.common(10, null);
        Fragment[] pages = pages(activity, SoftWareFragment.class);
        List<String> user = names(pages[0].getView());
        List<String> system = names(pages[1].getView());
        assertTrue(user.contains("Music"));
        assertTrue(system.contains("Phone") && system.contains("Contacts"));
        // No app appears on both tabs.
        assertTrue(!user.contains("Phone") && !user.contains("Contacts") && !system.contains("Music"));
    }
}
