/*
 * Shows one stored schedule and lets the user delete it, open it in CommonActivity from the menu,
 * or turn its reminder on and off. newInstance puts the row id in the arguments. initViews reads
 * it back and creates the ScheduleAction that every later step uses to load, update or delete that
 * row. onResume reloads the schedule each time the page becomes visible, fills the text views, and
 * attaches the switch listener that stores the new remind type and sets or cancels the matching
 * alarm. Alarms always use the schedule id plus 100, so delete and the switch act on the same
 * alarm.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class ScheduleDetailFragment extends BaseFragment {

    @Bind(R.id.sche_detail_tv_what) TextView mTvWhat;
    @Bind(R.id.sche_detail_tv_where) TextView mTvWhere;
    @Bind(R.id.sche_detail_tv_date) TextView mTvDate;
    @Bind(R.id.sche_detail_tv_time) TextView mTvTime;
    @Bind(R.id.sche_detail_tv_remind) TextView mTvRemind;
    @Bind(R.id.sche_detail_switch) SwitchCompat mSwitch;

    /**
     * Row id read from the arguments in initViews; it is negative when the argument is missing.
     */
    private Long rowId;
    ScheduleAction scheduleAction;

    /**
     * Reminder labels indexed by remind type, so a stored type must be 0 to 6. The switch listener
     * relies on index 0 being no reminder and index 1 being on time.
     */
    static final int[] remindTextIds = {
        R.string.new_schedule_text_no_remind,
        R.string.new_schedule_text_on_time,
        R.string.new_schedule_text_five_min,
        R.string.new_schedule_text_fifteen_min,
        R.string.new_schedule_text_half_hour,
        R.string.new_schedule_text_one_hour,
        R.string.new_schedule_text_one_day
    };

    /**
     * Stores the row id under com.dornetec.ROW_ID, the key that initViews reads.
     */
    public static ScheduleDetailFragment newInstance(long rowId) {
        Bundle args = new Bundle();
        args.putLong("com.dornetec.ROW_ID", rowId);
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_sche_detail;
    }

    @Override
    protected final void initViews() {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        ((CommonActivity) activity).setTitleRes(R.string.sche_detail_title);
        // A missing argument yields -1, which closes the activity below.
        rowId = getArguments().getLong("com.dornetec.ROW_ID", -1L);
        if (rowId < 0L)
            finishActivity();
        scheduleAction = new ScheduleAction(activity);
    }

    @OnClick(R.id.sche_detail_btn_delete)
    void onBtnDeleteClick() {
        // Removes the row first, then cancels its alarm, then closes the screen.
        scheduleAction.delete(rowId);
        // Alarm ids are the schedule id offset by 100
        AppUtils.cancelPushAlarm(activity, rowId.intValue() + 100);
        finishActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sche_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes the screen.
            case android.R.id.home:
                finishActivity();
                break;
            case R.id.sche_detail_menu_edit:
                // Opens CommonActivity with index 4 and this row id. onResume reloads the row when
                // the user comes back, so changes made there show up here.
                Intent intent = new Intent(activity, CommonActivity.class);
                intent.putExtra("com.dornetec.INDEX", 4);
                intent.putExtra("com.dornetec.ID", rowId);
                startActivity(intent);
                break;
        }
        // Every item still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started under the same tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        Schedule schedule = scheduleAction.getSchedule(rowId);
        mTvWhat.setText(schedule.getWhat());
        mTvWhere.setText(schedule.getWhere());

        // calendar supplies month, day, time and weekday for display. today is reused below, first
        // for the current date and then for the schedule date, so the two can be compared.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(schedule.getStart());
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        long start = schedule.getStart();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        int curYear = today.get(Calendar.YEAR);
        int curMonth = today.get(Calendar.MONTH);
        int curDay = today.get(Calendar.DAY_OF_MONTH);

        today.setTimeInMillis(start);
        int schYear = today.get(Calendar.YEAR);
        int schMonth = today.get(Calendar.MONTH);
        int schDay = today.get(Calendar.DAY_OF_MONTH);

        // The same calendar day in the device time zone counts as today. For example, a start at
        // 23:30 tonight shows the today form, and one at 00:10 tomorrow shows the weekday form.
        boolean isCurrentDate = schYear == curYear && schMonth == curMonth && schDay == curDay;
        // Calendar.MONTH is zero-based, hence month + 1: a start on 5 March has month 2 and prints
        // 3.
        if (isCurrentDate)
            mTvDate.setText(String.format("今天, %d月%d日", month + 1, day));
        else mTvDate.setText(String.format("%d月%d日, 星期%s", month + 1, day,
                    AppUtils.weekdayName(calendar.get(Calendar.DAY_OF_WEEK) - 1)));

        // 24-hour time with zero padding, so 9:05 shows as 09:05.
        mTvTime.setText(String.format("%02d:%02d", hour, minute));
        mTvRemind.setText(getString(remindTextIds[schedule.getRemindType()]));
        // A remind type of 0 switches off. The listener holding the schedule loaded before is taken
        // off first, so setting the state writes nothing back.
        mSwitch.setOnCheckedChangeListener(null);
        if (schedule.getRemindType() != 0)
            mSwitch.setChecked(true);
        else mSwitch.setChecked(false);
        // Toggling replaces any stored remind type with 1 or 0. A schedule saved with type 3
        // therefore shows the on-time label after being turned off and on again. The row is
        // updated before the alarm is set or cancelled.
        mSwitch.setOnCheckedChangeListener(ScheduleCheckedChangeListener.create(this, schedule));
    }

    static void onRemindSwitchChanged(ScheduleDetailFragment fragment, Schedule schedule, CompoundButton buttonView, boolean isChecked) {
        schedule.setRemindType(isChecked ? 1 : 0);
        fragment.scheduleAction.update(schedule);
        int alarmId = schedule.getId().intValue() + 100;
        if (isChecked) {
            fragment.mTvRemind.setText(remindTextIds[1]);
            // The alarm is set for the schedule start time, matching remind type 1.
            AppUtils.schedulePushAlarm(fragment.activity, alarmId, schedule.getStart().longValue());
        } else {
            fragment.mTvRemind.setText(remindTextIds[0]);
            AppUtils.cancelPushAlarm(fragment.activity, alarmId);
        }
    }
}
