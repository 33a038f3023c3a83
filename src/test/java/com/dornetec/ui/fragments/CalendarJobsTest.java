/*
 * Robolectric tests of the calendar tool, opened as tool 2. Its CalendarFragment is kept so the
 * tests can reach the child date dialog and the options menu. openPicker() taps the title, selects
 * a page of the date dialog and returns the matching solar or lunar picker, whose year, month and
 * day wheels are then set by index. After a date is confirmed, the tests check the title, the
 * lunar and cyclical texts and the almanac texts, taking the expected almanac from external.db
 * through almanac().
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.ToolsDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The calendar tool (ToolsDetailActivity 2): month view, the picked day's lunar date and almanac, the date picker, its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    private ToolsDetailActivity activity;
    private CalendarFragment calendar;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        activity = Screens.tool(2);
        // The calendar fragment is taken as the first fragment in the activity's fragment manager.
        calendar = (CalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the date dialog from the title and returns its solar (0) or lunar (1) picker page. */
    private DatePickerFragment openPicker(int page) throws Exception {
        Screens.tap(activity.findViewById(R.id.calendar_layout_title));
        Screens.settle();
        // The dialog is a child of the calendar fragment, tagged with its simple class name.
        DateDialogFragment dialog = (DateDialogFragment) calendar.getChildFragmentManager()
                .findFragmentByTag(DateDialogFragment.class.getSimpleName());
        // Selecting the page first makes that picker page exist; pages are then matched by
        // pickerType rather than by order, and null slots are skipped.
        dialog.mViewPager.setCurrentItem(page);
        Screens.settle();
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (f != null && ((DatePickerFragment) f).pickerType == page) {
                return (DatePickerFragment) f;
            }
        }
        throw new AssertionError("no picker page " + page);
    }

    /**
     * The expected suit and dread texts are read straight from the almanac table, so the
     * assertions follow the bundled data; a missing row fails the test.
     */
    private static String[] almanac(int wielding, int hseb) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Screens.context().getDatabasePath("external.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select suit, dread from almanac where wielding = ? and hseb = ?",
                new String[]{String.valueOf(wielding), String.valueOf(hseb)})) {
            assertTrue(c.moveToFirst());
            return new String[]{c.getString(0), c.getString(1)};
        } finally {
            db.close();
        }
    }

    @Test
    public void showsTodayThenThePickedDaysLunarDateAndAlmanac() throws Exception {
        // The title uses the yyyy.MM.dd format, and while today is shown the back-to-today button
        // stays hidden.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals(today, text(R.id.calendar_tv_title));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.calendar_ib_today).getVisibility());
        assertTrue(text(R.id.calendar_tv_suit).length() > 0);

        DatePickerFragment solar = openPicker(0);
        // The year wheel starts at 1910 and the month and day wheels are zero-based, so indices
        // 114, 1 and 9 pick 2024-02-10.
        solar.mPickerYear.setCurrentItem(2024 - 1910);
        solar.mPickerMonth.setCurrentItem(1);
        solar.mPickerDay.setCurrentItem(9);
        assertEquals("2024年正月初一[周六]", solar.mTvCurrent.getText().toString());
        Screens.tap(solar.getParentFragment().getView().findViewById(R.id.date_dialog_btn_ok));
        Screens.settle();

        assertEquals("2024.02.10", text(R.id.calendar_tv_title));
        assertEquals("甲辰年 【龙】 正月初一", text(R.id.calendar_tv_sub_title));
        assertEquals("丙寅月", text(R.id.calendar_tv_cyclmonth));
        assertEquals("甲辰日", text(R.id.calendar_tv_cyclday));
        assertEquals("星期六", text(R.id.calendar_tv_week_day));
        // 甲辰 (40) in the 寅 month is a 满 (2) day
        String[] row = almanac(2, 40);
        assertEquals(row[0], text(R.id.calendar_tv_suit));
        assertEquals(row[1], text(R.id.calendar_tv_dread));
        // Once a day other than today is shown, the today button becomes visible; tapping it
        // returns to today and hides the button again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendar_ib_today).getVisibility());

        Screens.tap(activity.findViewById(R.id.calendar_ib_today));
        assertEquals(today, text(R.id.calendar_tv_title));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.calendar_ib_today).getVisibility());
    }

    @Test
    public void lunarPickerShowsTheSolarDayOfTheLunarDateAndItsMonthLength() throws Exception {
        DatePickerFragment lunar = openPicker(1);
        // On the lunar page, month 0 and day 0 are the first lunar month and day, which fall on
        // 2024-02-10.
        lunar.mPickerYear.setCurrentItem(2024 - 1910);
        lunar.mPickerMonth.setCurrentItem(0);
        lunar.mPickerDay.setCurrentItem(0);
        assertEquals("2024年2月10[周六]", lunar.mTvCurrent.getText().toString());
        // 甲辰年腊月 has 29 days, so its wheel ends at 廿九
        lunar.mPickerMonth.setCurrentItem(11);
        // Asking for index 29 in a 29-day month is clamped to the last index, 28.
        lunar.mPickerDay.setCurrentItem(29);
        assertEquals(28, lunar.mPickerDay.getCurrentItem());
        assertEquals("2025年1月28[周二]", lunar.mTvCurrent.getText().toString());
    }

    @Test
    public void buttonsOpenScheduleListAndNewScheduleAndAnniversaryIsNotReady() {
        // The schedule button opens CommonActivity with INDEX 5, while the add menu item below
        // opens INDEX 4.
        Screens.tap(activity.findViewById(R.id.calendar_btn_schedule));
        Intent list = Screens.nextStarted(activity);
        assertEquals(CommonActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5, list.getIntExtra("com.dornetec.INDEX", -1));

        MenuItem add = new RoboMenuItem(R.id.calendar_menu_add);
        // The menu item is passed to the fragment directly, not through a toolbar.
        calendar.onOptionsItemSelected(add);
        assertEquals(4, Screens.nextStarted(activity).getIntExtra("com.dornetec.INDEX", -1));

        // Anniversary only shows the text_deving toast and starts no activity.
        Screens.tap(activity.findViewById(R.id.calendar_btn_anniversary));
        assertEquals(Screens.context().getString(R.string.text_deving), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
