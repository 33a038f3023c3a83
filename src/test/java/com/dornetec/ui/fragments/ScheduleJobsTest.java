/*
 * Exercises the schedule screens of CommonActivity against the greenDAO ScheduleDao and the shadow
 * AlarmManager. The screens are opened by INDEX: 4 for new or edit, 5 for the to-do and done
 * lists, and 6 for the detail. Tests either insert rows directly or fill the new-schedule form
 * through its picker wheels and radio buttons, save through onOptionsItemSelected, then read the
 * row back and find its alarm by the ID extra, which is the row id plus 100. The remind codes used
 * here are 0 none, 1 on time, 3 fifteen minutes and 5 one hour; the repeat codes are 0 none, 1
 * daily and 2 weekly. Alarm asserts are guarded wherever the reminder time may already have
 * passed.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ScheduleDao;
import com.dornetec.models.db.helper.DaoHelper;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Schedules: the to-do and done lists, a new or edited schedule with its alarm, the detail screen, the reminder. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Fetched in setUp for each test: the context, its DAO, and the alarm shadow that alarmFor
     * scans.
     */
    private Context context;
    private ScheduleDao dao;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        context = Screens.context();
        dao = DaoHelper.getDaoSession(context).getScheduleDao();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static CommonActivity open(int index, long id) {
        return Screens.common(index, new Intent().putExtra("com.dornetec.ID", id));
    }

    private static Fragment shown(CommonActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.common_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private long insert(String what, long start, int remind, int repeat) {
        // A null id lets the DAO assign one, which insert returns; every row gets the place "room"
        // and an end one hour after its start.
        return dao.insert(new Schedule(null, what, "room", start, start + HOUR, remind, repeat));
    }

    private Schedule stored(String what) {
        // unique() expects a single match, so repeated saves of one schedule also check that no
        // duplicate row was made.
        return dao.queryBuilder().where(ScheduleDao.Properties.What.eq(what)).unique();
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(long rowId) {
        ShadowAlarmManager.ScheduledAlarm found = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Schedule alarms are told apart by their ID extra, the row id plus 100; row 3 would
            // match 103.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("com.dornetec.ID", 0) == rowId + 100) {
                // Fails if a second alarm matches, so a replaced alarm must have been cancelled;
                // the method returns null when nothing matches.
                assertNull("one alarm per schedule", found);
                found = alarm;
            }
        }
        return found;
    }

    private static void layout(View view) {
        // An exact 480 by 800 measure and layout makes the RecyclerView lay out its visible rows,
        // so that getChildAt can find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Two days ahead at 10:00 (late today instead where that would leave the year, which the screen keeps). */
    private static Calendar target() {
        Calendar now = Calendar.getInstance();
        Calendar t = (Calendar) now.clone();
        t.add(Calendar.DAY_OF_MONTH, 2);
        t.set(Calendar.HOUR_OF_DAY, 10);
        t.set(Calendar.MINUTE, 0);
        // Example: on 30 December, two days ahead is 1 January of the next year, so the fallback
        // of 23:59 today is used instead.
        if (t.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            t = now;
            t.set(Calendar.HOUR_OF_DAY, 23);
            t.set(Calendar.MINUTE, 59);
        }
        // Zeroed seconds let tests compare against a stored start truncated to the minute.
        t.set(Calendar.SECOND, 0);
        t.set(Calendar.MILLISECOND, 0);
        return t;
    }

    /** Fills in a new schedule as the user does: text, start picked on the wheels, remind and repeat options. */
    private static ScheduleNewFragment fill(CommonActivity activity, String what, Calendar start, int remind, int repeat) {
        ScheduleNewFragment f = (ScheduleNewFragment) shown(activity);
        f.mEtWhat.setText(what);
        f.mEtWhere.setText("room");
        Screens.tap(activity.findViewById(R.id.new_schedule_layout_start));
        f.mPvMonth.setCurrentItem(start.get(Calendar.MONTH));
        // The month, hour and minute wheels are indexed by the value itself (months zero-based, as
        // in Calendar); the day wheel starts at day 1, hence the −1.
        f.mPvDay.setCurrentItem(start.get(Calendar.DAY_OF_MONTH) - 1);
        f.mPvHour.setCurrentItem(start.get(Calendar.HOUR_OF_DAY));
        f.mPvMin.setCurrentItem(start.get(Calendar.MINUTE));
        // Each option row is tapped to show its choices before the radio button with the given id
        // is tapped.
        Screens.tap(activity.findViewById(R.id.new_schedule_layout_remind));
        Screens.tap(activity.findViewById(remind));
        Screens.tap(activity.findViewById(R.id.new_schedule_layout_repeat));
        Screens.tap(activity.findViewById(repeat));
        return f;
    }

    @Test
    public void listsShowToDoAndDoneByTimeAndARowOpensItsDetail() throws Exception {
        long now = System.currentTimeMillis();
        // future is to-do, past is done, and daily, though 30 hours old, repeats; so the to-do
        // list expects two rows and the done list one.
        long future = insert("future", now + 2 * HOUR, 1, 0);
        insert("past", now - 3 * HOUR, 1, 0);
        insert("daily", now - 30 * HOUR, 1, 1);

        CommonActivity activity = open(5, 0);
        RecyclerView[] lists = lists(activity);
        RecyclerView toDo = lists[0];
        RecyclerView done = lists[1];
        // Laid out before any row is read, so getChildAt has views.
        layout(toDo);
        assertEquals(2, toDo.getAdapter().getItemCount());
        assertEquals(1, done.getAdapter().getItemCount());
        layout(done);
        assertEquals("past", text(done.getChildAt(0), R.id.item_schedule_tv_what));

        // The first to-do row is expected to be future, and tapping it starts the detail screen,
        // INDEX 6, for its row id.
        View row = toDo.getChildAt(0);
        assertEquals("future", text(row, R.id.item_schedule_tv_what));
        assertEquals("room", text(row, R.id.item_schedule_tv_where));
        Screens.tap(row);
        Intent detail = Screens.nextStarted(activity);
        assertEquals(6, detail.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals(future, detail.getLongExtra("com.dornetec.ID", -1));
    }

    /** The schedule list's to-do and done lists, once the to-do list has its adapter. */
    private static RecyclerView[] lists(CommonActivity activity) throws Exception {
        Screens.settle();
        RecyclerView[] lists = new RecyclerView[2];
        // Child fragments are the pages: the one with POSITION 0 is the to-do list and any other
        // is the done list.
        for (Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            lists[page.getArguments().getInt("com.dornetec.POSITION") == 0 ? 0 : 1] =
                    (RecyclerView) page.getView().findViewById(R.id.schedule_list_rv);
        }
        // The lambda reads the array rather than a copy of the slot, so it sees the adapter once
        // it is set.
        Screens.await(() -> lists[0].getAdapter() != null);
        return lists;
    }

    @Test
    public void aRepeatingScheduleAloneIsListedToDo() throws Exception {
        // A daily schedule whose start was 30 hours ago is expected to be the only to-do row.
        insert("stretch", System.currentTimeMillis() - 30 * HOUR, 0, 1);
        RecyclerView toDo = lists(open(5, 0))[0];
        layout(toDo);
        assertEquals(1, toDo.getAdapter().getItemCount());
        assertEquals("stretch", text(toDo.getChildAt(0), R.id.item_schedule_tv_what));
    }

    @Test
    public void aDoneScheduleShowsItsOwnDayNotAProjectedOne() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -3);
        long id = insert("done", start.getTimeInMillis(), 0, 0);
        View root = open(6, id).getWindow().getDecorView();
        // The date must begin with the stored month and day, three days back, followed by a comma
        // and a space, not with a later repeat day.
        assertTrue(text(root, R.id.sche_detail_tv_date)
                .startsWith(String.format("%d月%d日, ", start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void newScheduleIsStoredWithItsAlarmAndEmptyTextIsRefused() {
        CommonActivity activity = open(4, -1);
        ScheduleNewFragment f = (ScheduleNewFragment) shown(activity);
        // Saving before any text is entered shows the empty-text toast, keeps the screen open and
        // stores no row.
        f.onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
        assertEquals(context.getString(R.string.new_schedule_cannot_be_null), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, dao.count());

        Calendar start = target();
        fill(activity, "meeting", start, R.id.new_schedule_rb_five_min, R.id.new_schedule_rb_no_repeat);
        assertEquals("提前5分钟", text(activity.getWindow().getDecorView(), R.id.new_schedule_tv_remind));
        assertTrue(text(activity.getWindow().getDecorView(), R.id.new_schedule_tv_start)
                .contains(String.format("%d月%d日", start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))));
        f.onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
        assertTrue(activity.isFinishing());

        Schedule s = stored("meeting");
        assertEquals("room", s.getWhere());
        // Integer division truncates the stored start to the minute, so 10:00:37 becomes 10:00:00,
        // matching target.
        assertEquals(start.getTimeInMillis(), s.getStart() / MINUTE * MINUTE);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(s.getId());
        // Checked only while start minus five minutes is still ahead; with the 23:59 fallback near
        // midnight it may not be.
        if (start.getTimeInMillis() - 5 * MINUTE > System.currentTimeMillis()) {
            assertEquals(s.getStart() - 5 * MINUTE, alarm.triggerAtTime);
            Intent push = shadowOf(alarm.operation).getSavedIntent();
            assertEquals("com.dornetec.ACTION_PUSH", push.getAction());
            assertEquals(s.getId() + 100, push.getIntExtra("com.dornetec.ID", 0));
        }
    }

    @Test
    public void remindOptionsAndRepeatKindsGiveTheAlarmTimeAndInterval() {
        int[] buttons = {R.id.new_schedule_rb_on_time, R.id.new_schedule_rb_five_min, R.id.new_schedule_rb_fifteen_min,
                R.id.new_schedule_rb_half_hour, R.id.new_schedule_rb_one_hour, R.id.new_schedule_rb_one_day,
                R.id.new_schedule_rb_five_min, R.id.new_schedule_rb_five_min};
        // The arrays are read in parallel by index. i = 5 is a one-day reminder with no repeat; i
        // = 6 and 7 keep the five-minute reminder but repeat daily and weekly, with intervals of
        // one and seven days.
        long[] offsets = {0, 5 * MINUTE, 15 * MINUTE, 30 * MINUTE, HOUR, 24 * HOUR, 5 * MINUTE, 5 * MINUTE};
        int[] repeats = {R.id.new_schedule_rb_no_repeat, R.id.new_schedule_rb_no_repeat, R.id.new_schedule_rb_no_repeat,
                R.id.new_schedule_rb_no_repeat, R.id.new_schedule_rb_no_repeat, R.id.new_schedule_rb_no_repeat,
                R.id.new_schedule_rb_repeat_day, R.id.new_schedule_rb_repeat_week};
        long[] intervals = {0, 0, 0, 0, 0, 0, AlarmManager.INTERVAL_DAY, 7 * AlarmManager.INTERVAL_DAY};
        // one schedule saved again with each option, as an edit does
        CommonActivity activity = open(4, -1);
        ScheduleNewFragment f = fill(activity, "s", target(), buttons[0], repeats[0]);
        // Each pass saves the same form again, so the row is updated and its alarm replaced, which
        // the single-match check in alarmFor confirms.
        for (int i = 0; i < buttons.length; i++) {
            Screens.tap(activity.findViewById(buttons[i]));
            Screens.tap(activity.findViewById(repeats[i]));
            f.onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
            Schedule s = stored("s");
            // The repeat type is expected to be 1 for the daily pass, 2 for the weekly pass and 0
            // otherwise.
            assertEquals(i == 6 ? 1 : i == 7 ? 2 : 0, (int) s.getRepeatType());
            ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(s.getId());
            // Example: a target two days ahead at 10:00 with the one-day option gives an alarm one
            // day ahead at 10:00; if the reminder time has already passed, no alarm may remain.
            if (s.getStart() - offsets[i] > System.currentTimeMillis()) {
                assertEquals("option " + i, s.getStart() - offsets[i], alarm.triggerAtTime);
                assertEquals("option " + i, intervals[i], alarm.interval);
            } else {
                assertNull("option " + i, alarm);
            }
        }

        // a start at the current minute has nothing left to remind of: the earlier alarm goes
        Calendar now = Calendar.getInstance();
        // The wheels take the current minute, so an on-time reminder is no longer ahead, and the
        // alarm from the previous save is expected to be gone.
        fill(activity, "s", now, R.id.new_schedule_rb_on_time, R.id.new_schedule_rb_no_repeat)
                .onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
        assertNull(alarmFor(stored("s").getId()));
    }

    @Test
    public void editingKeepsTheRowAndReplacesItsAlarm() {
        long id = insert("old", System.currentTimeMillis() + 3 * HOUR, 1, 0);
        CommonActivity activity = open(4, id);
        ScheduleNewFragment f = (ScheduleNewFragment) shown(activity);
        // Opening with an existing id fills the form from that row.
        assertEquals("old", f.mEtWhat.getText().toString());
        assertEquals("room", f.mEtWhere.getText().toString());
        fill(activity, "new", target(), R.id.new_schedule_rb_one_hour, R.id.new_schedule_rb_no_repeat)
                .onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));

        // Still one row: the edit updated row id, and the one-hour button stores remind code 5.
        assertEquals(1, dao.count());
        Schedule s = dao.load(id);
        assertEquals("new", s.getWhat());
        assertEquals(5, (int) s.getRemindType());
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(id);
        if (s.getStart() - HOUR > System.currentTimeMillis()) {
            assertEquals(s.getStart() - HOUR, alarm.triggerAtTime);
        }
    }

    @Test
    public void detailShowsTheScheduleTogglesItsReminderEditsAndDeletes() throws Exception {
        Calendar start = target();
        long id = insert("dentist", start.getTimeInMillis(), 3, 0);
        CommonActivity activity = open(6, id);
        View root = activity.getWindow().getDecorView();
        assertEquals("dentist", text(root, R.id.sche_detail_tv_what));
        assertEquals("room", text(root, R.id.sche_detail_tv_where));
        // The time is shown as zero-padded hours and minutes, for example 10:00.
        assertEquals(String.format("%02d:%02d", start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)),
                text(root, R.id.sche_detail_tv_time));
        assertTrue(text(root, R.id.sche_detail_tv_date)
                .startsWith(String.format("%d月%d日", start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))));
        assertEquals("提前15分钟", text(root, R.id.sche_detail_tv_remind));

        View toggle = activity.findViewById(R.id.sche_detail_switch);
        // Switching off stores remind 0 and cancels the alarm; switching back on stores 1 (on
        // time) with an alarm at the start, compared to the minute.
        Screens.tap(toggle);
        assertEquals("不提醒", text(root, R.id.sche_detail_tv_remind));
        assertEquals(0, (int) dao.load(id).getRemindType());
        assertNull(alarmFor(id));
        Screens.tap(toggle);
        assertEquals("准时", text(root, R.id.sche_detail_tv_remind));
        assertEquals(1, (int) dao.load(id).getRemindType());
        assertEquals(dao.load(id).getStart() / MINUTE, alarmFor(id).triggerAtTime / MINUTE);

        ((ScheduleDetailFragment) shown(activity)).onOptionsItemSelected(new RoboMenuItem(R.id.sche_detail_menu_edit));
        // The edit menu item starts the edit screen, INDEX 4, with the same row id.
        Intent edit = Screens.nextStarted(activity);
        assertEquals(4, edit.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals(id, edit.getLongExtra("com.dornetec.ID", -1));

        // Delete removes the row and its alarm, then finishes the detail screen.
        Screens.tap(activity.findViewById(R.id.sche_detail_btn_delete));
        assertNull(dao.load(id));
        assertNull(alarmFor(id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dividersStayOnePerRowAfterReturningToTheList() throws Exception {
        insert("a", System.currentTimeMillis() - 3 * HOUR, 0, 0);
        insert("b", System.currentTimeMillis() - 5 * HOUR, 0, 0);
        CommonActivity activity = open(5, 0);
        RecyclerView done = lists(activity)[1];
        layout(done);
        // The gap between the two rows holds the divider; it must be the same after the screen
        // resumes, so returning adds no extra divider.
        int gap = done.getChildAt(1).getTop() - done.getChildAt(0).getBottom();
        Screens.returnTo(activity);
        layout(done);
        assertEquals(gap, done.getChildAt(1).getTop() - done.getChildAt(0).getBottom());
    }

    @Test
    public void aNewScheduleOpenedWithIdZeroIsStored() {
        // Id 0 opens the form as a new schedule, like −1, and saving stores a row.
        fill(open(4, 0), "zero", target(), R.id.new_schedule_rb_on_time, R.id.new_schedule_rb_no_repeat)
                .onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
        assertEquals("room", stored("zero").getWhere());
    }

    @Test
    public void anEditSavedUnchangedKeepsEndRemindAndRepeat() {
        // Seeded with remind 3 and a weekly repeat; saving without changes must keep both, and
        // keep the one-hour end, compared to the minute.
        long start = target().getTimeInMillis();
        long id = insert("gym", start, 3, 2);
        CommonActivity activity = open(4, id);
        assertEquals("提前15分钟", text(activity.getWindow().getDecorView(), R.id.new_schedule_tv_remind));
        ((ScheduleNewFragment) shown(activity)).onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
        Schedule s = dao.load(id);
        assertEquals(3, (int) s.getRemindType());
        assertEquals(2, (int) s.getRepeatType());
        assertEquals((start + HOUR) / MINUTE, s.getEnd() / MINUTE);
    }

    @Test
    public void aShorterMonthKeepsTheDayAndWeekdayInIt() {
        ScheduleNewFragment f = (ScheduleNewFragment) shown(open(4, -1));
        f.mPvMonth.setCurrentItem(Calendar.MARCH);
        // Index 30 is 31 March; April has 30 days, so the day is expected to move to index 29,
        // which is 30 April.
        f.mPvDay.setCurrentItem(30);
        f.mPvMonth.setCurrentItem(Calendar.APRIL);
        assertEquals(29, f.mPvDay.getCurrentItem());
        Calendar day = Calendar.getInstance();
        day.set(day.get(Calendar.YEAR), Calendar.APRIL, 30);
        // The first weekday item is the fixed prefix plus the character for 30 April's weekday,
        // picked by DAY_OF_WEEK − 1 with Sunday at index 0.
        assertEquals("周" + "日一二三四五六".charAt(day.get(Calendar.DAY_OF_WEEK) - 1), f.dayOfWeekAdapter.getItemText(0));
    }

    @Test
    public void detailFollowsTheReminderSetOnTheEditScreen() {
        long id = insert("yoga", target().getTimeInMillis(), 0, 0);
        CommonActivity detail = open(6, id);
        CompoundButton toggle = (CompoundButton) detail.findViewById(R.id.sche_detail_switch);
        // Each pass taps the radio child at the code's position, so child 3 and child 0 are
        // expected to store remind 3 and 0. The open detail screen then shows its switch on only
        // for a non-zero code.
        for (int remind : new int[]{3, 0}) {
            CommonActivity edit = open(4, id);
            Screens.tap(((ViewGroup) edit.findViewById(R.id.new_schedule_rg_remind)).getChildAt(remind));
            ((ScheduleNewFragment) shown(edit)).onOptionsItemSelected(new RoboMenuItem(R.id.new_schedule_menu_save));
            Screens.returnTo(detail);
            assertEquals(remind, (int) dao.load(id).getRemindType());
            assertEquals(remind != 0, toggle.isChecked());
        }
    }

    @Test
    public void firedReminderPostsANotificationThatOpensTheSchedule() throws Exception {
        long id = insert("call mom", System.currentTimeMillis() + HOUR, 0, 0);
        // The row starts with no reminder; tapping the switch turns it on and sets the alarm that
        // is fired next.
        Screens.tap(open(6, id).findViewById(R.id.sche_detail_switch));
        alarms.fireAlarm(alarmFor(id));
        Screens.settle();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = new ArrayList<>(shadowOf(nm).getAllNotifications());
        // Exactly one notification is expected, titled with the what text and showing the where
        // text, whose content intent opens the detail screen for this row.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("call mom", shadowOf(n).getContentTitle().toString());
        assertEquals("room", shadowOf(n).getContentText().toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(CommonActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("com.dornetec.INDEX", -1));
        assertEquals(id, open.getLongExtra("com.dornetec.ID", -1));
    }
}
