/*
 * Checks the phone manager tool against faked system figures. Memory info is set on the
 * ActivityManager shadow and StatFs stats are registered for the card and internal storage; then
 * tool 9 is opened, and its title, capacity text, two arc values and four cards are checked. The
 * second test only runs the activity through create, start, stop and destroy, skipping resume, and
 * passes if nothing throws.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.widget.circleprogress.ArcProgress;
import com.dornetec.util.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Tool 9: the phone manager's memory and storage arcs and its four cards. */
@RunWith(RobolectricTestRunner.class)
public class PhoneManagerJobsTest {

    @Test
    public void arcsShowMemoryAndStorageUseAndCardsOpenTheTools() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Half the total memory is free, so the process arc is expected at 50.
        memory.availMem = SystemUtils.getTotalMemory() / 2;
        shadowOf((ActivityManager) Screens.context().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A removable card of 1 GB, half free, beside 1 GB of full internal storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
        // The arguments are block count, free blocks and available blocks: the card has half of
        // its blocks free, the data directory none.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 131072, 131072);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 0, 0);

        final ToolsDetailActivity activity = Screens.tool(9);
        assertEquals("手机管家", ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString());
        // Used over total for both volumes: 1 GB of full internal storage plus 0.5 GB used on the
        // card gives 1.5 of 2.0 GB, and 1.5 / 2.0 is the 75 expected on the store arc.
        assertEquals("1.5 GB/2.0 GB", ((TextView) activity.findViewById(R.id.capacity)).getText().toString());
        final ArcProgress store = (ArcProgress) activity.findViewById(R.id.arc_store);
        final ArcProgress process = (ArcProgress) activity.findViewById(R.id.arc_process);
        Screens.await(() -> store.getProgress() == 75 && process.getProgress() == 50);
        // Once both arcs have reached their values, sleeping, settling and checking again catches
        // an arc that keeps moving afterwards.
        Thread.sleep(200);
        Screens.settle();
        assertEquals(75, store.getProgress());
        assertEquals(50, process.getProgress());

        // Each pair is a card id and the INDEX extra that card should start CommonActivity with.
        int[][] cards = {{R.id.speed_up_card, 7}, {R.id.rubbish_clean_card, 8}, {R.id.auto_start_card, 9}, {R.id.soft_ware_card, 10}};
        for (int[] card : cards) {
            activity.findViewById(card[0]).performClick();
            Screens.settle();
            Intent started = Screens.nextStarted(activity);
            assertEquals(CommonActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(card[1], started.getIntExtra("com.dornetec.INDEX", -1));
        }
    }

    @Test
    public void leftBeforeItWasShownClosesCleanly() {
        // Destroyed before its first resume, so before its timers exist.
        org.robolectric.Robolectric.buildActivity(ToolsDetailActivity.class,
                new Intent(Screens.context(), ToolsDetailActivity.class).putExtra("com.dornetec.ID", 9)).create().start().stop().destroy();
    }
}
