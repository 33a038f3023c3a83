/*
 * Lets the user pick a time of day on two looping pickers and choose repeat weekdays from a list,
 * then on save replaces the alarms for one setting id. newInstance stores the id in the arguments,
 * and initViews reads it back and seeds the pickers with the current time. On save,
 * onOptionsItemSelected builds a Calendar from the picker positions, cancels the old alarm and
 * schedules a one-off, daily or per-weekday weekly alarm through AppUtils, then closes the screen.
 * initViews must run before a save, since it sets settingId and repeatAdapter.
 */
package com.dornetec.ui.fragments;

import android.app.AlarmManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.PushRepeatAdapter;
import android.support.v7.widget.LinearLayoutManager;
import com.dornetec.ui.widget.picker.PickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class PushSettingFragment extends BaseFragment {

    @Bind(R.id.push_setting_pv_hour) PickerView mPvHour;
    @Bind(R.id.push_setting_pv_min) PickerView mPvMin;

    @Bind(R.id.push_setting_rv) RecyclerView mRecyclerView;
    private PushRepeatAdapter repeatAdapter;

    private int settingId;

    public static PushSettingFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The key must match the one read back in initViews; if the argument is missing there,
        // getInt yields 0 as the id.
        args.putInt("com.dornetec.ID", id);
        PushSettingFragment fragment = new PushSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_push_setting;
    }

    @Override protected final void initViews() {
        setHasOptionsMenu(true);
        ((CommonActivity)activity).setTitleRes(R.string.push_setting_title);

        settingId = getArguments().getInt("com.dornetec.ID");

        mPvHour.setCyclic(true);
        mPvMin.setCyclic(true);
        mPvHour.setSelectedBackground(R.drawable.picker_selected_cyan_bg);
        mPvMin.setSelectedBackground(R.drawable.picker_selected_cyan_bg);

        // The hour and minute adapters differ only in the trailing 0 and 1.
        mPvHour.setAdapter(new PushSettingPickerAdapter(this, activity, R.layout.item_picker, 0));
        mPvMin.setAdapter(new PushSettingPickerAdapter(this, activity, R.layout.item_picker, 1));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // Picker positions are used directly as clock values, here and on save, so the item index
        // equals the hour (0–23) or the minute (0–59).
        mPvHour.setCurrentItem(hour);
        mPvMin.setCurrentItem(min);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        repeatAdapter = new PushRepeatAdapter(activity);
        mRecyclerView.setAdapter(repeatAdapter);
    }

    /**
     * This only shows the weekday list; the chosen days are read from repeatAdapter when saving.
     */
    @OnClick(R.id.push_setting_tv_repeat) void onTvRepeatClick() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_push_setting, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.push_setting_menu_save:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                int hour = mPvHour.getCurrentItem();
                int min = mPvMin.getCurrentItem();

                // Only the hour and minute change, while seconds and milliseconds keep their
                // current values. Example: at 14:30:45, choosing 08:15 gives today at 08:15:45,
                // which has already passed.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);

                long alarmTime = calendar.getTimeInMillis();

                // Cancelling first makes a save replace the earlier schedule for this id instead
                // of adding to it.
                AppUtils.cancelPushAlarm(activity, settingId);

                // Each key plus one becomes Calendar.DAY_OF_WEEK, so key 0 is Sunday and key 6 is
                // Saturday.
                SparseBooleanArray booleanArray = repeatAdapter.getSelectedDays();
                if (booleanArray.size() == 0) {
                    // No repeat day chosen: fire once, tomorrow if the time has already passed today
                    if (System.currentTimeMillis() >= alarmTime) {
                        alarmTime += AlarmManager.INTERVAL_DAY;
                    }
                    AppUtils.schedulePushAlarm(activity, settingId, alarmTime);
                } else if (booleanArray.size() == 7) {
                    // Every weekday chosen
                    if (System.currentTimeMillis() >= alarmTime) {
                        alarmTime += AlarmManager.INTERVAL_DAY;
                    }
                    AppUtils.scheduleAlarm(activity, settingId, alarmTime);
                } else {
                    // One weekly alarm per chosen weekday; a passed day moves to next week
                    for (int i = 0; i < booleanArray.size(); i++) {
                        // Setting DAY_OF_WEEK stays within the current week, so a day before today
                        // lands in the past. Example: on a Wednesday, key 1 gives this week's
                        // Monday, which has passed and is pushed 7 days ahead.
                        calendar.set(Calendar.DAY_OF_WEEK, booleanArray.keyAt(i) + 1);
                        long millis = calendar.getTimeInMillis();
                        AppUtils.scheduleWeeklyAlarm(activity, settingId, System.currentTimeMillis() >= millis
                                ? millis + AlarmManager.INTERVAL_DAY * 7 : millis);
                    }
                }
                break;
            // Home skips scheduling but still closes the screen below; any other item returns
            // without closing it.
            case android.R.id.home:
                break;
            default:
                return true;
        }
        finishActivity();
        return true;
    }
}
