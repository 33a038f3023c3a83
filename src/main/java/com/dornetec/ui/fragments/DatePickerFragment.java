/*
 * Lets the user pick a date with three cyclic pickers: in solar terms when pickerType is 0, or in
 * lunar terms otherwise. Year items are offsets from 1910, month items start at zero, and a day
 * item is the day minus one. initViews reads the type, installs the adapters and pick listeners,
 * and sets the pickers to today. Year and month picks rebuild the day list through
 * notifyDateChanged. The onYearPicked, onMonthPicked and onDayPicked handlers all call
 * updateDateText, which shows the date in the other calendar and pushes the solar date to the
 * parent DateDialogFragment.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.widget.calendar.Lunar;
import com.dornetec.ui.widget.picker.PickerView;

import java.util.Calendar;

public class DatePickerFragment extends BaseFragment {
    @Bind(R.id.date_picker_tv_current) TextView mTvCurrent;
    @Bind(R.id.date_picker_year) PickerView mPickerYear;
    @Bind(R.id.date_picker_month) PickerView mPickerMonth;
    @Bind(R.id.date_picker_day) PickerView mPickerDay;
    // 0: solar picker, otherwise lunar picker
    int pickerType;

    private DayPickerAdapter dayAdapter;
    /**
     * Shared converter for notifyDateChanged and updateDateText; getDayOfWeekInChinese reads
     * whatever date it was last set to.
     */
    private Lunar lunar = new Lunar();
    /**
     * setUserVisibleHint can arrive before initViews has run, and this flag keeps it from touching
     * the pickers until then.
     */
    private boolean initialized = false;

    /**
     * Year changes can change month lengths, so the day list is rebuilt before the text is
     * refreshed.
     */
    static void onYearPicked(DatePickerFragment fragment, PickerView view, int position) {
        fragment.notifyDateChanged();
        fragment.updateDateText();
    }

    private void setPickerDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A local converter, so the shared lunar field keeps its state.
        Lunar lunar = new Lunar();
        lunar.setDate(year, month, day);
        // Year picker items start at 1910
        mPickerYear.setCurrentItem(
            (pickerType == 0 ?
                year : lunar.getLunarYearNum()) - 1910);
        // Lunar month numbers are treated as one-based, matching the month + 1 passed to
        // setLunarDate elsewhere, so lunar month 3 selects item 2.
        mPickerMonth.setCurrentItem(
            pickerType == 0 ?
                month : lunar.getLunarMonthNum() - 1);
        // A day item is the day minus one, e.g. the 15th selects item 14.
        mPickerDay.setCurrentItem(
            (pickerType == 0 ?
                day : lunar.getLunarDayNum()) - 1);
    }

    static void onMonthPicked(DatePickerFragment fragment, PickerView view, int position) {
        fragment.notifyDateChanged();
        fragment.updateDateText();
    }

    /**
     * A day pick leaves month length unchanged, so only the text is refreshed.
     */
    static void onDayPicked(DatePickerFragment fragment, PickerView view, int position) {
        fragment.updateDateText();
    }

    public static DatePickerFragment newInstance(int type) {
        Bundle args = new Bundle();
        // initViews reads this key back; 0 selects solar pickers.
        args.putInt("com.dornetec.TYPE", type);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives the day adapter a solar start date for the picked month. In solar mode that is day 1
     * of the picked year and month. In lunar mode it is lunar day 1 of the picked month (item +
     * 1), converted to its solar date.
     */
    final void notifyDateChanged() {
        int year = 1910 + mPickerYear.getCurrentItem();
        int month = mPickerMonth.getCurrentItem();
        if (pickerType == 0) {
            dayAdapter.setDate(year, month, 1);
        } else {
            lunar.setLunarDate(year, month + 1, 1, false);
            int sYear = lunar.getSolarYear();
            int sMonth = lunar.getSolarMonth();
            int sDay = lunar.getSolarDay();
            dayAdapter.setDate(sYear, sMonth, sDay);
        }
    }

    /**
     * Reads the three pickers and builds text in the other calendar, followed by the weekday. It
     * then passes a solar date to the dialog. Solar example: items 106, 1, 9 give 2016, month 1,
     * day 10, and setDate(2016, 1, 10). In lunar mode the converted solar values overwrite year,
     * month and day first. The text appends month + 1, so the solar month is zero-based, as
     * Calendar.set expects.
     */
    final void updateDateText() {
        int year = 1910 + mPickerYear.getCurrentItem();
        int month = mPickerMonth.getCurrentItem();
        int day = mPickerDay.getCurrentItem() + 1;
        StringBuilder builder = new StringBuilder();
        if (pickerType == 0) {
            lunar.setDate(year, month, day);
            builder.append(lunar.getLunarYearNum())
                .append("年").append(lunar.getLunarMonth())
                .append("月").append(lunar.getLunarDay());
        } else {
            lunar.setLunarDate(year, month + 1, day, false);
            year = lunar.getSolarYear();
            month = lunar.getSolarMonth();
            day = lunar.getSolarDay();
            builder.append(year).append("年").append(month + 1)
                .append("月").append(day);
        }
        // Both branches have just set lunar to the picked day, so the weekday matches the shown
        // date.
        builder.append("[周").append(lunar.getDayOfWeekInChinese()).append("]");
        mTvCurrent.setText(builder.toString());
        // Requires this fragment to be nested in a DateDialogFragment.
        DateDialogFragment parentFragment = (DateDialogFragment) getParentFragment();
        parentFragment.setDate(year, month, day);
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_date_picker;
    }

    @Override protected final void initViews() {
        // Expects arguments from newInstance; a missing key reads as 0, which means solar.
        pickerType = getArguments().getInt("com.dornetec.TYPE");
        dayAdapter = new DayPickerAdapter(this, activity, R.layout.item_picker);
        mPickerYear.setAdapter(new YearPickerAdapter(this, activity, R.layout.item_picker));
        mPickerMonth.setAdapter(new MonthPickerAdapter(this, activity, R.layout.item_picker));
        mPickerDay.setAdapter(dayAdapter);
        mPickerYear.setOnPickListener(DatePickerYearPickListener.create(this));
        mPickerMonth.setOnPickListener(DatePickerMonthPickListener.create(this));
        mPickerDay.setOnPickListener(DatePickerDayPickListener.create(this));
        mPickerYear.setCyclic(true);
        mPickerDay.setCyclic(true);
        mPickerMonth.setCyclic(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeds the day list before setPickerDate selects a day item in it.
        dayAdapter.setDate(year, month, day);
        setPickerDate(calendar);
        initialized = true;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change after setup reloads the pickers from the dialog's Calendar, so a
        // page that is shown again reflects the date last pushed by updateDateText.
        if (initialized) {
            DateDialogFragment parentFragment = (DateDialogFragment) getParentFragment();
            setPickerDate(parentFragment.getCalendar());
        }
    }
}
