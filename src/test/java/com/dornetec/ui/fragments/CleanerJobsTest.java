/*
 * Robolectric tests of the memory cleaner at CommonActivity index 7 and the rubbish cleaner at
 * index 8. Two shadows supply what Robolectric does not: ShadowProcessMemory returns private dirty
 * memory per pid from a static map, and ShadowCacheFreeing reports a finished cache removal at
 * once. Before opening the screen, each test registers packages with install() and running
 * processes with run(), and makes CoreService or CleanerService bindable. loadedList() then waits
 * for the expected row count. Memory sizes are given in KB and cache sizes in bytes.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.graphics.drawable.ColorDrawable;
import android.os.Debug;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dornetec.managers.services.CleanerService;
import com.dornetec.managers.services.CoreService;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowToast;

/** CommonActivity 7 (memory cleaner) and 8 (rubbish cleaner). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CleanerJobsTest.ShadowProcessMemory.class, CleanerJobsTest.ShadowCacheFreeing.class})
public class CleanerJobsTest {

    /** Device state: each process's private dirty memory, which Robolectric does not report. */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        /**
         * Private dirty KB keyed by pid, filled by run(). The map is static and shared across
         * tests, so setUp clears it.
         */
        static final Map<Integer, Integer> privateDirtyKb = new HashMap<>();

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one MemoryInfo per requested pid with only otherPrivateDirty set; every
            // queried pid must first be registered through run(), because a missing key unboxes
            // null.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].otherPrivateDirty = privateDirtyKb.get(pids[i]);
            }
            return infos;
        }
    }

    /** Device behaviour: freeing storage drops the caches and tells the observer, which Robolectric skips. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class ShadowCacheFreeing extends ShadowApplicationPackageManager {
        @Override
        @Implementation
        protected void freeStorageAndNotify(long size, IPackageDataObserver observer) {
            // Reports success at once with a null package name; a RemoteException is rethrown
            // unchecked.
            try {
                observer.onRemoveCompleted(null, true);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private ActivityManager activityManager;
    // Cumulative processes for this test; each run() call hands the whole list to the shadow
    // again.
    private final List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();

    @Before
    public void setUp() {
        // Clearing the static map stops pids from an earlier test from carrying their memory sizes
        // over.
        ShadowProcessMemory.privateDirtyKb.clear();
        activityManager = (ActivityManager) Screens.context().getSystemService(Context.ACTIVITY_SERVICE);
    }

    // Builds a package whose process name equals its package name and flags it as installed.
    private static PackageInfo app(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.processName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        return info;
    }

    // Adds the package with a cache size in bytes and a plain icon; a cacheSize of 0 keeps it off
    // the rubbish list, as the Notes check shows.
    private static void install(String pkg, String label, long cacheSize) {
        PackageStats stats = new PackageStats(pkg);
        stats.cacheSize = cacheSize;
        shadowOf(Screens.context().getPackageManager()).addPackage(app(pkg, label), stats);
        shadowOf(Screens.context().getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
    }

    private void run(String name, int pid, int kb) {
        ShadowProcessMemory.privateDirtyKb.put(pid, kb);
        // The process's package list holds the part of the name before any colon, so
        // com.example.music:remote yields com.example.music.
        processes.add(new ActivityManager.RunningAppProcessInfo(name, pid, new String[]{name.split(":")[0]}));
        shadowOf(activityManager).setProcesses(processes);
    }

    private static void bindable(Class<? extends Service> type) {
        // Creates the service and registers its binder, so a bindService call to that component
        // gets this binder back.
        Service service = Robolectric.setupService(type);
        shadowOf((Application) Screens.context()).setComponentNameAndServiceForBindService(new ComponentName(Screens.context(), type), service.onBind(new Intent()));
    }

    private static String text(CommonActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView loadedList(CommonActivity activity, int count) throws Exception {
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        final View progress = activity.findViewById(R.id.progressBar);
        // Waits until the adapter holds exactly count rows and the progress bar is gone, then
        // creates the row views.
        Screens.await(() -> list.getAdapter().getCount() == count && progress.getVisibility() == View.GONE);
        shadowOf(list).populateItems();
        return list;
    }

    private static String rowText(View row) {
        StringBuilder sb = new StringBuilder();
        // Reads whichever of the four text views the row has, so one helper fits both process rows
        // (name, memory) and cache rows (app_name, app_size).
        for (int id : new int[]{R.id.name, R.id.memory, R.id.app_name, R.id.app_size}) {
            View v = row.findViewById(id);
            if (v != null) {
                sb.append(((TextView) v).getText()).append(' ');
            }
        }
        return sb.toString().trim();
    }

    @Test
    public void memoryCleanerListsProcessesAndKillsTheCheckedOnes() throws Exception {
        install("com.example.music", "Music", 0);
        install("com.example.mail", "Mail", 0);
        // 2048 KB and 4096 KB show as 2.0 MB and 4.0 MB per row and 6.0 MB in the header.
        run("com.example.music", 101, 2048);
        run("com.example.mail", 102, 4096);
        bindable(CoreService.class);

        CommonActivity activity = Screens.common(7, null);
        assertEquals("手机加速", text(activity, R.id.common_title));
        ListView list = loadedList(activity, 2);
        assertEquals("正在运行 2 个进程，占用内存 6.0 MB", text(activity, R.id.topText));
        View mail = shadowOf(list).findItemContainingText("Mail");
        assertEquals("Mail 4.0 MB", rowText(mail));
        assertEquals("Music 2.0 MB", rowText(shadowOf(list).findItemContainingText("Music")));

        // Only Mail is checked, so cleaning frees its 4.0 MB, leaves Music's 2.0 MB and
        // force-stops only Mail's package.
        mail.findViewById(R.id.choice_radio).performClick();
        Screens.settle();
        activity.findViewById(R.id.clean_button).performClick();
        Screens.settle();
        assertEquals("清理完成，共释放 4.0 MB", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("正在运行 1 个进程，占用内存 2.0 MB", text(activity, R.id.topText));
        assertTrue(shadowOf(activityManager).isPackageForceStopped("com.example.mail"));
        assertFalse(shadowOf(activityManager).isPackageForceStopped("com.example.music"));
    }

    @Test
    public void remoteProcessIsListedByItsNameAndKilledByItsPackage() throws Exception {
        install("com.example.music", "Music", 0);
        // For a secondary process, the row shows the process name and still gets the app icon,
        // while the kill goes to the package named before the colon.
        run("com.example.music:remote", 103, 1024);
        bindable(CoreService.class);

        CommonActivity activity = Screens.common(7, null);
        ListView list = loadedList(activity, 1);
        View row = shadowOf(list).findItemContainingText("com.example.music:remote");
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable());
        row.findViewById(R.id.choice_radio).performClick();
        Screens.settle();
        activity.findViewById(R.id.clean_button).performClick();
        Screens.settle();
        // Both the background kill and the force-stop are recorded against the package, not the
        // process name.
        assertEquals("com.example.music", shadowOf(activityManager).getBackgroundPackage());
        assertTrue(shadowOf(activityManager).isPackageForceStopped("com.example.music"));
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void rubbishCleanerListsCachesWithTotalOpensDetailsAndCleans() throws Exception {
        // 3L << 20 and 1L << 20 are 3 MiB and 1 MiB, and their sum shows as 4.0 MB; Notes has no
        // cache and is left out.
        install("com.example.music", "Music", 3L << 20);
        install("com.example.mail", "Mail", 1L << 20);
        install("com.example.notes", "Notes", 0);
        bindable(CleanerService.class);

        CommonActivity activity = Screens.common(8, null);
        assertEquals("垃圾清理", text(activity, R.id.common_title));
        ListView list = loadedList(activity, 2);
        assertEquals("共 2 个应用有缓存，合计 4.0 MB", text(activity, R.id.topText));
        // The row size is compared with the platform formatter's output rather than a fixed
        // string.
        assertEquals("Music " + Formatter.formatShortFileSize(activity, 3L << 20), rowText(shadowOf(list).findItemContainingText("Music")));
        assertEquals(-1, shadowOf(list).findIndexOfItemContainingText("Notes"));

        shadowOf(list).clickFirstItemContainingText("Mail");
        Intent details = Screens.nextStarted(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.mail", details.getDataString());

        activity.findViewById(R.id.clean_button).performClick();
        // The test waits for the list to empty; the toast reports the 4.0 MB that was listed, and
        // the header then falls to 0 B.
        Screens.await(() -> list.getAdapter().getCount() == 0);
        assertEquals("清理完成，共释放 4.0 MB", ShadowToast.getTextOfLatestToast());
        assertEquals("共 0 个应用有缓存，合计 0 B", text(activity, R.id.topText));
    }

    @Test
    public void cacheTotalIsSummedOverTheAppsOfTheLatestScan() throws Exception {
        install("com.example.music", "Music", 3L << 20);
        install("com.example.mail", "Mail", 1L << 20);
        bindable(CleanerService.class);

        // Leaving and coming back scans again; the total is the latest scan's, not both added up.
        ActivityController<CommonActivity> first = Robolectric.buildActivity(CommonActivity.class,
                new Intent(Screens.context(), CommonActivity.class).putExtra("com.dornetec.INDEX", 8)).setup().visible();
        loadedList(first.get(), 2);
        first.pause().stop().destroy();
        CommonActivity activity = Screens.common(8, null);
        ListView list = loadedList(activity, 2);
        activity.findViewById(R.id.clean_button).performClick();
        Screens.await(() -> list.getAdapter().getCount() == 0);
        assertEquals("清理完成，共释放 4.0 MB", ShadowToast.getTextOfLatestToast());
    }
}
