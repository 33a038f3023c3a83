package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Job 13: a Home card's push time and repeat weekdays, saved as alarms that send the push broadcast for its tool. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PushSettingJobsTest {
    private static final int WEATHER = 1;
    private static final long WEEK = AlarmManager.INTERVAL_DAY * 7;

    /** Opens the tool's push setting as the Home card menu does, picks the time, taps the weekday rows and saves. */
    private static List<ScheduledAlarm> save(int toolId, int hour, int minute, int... rows) {
        CommonActivity activity = Screens.common(3, new Intent().putExtra("com.dornetec.ID", toolId));
        ((PickerView) activity.findViewById(R.id.push_setting_pv_hour)).setCurrentItem(hour);
        ((PickerView) activity.findViewById(R.id.push_setting_pv_min)).setCurrentItem(minute);
        activity.findViewById(R.id.push_setting_tv_repeat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.push_setting_rv);
        for (int row : rows) {
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_push_repeat_cb).performClick();
        }
        shadowOf(activity).clickMenuItem(R.id.push_setting_menu_save);
        assertTrue(activity.isFinishing());
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The alarm sends com.dornetec.ACTION_PUSH for the tool at the picked time, after now and within the period. */
    private static Calendar check(ScheduledAlarm alarm, int toolId, int hour, int minute, long period) {
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.dornetec.ACTION_PUSH", sent.getAction());
        assertEquals(toolId, sent.getIntExtra("com.dornetec.ID", 0));
        long now = System.currentTimeMillis();
        assertTrue(alarm.triggerAtTime > now - 1000 && alarm.triggerAtTime <= now + period);
        Calendar fires = at(alarm.triggerAtTime);
        assertEquals(hour, fires.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, fires.get(Calendar.MINUTE));
        return fires;
    }

    @Test
    public void savingATimeWithoutRepeatDaysSetsOneAlarmForTheCard() {
        Calendar soon = at(System.currentTimeMillis() + 2 * 3600 * 1000L);
        List<ScheduledAlarm> alarms = save(WEATHER, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        assertEquals(1, alarms.size());
        assertEquals(0, alarms.get(0).interval);
        check(alarms.get(0), WEATHER, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE), AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void aTimeAlreadyPastTodayFiresTomorrowAndEveryWeekdayMeansDaily() {
        // 00:00 has always passed today (the seconds are kept from the moment of saving).
        Calendar tomorrow = at(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        ScheduledAlarm once = save(WEATHER, 0, 0).get(0);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), check(once, WEATHER, 0, 0, AlarmManager.INTERVAL_DAY).get(Calendar.DAY_OF_YEAR));

        // Saving again replaces the card's alarm: all seven days give one daily alarm.
        List<ScheduledAlarm> alarms = save(WEATHER, 0, 0, 0, 1, 2, 3, 4, 5, 6);
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).interval);
        check(alarms.get(0), WEATHER, 0, 0, AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void chosenWeekdaysEachGetAWeeklyAlarmOnTheirNextDay() {
        int today = at(System.currentTimeMillis()).get(Calendar.DAY_OF_WEEK) - 1;
        int yesterday = (today + 6) % 7;
        int tomorrow = (today + 1) % 7;
        int other = (today + 3) % 7;
        // Rows are Sunday first; a row ticked and then unticked is not chosen.
        List<ScheduledAlarm> alarms = save(38, 0, 0, yesterday, today, tomorrow, other, other);
        assertEquals(3, alarms.size());
        List<Integer> weekdays = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms) {
            assertEquals(WEEK, alarm.interval);
            weekdays.add(check(alarm, 38, 0, 0, WEEK).get(Calendar.DAY_OF_WEEK) - 1);
        }
        assertTrue(weekdays.contains(yesterday) && weekdays.contains(today) && weekdays.contains(tomorrow));

        // A later save without repeat days cancels every weekly alarm of the card.
        List<ScheduledAlarm> after = save(38, 0, 0);
        assertEquals(1, after.size());
        assertEquals(0, after.get(0).interval);
    }
}
