/*
 * Reads and fills the almanac table in the external database through one greenDAO DAO taken at
 * construction. Lookups return the first row matching both values, and bulk inserts write row by
 * row.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.Almanac;
import com.dornetec.models.db.extdao.AlmanacDao;
import com.dornetec.models.db.helper.ExtDaoHelper;

import java.util.List;

public class AlmanacAction {
    private AlmanacDao mAlmanicDao;


    public AlmanacAction(Context context) {
        mAlmanicDao = ExtDaoHelper.getDaoSession(context).getAlmanacDao();
    }

    /**
     * 获取一天的黄历
     */
    public Almanac getAuspiciousDay(int wd, int ws) {
        // The two where calls are combined with AND, so a row must match both Wielding and Hseb.
        // The method returns null when none do.
        List<Almanac> ads = mAlmanicDao.queryBuilder().where(
                AlmanacDao.Properties.Wielding.eq(wd)).where(
                AlmanacDao.Properties.Hseb.eq(ws)
        ).list();
        return ads.isEmpty() ? null : ads.get(0);
    }

    public void insert(List<Almanac> cs) {
        if (cs != null) {
            for (Almanac almanac : cs) {
                mAlmanicDao.insertOrReplace(almanac);
            }
        }
    }

    public boolean isEmpty() {
        return mAlmanicDao.count() == 0;
    }
}
