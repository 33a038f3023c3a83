/*
 * Screen for creating or editing a schedule entry. When given a positive row id it loads that row;
 * otherwise it starts from the current time. The user picks month, day, hour and minute on wheel
 * pickers for either the start or the end, and on save the entry is written and its reminder alarm
 * is re-armed. The flag isStartSelected decides whether the pickers write into startTime or
 * endTime; the two layout click handlers flip it and move the hour wheel to the matching stored
 * time. Every pick runs updateTimeText, which rebuilds a timestamp from the wheel positions and
 * refreshes the matching label, while the remind and repeat radio groups store small integer codes
 * that the save handler turns into an alarm time and an alarm kind.
 */
package com.dornetec.ui.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.widget.picker.PickerView;

import java.util.Calendar;

public class ScheduleNewFragment extends BaseFragment {

    /**
     * Argument key for the row id; when it is missing, initViews reads -1, which means a new
     * entry.
     */
    private static final String EXTRA_ROW_ID = "com.dornetec.ROW_ID";

    @Bind(R.id.new_schedule_et_what) AppCompatEditText mEtWhat;
    @Bind(R.id.new_schedule_et_where) AppCompatEditText mEtWhere;

    @Bind(R.id.new_schedule_layout_select) LinearLayout mLayoutSelect;
    @Bind(R.id.new_schedule_layout_start) LinearLayout mLayoutStart;
    @Bind(R.id.new_schedule_layout_picker) LinearLayout mLayoutPicker;
    @Bind(R.id.new_schedule_tv_start) TextView mTvStart;
    @Bind(R.id.new_schedule_tv_end) TextView mTvEnd;

    @Bind(R.id.new_schedule_pv_month) PickerView mPvMonth;
    @Bind(R.id.new_schedule_pv_day) PickerView mPvDay;
    @Bind(R.id.new_schedule_pv_hour) PickerView mPvHour;
    @Bind(R.id.new_schedule_pv_min) PickerView mPvMin;
    @Bind(R.id.new_schedule_pv_dow) PickerView mPvDayOfWeek;

    @Bind(R.id.new_schedule_layout_rg_remind) LinearLayout mLayoutRgRemind;
    @Bind(R.id.new_schedule_tv_remind) TextView mTvRemind;
    @Bind(R.id.new_schedule_tv_repeat) TextView mTvRepeat;

    @Bind(R.id.new_schedule_rg_remind) RadioGroup mRgRemind;
    @Bind(R.id.new_schedule_rg_repeat) RadioGroup mRgRepeat;

    @Bind(R.id.new_schedule_rb_on_time) AppCompatRadioButton mRbOnTime;
    @Bind(R.id.new_schedule_rb_no_repeat) AppCompatRadioButton mRbNoRepeat;

    /**
     * Row id of the entry being edited; not positive for a new entry until save inserts the row and
     * stores the returned id here.
     */
    private Long rowId;
    private ScheduleAction scheduleAction;

    /**
     * True while the wheels edit the start time, false while they edit the end time; every pick
     * listener passes it to updateTimeText.
     */
    boolean isStartSelected;

    /**
     * Remind code set by the remind radio group: 0 none, 1 on time, then 2 to 6 for 5, 15 and 30
     * minutes, one hour and one day before the start.
     */
    int remindType;
    /**
     * Repeat code set by the repeat radio group: 0 none, 1 the day option, 2 the week option; save
     * uses it to choose the alarm helper.
     */
    int repeatType;

    /**
     * Start in epoch milliseconds; seeded from the stored row or the clock, then rewritten by
     * updateTimeText while the start is selected.
     */
    private long startTime;
    /**
     * End in epoch milliseconds, seeded from the stored row; 0 means not chosen yet, which both
     * onLayoutEndClick and the save handler check for.
     */
    private long endTime;

    /**
     * Held as a field because updateTimeText reads its item text for the weekday label and the
     * month and day listeners update it.
     */
    DateTimePickerAdapter dayOfWeekAdapter;

    /**
     * Pass a non-positive id for an empty form, since initViews only loads a row when the id is
     * above zero.
     */
    public static ScheduleNewFragment newInstance(long rowId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROW_ID, rowId);

        ScheduleNewFragment fragment = new ScheduleNewFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_new_schedule;
    }

    /**
     * Loads the row or takes the current time as the start, attaches the five wheel adapters and
     * their pick listeners, positions the wheels on the start time, then wires the remind and
     * repeat groups.
     */
    @Override protected final void initViews() {
        setHasOptionsMenu(true);
        ((CommonActivity) activity).setTitleRes(R.string.new_schedule_title);

        scheduleAction = new ScheduleAction(activity);
        // getLong returns -1 when the key is absent, and the result is boxed into rowId.
        rowId = getArguments().getLong(EXTRA_ROW_ID, -1);
        if (rowId > 0) {
            // A null result leaves both text fields empty and startTime at 0.
            Schedule schedule = scheduleAction.getSchedule(rowId);
            if (schedule != null) {
                startTime = schedule.getStart();
                endTime = schedule.getEnd();
                remindType = schedule.getRemindType();
                repeatType = schedule.getRepeatType();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                mPvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
                mEtWhat.setText(schedule.getWhat());
                mEtWhere.setText(schedule.getWhere());
            }
        } else {
            startTime = System.currentTimeMillis();
        }

        isStartSelected = true;

        // last argument: 0 month, 1 day, 2 hour, 3 minute, 4 day of week
        mPvMonth.setAdapter(new DateTimePickerAdapter(this, activity,
                R.layout.item_picker, 0));
        DateTimePickerAdapter dayAdapter = new DateTimePickerAdapter(this, activity,
                R.layout.item_picker, 1);
        mPvDay.setAdapter(dayAdapter);
        mPvHour.setAdapter(new DateTimePickerAdapter(this, activity,
                R.layout.item_picker, 2));
        mPvMin.setAdapter(new DateTimePickerAdapter(this, activity,
                R.layout.item_picker, 3));
        dayOfWeekAdapter = new DateTimePickerAdapter(this, activity,
                R.layout.item_picker, 4);
        mPvDayOfWeek.setAdapter(dayOfWeekAdapter);
        mPvMonth.setCyclic(true);
        mPvDay.setCyclic(true);
        mPvHour.setCyclic(true);
        mPvMin.setCyclic(true);

        mPvMonth.setOnPickListener(ScheduleNewMonthPickListener.create(this, dayAdapter));

        mPvDay.setOnPickListener(ScheduleNewDayPickListener.create(this));

        mPvHour.setOnPickListener(ScheduleNewHourPickListener.create(this));

        mPvMin.setOnPickListener(ScheduleNewMinutePickListener.create(this));

        // Wheel positions follow Calendar fields: MONTH is already 0-based and DAY_OF_MONTH is
        // shifted down by one; for example, 15 March 14:30 gives items 2, 14, 14 and 30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);

        mPvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        mPvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        mPvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        mPvMin.setCurrentItem(calendar.get(Calendar.MINUTE));

        mRgRemind.setOnCheckedChangeListener(ScheduleNewRemindCheckedListener.create(this));

        mRgRepeat.setOnCheckedChangeListener(ScheduleNewRepeatCheckedListener.create(this));

        // The listeners are already attached, so checking these buttons runs them and fills in both
        // labels. A new entry gets the defaults, remindType 1 and repeatType 0; an edited one gets
        // the buttons at its stored codes, which follow the order of each group's buttons.
        (rowId > 0 ? (CompoundButton) mRgRemind.getChildAt(remindType) : mRbOnTime).setChecked(true);
        (rowId > 0 ? (CompoundButton) mRgRepeat.getChildAt(repeatType) : mRbNoRepeat).setChecked(true);
    }

    // The month index is 0-based like Calendar.MONTH; it is handed to the day and weekday
    // adapters before the label is rebuilt.
    static void onMonthPicked(ScheduleNewFragment fragment, DateTimePickerAdapter dayAdapter, PickerView picker, int index) {
        dayAdapter.setMonth(index);
        fragment.dayOfWeekAdapter.setMonth(index);
        fragment.updateTimeText(fragment.isStartSelected);
    }

    // The wheel index is 0-based while day of month starts at 1, hence index + 1.
    static void onDayPicked(ScheduleNewFragment fragment, PickerView picker, int index) {
        fragment.dayOfWeekAdapter.setDay(index + 1);
        fragment.updateTimeText(fragment.isStartSelected);
    }

    static void onHourPicked(ScheduleNewFragment fragment, PickerView picker, int index) {
        fragment.updateTimeText(fragment.isStartSelected);
    }

    static void onMinutePicked(ScheduleNewFragment fragment, PickerView picker, int index) {
        fragment.updateTimeText(fragment.isStartSelected);
    }

    // Each button maps to the remind code read on save; any other id, including -1 when the
    // group is cleared, maps to 0 and the no-remind label.
    static void onRemindChecked(ScheduleNewFragment fragment, RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.new_schedule_rb_on_time:
                fragment.remindType = 1;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_on_time));
                break;
            case R.id.new_schedule_rb_five_min:
                fragment.remindType = 2;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_five_min));
                break;
            case R.id.new_schedule_rb_fifteen_min:
                fragment.remindType = 3;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_fifteen_min));
                break;
            case R.id.new_schedule_rb_half_hour:
                fragment.remindType = 4;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_half_hour));
                break;
            case R.id.new_schedule_rb_one_hour:
                fragment.remindType = 5;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_one_hour));
                break;
            case R.id.new_schedule_rb_one_day:
                fragment.remindType = 6;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_one_day));
                break;
            default:
                fragment.remindType = 0;
                fragment.mTvRemind.setText(fragment.getString(R.string.new_schedule_text_no_remind));
                break;
        }
    }

    // Same mapping for repeat: unknown ids fall back to 0 and the no-repeat label.
    static void onRepeatChecked(ScheduleNewFragment fragment, RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.new_schedule_rb_repeat_day:
                fragment.repeatType = 1;
                fragment.mTvRepeat.setText(fragment.getString(R.string.new_schedule_text_repeat_day));
                break;
            case R.id.new_schedule_rb_repeat_week:
                fragment.repeatType = 2;
                fragment.mTvRepeat.setText(fragment.getString(R.string.new_schedule_text_repeat_week));
                break;
            default:
                fragment.repeatType = 0;
                fragment.mTvRepeat.setText(fragment.getString(R.string.new_schedule_text_no_repeat));
                break;
        }
    }

    /**
     * View.setBackground exists only from API 16 (Jelly Bean); older devices use the deprecated
     * setBackgroundDrawable.
     */
    @SuppressWarnings("deprecation")
    private void setBackgroundCompat(View view, @DrawableRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(getDrawableCompat(resId));
        } else {
            view.setBackgroundDrawable(getDrawableCompat(resId));
        }
    }

    /**
     * Switches the wheels to editing the start. It shows the picker panel, highlights the start
     * label and moves the hour wheel to the stored start hour; the month, day and minute wheels
     * keep their current positions.
     */
    @OnClick(R.id.new_schedule_layout_start) void onLayoutStartClick() {
        if (mLayoutPicker.getVisibility() != View.VISIBLE) {
            mLayoutPicker.setVisibility(View.VISIBLE);
        }

        isStartSelected = true;

        mTvStart.setCompoundDrawablesWithIntrinsicBounds(getDrawableCompat(R.drawable.ic_alarm), null, null, null);
        mTvStart.setTextColor(Color.WHITE);
        mTvEnd.setTextColor(getColorCompat(R.color.text_primary_gray));

        setBackgroundCompat(mLayoutStart, R.drawable.ic_select);
        mLayoutSelect.setBackgroundColor(Color.WHITE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        mPvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Mirror of onLayoutStartClick for the end time, with the start label greyed and the select
     * area coloured.
     */
    @OnClick(R.id.new_schedule_layout_end) void onLayoutEndClick() {
        if (mLayoutPicker.getVisibility() != View.VISIBLE) {
            mLayoutPicker.setVisibility(View.VISIBLE);
        }

        isStartSelected = false;

        mTvStart.setCompoundDrawablesWithIntrinsicBounds(getDrawableCompat(R.drawable.ic_alarm_grey), null, null, null);
        mTvStart.setTextColor(getColorCompat(R.color.text_primary_gray));
        mTvEnd.setTextColor(Color.WHITE);

        setBackgroundCompat(mLayoutStart, R.drawable.ic_select_white);
        mLayoutSelect.setBackgroundColor(getColorCompat(R.color.primary_cyan));

        // The first time the end of a new entry is opened it defaults to one hour after the start;
        // for example, a 09:00 start gives a 10:00 end, and the hour wheel moves to 10.
        endTime = endTime == 0 ? startTime + DateUtils.HOUR_IN_MILLIS : endTime;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime);
        mPvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Toggles the remind option group between visible and gone; onLayoutRepeatClick does the same
     * for the repeat group.
     */
    @OnClick(R.id.new_schedule_layout_remind) void onLayoutRemindClick() {
        if (mLayoutRgRemind.getVisibility() == View.VISIBLE) {
            mLayoutRgRemind.setVisibility(View.GONE);
        } else {
            mLayoutRgRemind.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.new_schedule_layout_repeat) void onLayoutRepeatClick() {
        if (mRgRepeat.getVisibility() == View.VISIBLE) {
            mRgRepeat.setVisibility(View.GONE);
        } else {
            mRgRepeat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a timestamp from the four wheels in the current year, stores it in startTime or
     * endTime according to isStart and formats the matching label. Seconds and milliseconds stay
     * those of the current clock, because set() leaves them untouched.
     */
    private void updateTimeText(boolean isStart) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(System.currentTimeMillis());
        int nowMonth = nowCal.get(Calendar.MONTH);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);

        int month = mPvMonth.getCurrentItem();
        int day = mPvDay.getCurrentItem() + 1;
        int hour = mPvHour.getCurrentItem();
        int min = mPvMin.getCurrentItem();
        // The weekday label is taken from the weekday wheel's current item text rather than
        // computed from the date.
        String dayOfWeek = dayOfWeekAdapter.getItemText(mPvDayOfWeek.getCurrentItem()).toString();

        // The year always comes from the current date. Calendar is lenient by default, so a day
        // past the month's end rolls forward; for example, month item 1 with day 31 in a non-leap
        // year becomes 3 March.
        nowCal.set(nowCal.get(Calendar.YEAR), month, day, hour, min);

        if (isStart) {
            startTime = nowCal.getTimeInMillis();
            // The today form is used when the picked month and day equal today's; otherwise the
            // label shows month, day and weekday. For example, month item 2, day 5 at 9:07 gives
            // 3月5日, the weekday text, and 09:07 on a second line.
            if (nowMonth == month && nowDay == day) {
                mTvStart.setText(String.format("今天, %d月%d日\n%02d:%02d", month + 1, day, hour, min));
            } else {
                mTvStart.setText(String.format("%d月%d日, %s\n%02d:%02d", month + 1, day, dayOfWeek, hour, min));
            }
        } else {
            endTime = nowCal.getTimeInMillis();
            if (nowMonth == month && nowDay == day) {
                mTvEnd.setText(String.format("今天, %d月%d日\n%02d:%02d", month + 1, day, hour, min));
            } else {
                mTvEnd.setText(String.format("%d月%d日, %s\n%02d:%02d", month + 1, day, dayOfWeek, hour, min));
            }
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_new_schedule, menu);
    }

    /**
     * Home closes the screen. Save checks the input, stores the entry, re-arms its reminder and
     * then closes.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishActivity();
                break;

            case R.id.new_schedule_menu_save:
                String what = mEtWhat.getText().toString();
                String where = mEtWhere.getText().toString();

                // An empty what field shows a message and keeps the screen open with nothing
                // saved.
                if (TextUtils.isEmpty(what)) {
                    showToastById(R.string.new_schedule_cannot_be_null);
                    return super.onOptionsItemSelected(item);
                }

                // An unset end, or one before the start, is replaced by the start, so a stored
                // entry never ends before it begins.
                endTime = endTime != 0 && endTime >= startTime ? endTime : startTime;

                Schedule schedule = new Schedule();
                schedule.setRemindType(remindType);
                schedule.setRepeatType(repeatType);
                schedule.setWhat(what);
                schedule.setWhere(where);
                schedule.setStart(startTime);
                schedule.setEnd(endTime);
                // A positive rowId updates that row; otherwise insert returns the new id, which
                // is needed below to build the alarm id.
                if (rowId > 0) {
                    schedule.setId(rowId);
                    scheduleAction.update(schedule);
                } else {
                    rowId = scheduleAction.insert(schedule);
                }

                long remindTime;
                // Remind codes become offsets before the start; for example, a 10:00 start with
                // code 3 gives 09:45. Code 0, or any unknown code, gives 0, which means no alarm.
                switch (remindType) {
                    case 1:
                        remindTime = startTime;
                        break;

                    case 2:
                        remindTime = startTime - 5 * DateUtils.MINUTE_IN_MILLIS;
                        break;

                    case 3:
                        remindTime = startTime - 15 * DateUtils.MINUTE_IN_MILLIS;
                        break;

                    case 4:
                        remindTime = startTime - 30 * DateUtils.MINUTE_IN_MILLIS;
                        break;

                    case 5:
                        remindTime = startTime - DateUtils.HOUR_IN_MILLIS;
                        break;

                    case 6:
                        remindTime = startTime - DateUtils.DAY_IN_MILLIS;
                        break;

                    default:
                        remindTime = 0;
                        break;
                }

                // alarm ids are the row id shifted by 100
                int alarmId = rowId.intValue() + 100;
                // Any earlier alarm for this entry is cancelled first, so an edit that disables
                // the reminder or moves it into the past leaves none armed.
                AppUtils.cancelPushAlarm(activity, alarmId);

                // Only a reminder still in the future is armed. Repeat code 0 uses
                // schedulePushAlarm, 1 uses scheduleAlarm and 2 uses scheduleWeeklyAlarm; any
                // other code arms nothing.
                if (remindTime != 0 && remindTime > System.currentTimeMillis()) {
                    switch (repeatType) {
                        case 0:
                            AppUtils.schedulePushAlarm(activity, alarmId, remindTime);
                            break;

                        case 1:
                            AppUtils.scheduleAlarm(activity, alarmId, remindTime);
                            break;

                        case 2:
                            AppUtils.scheduleWeeklyAlarm(activity, alarmId, remindTime);
                            break;
                    }
                }

                finishActivity();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();

        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override public void onResume() {
        super.onResume();

        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
