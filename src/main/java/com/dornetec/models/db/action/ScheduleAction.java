/*
 * Reads and writes schedules in the main database and projects repeating schedules onto their next
 * occurrence. RepeatType 0 marks a one-off row, which is used as stored. Any other value is
 * shifted forward by caculateRealMillisec, daily for type 1 and weekly otherwise, and the shifted
 * times are set on the returned entities rather than saved. The lists are built when a method is
 * called and then wrapped with Observable.just, so subscribing later does not query again.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.Schedule;
import com.dornetec.models.db.dao.ScheduleDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ScheduleAction {
    private ScheduleDao mScheduleDao;


    public ScheduleAction(Context context) {
        mScheduleDao = DaoHelper.getDaoSession(context).getScheduleDao();
    }

    /**
     * When startLong is now or later, it is returned unchanged. Otherwise the result is the first
     * point after now that lies a whole number of days or weeks past startLong. Daily example:
     * startLong 30 hours ago gives diff 30h and remainder 6h, so the result is now plus 18h, which
     * is startLong plus 48h. An exact multiple of the period yields now plus a full period.
     */
    private long caculateRealMillisec(int type, long startLong) {
        //计算实际时间（时间戳）
        long diff = System.currentTimeMillis() - startLong;
        long realStart;
        if (type == 1) {
            //按天重复
            realStart = System.currentTimeMillis() + (diff <= 0 ? Math.abs(diff) : 24 * 3600 * 1000 - diff % (24 * 3600 * 1000));
        } else {
            //按周重复
            realStart = System.currentTimeMillis() + (diff <= 0 ? Math.abs(diff) : 7 * 24 * 3600 * 1000 - diff % (7 * 24 * 3600 * 1000));
        }
        return realStart;
    }

    public void delete(long idx) {
        mScheduleDao.queryBuilder().where(ScheduleDao.Properties.Id.eq(idx)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取一天内的待办事件
     */
    public Observable<List<Schedule>> getCurrentDayToDoSchedule() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // End of today to the second, the upper bound for both one-off and projected rows.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        // One-off rows ending after now and before the end of the day, earliest first.
        List<Schedule> scheduleList = mScheduleDao.queryBuilder().
                where(ScheduleDao.Properties.End.gt(System.currentTimeMillis()),
                        ScheduleDao.Properties.End.lt(calendar.getTimeInMillis()),
                        ScheduleDao.Properties.RepeatType.eq(0)
                ).orderAsc(ScheduleDao.Properties.End).list();
        List<Schedule> repeatList = mScheduleDao.queryBuilder().where(ScheduleDao.Properties.RepeatType.notEq(0)).
                orderAsc(ScheduleDao.Properties.End).list();
        for (Schedule s : repeatList) {
            // The start is taken back from the projected end, so an occurrence still in progress
            // keeps today's start instead of the next one.
            long end = caculateRealMillisec(s.getRepeatType(), s.getEnd());
            s.setStart(end - (s.getEnd() - s.getStart()));
            s.setEnd(end);
            if (s.getEnd() > System.currentTimeMillis() &&
                    s.getEnd() < calendar.getTimeInMillis()) {
                // Projected repeats are appended after the sorted one-off rows; the list is sorted
                // by end time below.
                scheduleList.add(s);
            }
        }
        // Ordered by end time, so the first entry is the next to end.
        if (scheduleList.size() > 1) {
            Collections.sort(scheduleList, (a, b) -> a.getEnd().compareTo(b.getEnd()));
        }
        return Observable.just(scheduleList);
    }

    public List<Schedule> getDoneSchedule() {
        // Repeating rows never appear as done, since their projected end is never in the past.
        return mScheduleDao.queryBuilder().where(ScheduleDao.Properties.End.lt(System.currentTimeMillis()), ScheduleDao.Properties.RepeatType.eq(0)).list();
    }

    public Schedule getSchedule(long idx) {
        List<Schedule> ss = mScheduleDao.queryBuilder().where(ScheduleDao.Properties.Id.eq(idx)).list();
        Schedule s = ss.size() == 0 ? null : ss.get(0);
        if (s != null && s.getRepeatType() != 0) {
            // A repeating schedule returns its projected next occurrence, not the stored values.
            s.setStart(caculateRealMillisec(s.getRepeatType(), s.getStart()));
            s.setEnd(caculateRealMillisec(s.getRepeatType(), s.getEnd()));
        }
        return s;
    }

    /**
     * 获取所有待办事件
     */
    public Observable<List<Schedule>> getToDoSchedule() {
        // Unlike the current-day list, projected repeats are added without a time bound, and the
        // result is not sorted.
        List<Schedule> scheduleList = mScheduleDao.queryBuilder().where(ScheduleDao.Properties.End.gt(System.currentTimeMillis()), ScheduleDao.Properties.RepeatType.eq(0)).list();
        List<Schedule> repeatList = mScheduleDao.queryBuilder().where(ScheduleDao.Properties.RepeatType.notEq(0)).list();
        for (Schedule s : repeatList) {
            long end = caculateRealMillisec(s.getRepeatType(), s.getEnd());
            s.setStart(end - (s.getEnd() - s.getStart()));
            s.setEnd(end);
            scheduleList.add(s);
        }
        return Observable.just(scheduleList);
    }

    public long insert(Schedule schedule) {
        // Returns the row id that greenDAO reports for the inserted or replaced row.
        return mScheduleDao.insertOrReplace(schedule);
    }

    public void update(Schedule schedule) {
        mScheduleDao.update(schedule);
    }
}
