/*
 * Exercises the data actions over Robolectric's application context: tool ordering, splitting
 * schedules into done and to-do, unit and district lookups in external.db, parcel history and
 * today's to-do list. Each test builds its action objects from the same context and inserts its
 * own rows before querying. The to-do queries return RxJava observables, read here with
 * toBlocking().first().
 */
package com.dornetec.models.db.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.util.AppUtils;
import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.db.extdao.Unit;
import com.dornetec.models.db.extdao.WeatherDist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database actions the jobs rest on, against the real main database and the shipped external.db. */
@RunWith(RobolectricTestRunner.class)
public class DbActionsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void setTopPutsTheToolFirstAndShiftsTheOthers() {
        // Tools 1 to 3 carry orders 1 to 3; tool 4 has order 0 and false as its fifth argument,
        // and is absent from the list checked below.
        ToolDataAction action = new ToolDataAction(context);
        action.insert(Arrays.asList(new ToolData(1, 1, "a", 1, true, true), new ToolData(2, 1, "b", 2, true, true),
                new ToolData(3, 1, "c", 3, true, true), new ToolData(4, 1, "d", 0, false, true)));

        // Moving tool 3 to the top gives the order 3, 1, 2; the test also checks that tool 4 keeps
        // order 0.
        action.setTop(action.getTool(3));

        List<Integer> ids = new ArrayList<>();
        for (ToolData t : action.getSubTools()) {
            ids.add(t.getId());
        }
        assertEquals(Arrays.asList(3, 1, 2), ids);
        assertEquals(0, action.getTool(4).getOrder());
    }

    @Test
    public void schedulesSplitIntoToDoAndDoneByTimeAndRepeat() {
        ScheduleAction action = new ScheduleAction(context);
        long now = System.currentTimeMillis();
        long hour = 3600 * 1000L;
        // past ended two hours ago with 0 as its last argument, so it is done; future has not
        // started yet.
        long past = action.insert(new Schedule(null, "past", "", now - 3 * hour, now - 2 * hour, 0, 0));
        long future = action.insert(new Schedule(null, "future", "", now + 2 * hour, now + 3 * hour, 0, 0));
        // Ends 24 hours minus one minute ago, so without its repeat flag of 1 it would be done
        // too.
        long daily = action.insert(new Schedule(null, "daily", "", now - 25 * hour, now - 24 * hour + 60000, 0, 1));

        List<Long> done = idsOf(action.getDoneSchedule());
        List<Long> toDo = idsOf(action.getToDoSchedule().toBlocking().first());
        assertEquals(Arrays.asList(past), done);
        assertTrue(toDo.containsAll(Arrays.asList(future, daily)));
        // Exactly two: the daily repeat counts as to-do, not done.
        assertEquals(2, toDo.size());
        // a daily repeat is projected to its next occurrence
        assertTrue(action.getSchedule(daily).getEnd() > now);

        // After delete, getSchedule returns null for that id.
        action.delete(future);
        assertNull(action.getSchedule(future));
    }

    private static List<Long> idsOf(List<Schedule> schedules) {
        List<Long> ids = new ArrayList<>();
        for (Schedule s : schedules) {
            ids.add(s.getId());
        }
        return ids;
    }

    @Test
    public void externalDatabaseServesUnitsByTypeAndDistrictsWithCityFallback() {
        // The external lookups below need external.db copied from the assets first.
        AppUtils.copyDatabaseFromAssets(context, "external.db");
        assertTrue(VerAction.getVersion(context) > 0);

        // Type 1 is the lengths list; it must hold several units, and the kilometre row must have
        // ratio 1000.
        List<Unit> lengths = new UnitAction(context).getUnits(1);
        assertTrue(lengths.size() > 1);
        for (Unit u : lengths) {
            if ("千米".equals(u.getUnitName())) {
                assertEquals(1000.0, u.getRatio(), 1e-9);
            }
        }

        WeatherDistAction dists = new WeatherDistAction(context);
        WeatherDist exact = dists.getWeatherDist("渝中区", "重庆市", "重庆市");
        assertEquals("渝中区", exact.getDistrict());
        // An unknown district in a known city falls back to the city's row and its id.
        WeatherDist fallback = dists.getWeatherDist("不存在区", "重庆市", "重庆市");
        assertEquals(1814906L, fallback.getId().longValue());
        // With neither district nor city in the table the lookup returns null.
        assertNull(dists.getWeatherDist("不存在区", "不存在市", "不存在省"));
    }

    @Test
    public void parcelHistoryKeepsOneRowPerNumber() {
        ExpHistAction action = new ExpHistAction(context);
        // Two inserts with the same number keep one row, holding the later status.
        action.insert(new ExpHist("123456", 0, "顺丰", "已揽件", "2026-01-01 10:00"));
        action.insert(new ExpHist("123456", 0, "顺丰", "已签收", "2026-01-02 10:00"));

        assertEquals(1, action.getAll().size());
        assertEquals("已签收", action.getOne("123456").getCurrentInfo());
    }

    @Test
    public void todaysToDoKeepsEveryItemSoonestEndFirstAndARepeatInProgressStartsToday() {
        long now = System.currentTimeMillis();
        long minute = 60 * 1000L;
        Calendar night = Calendar.getInstance();
        night.set(Calendar.HOUR_OF_DAY, 23);
        night.set(Calendar.MINUTE, 50);
        // Skipped from 23:50 on, since items a few minutes ahead could then cross into the next
        // day.
        Assume.assumeTrue(now < night.getTimeInMillis());
        ScheduleAction action = new ScheduleAction(context);
        long oneOff = action.insert(new Schedule(null, "one-off", "", now + minute, now + 3 * minute, 0, 0));
        // a daily repeat that began half an hour ago and ends in two minutes
        long daily = action.insert(new Schedule(null, "daily", "", now - 24 * 60 * minute - 30 * minute,
                now - 24 * 60 * minute + 2 * minute, 0, 1));

        // The daily item, projected to today, started 30 minutes ago and ends in two minutes, so
        // it sorts before the one-off ending in three.
        List<Schedule> today = action.getCurrentDayToDoSchedule().toBlocking().first();
        assertEquals(Arrays.asList(daily, oneOff), idsOf(today));
        assertTrue(today.get(0).getStart() < now && today.get(0).getEnd() > now);
        // Every to-do item, projected repeats included, must keep its start before its end.
        for (Schedule s : action.getToDoSchedule().toBlocking().first()) {
            assertTrue(s.getWhat(), s.getStart() < s.getEnd());
        }
    }
}
