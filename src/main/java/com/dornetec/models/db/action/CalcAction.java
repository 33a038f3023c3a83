/*
 * Stores, lists and deletes calculation history rows in the main database through one greenDAO DAO
 * held from construction.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.CalcHist;
import com.dornetec.models.db.dao.CalcHistDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.List;

public class CalcAction {
    private CalcHistDao mCalcHistDao;

    public CalcAction(Context context) {
        mCalcHistDao = DaoHelper.getDaoSession(context).getCalcHistDao();
    }

    public void delete(long idx) {
        // Bulk delete by id without detaching, so entity objects already loaded in the session
        // keep their cached copies.
        mCalcHistDao.queryBuilder().where(CalcHistDao.Properties.Id.eq(idx)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        mCalcHistDao.deleteAll();
    }

    /**
     * 获得用户保存的最近4条计算记录
     */
    public List<CalcHist> getHistory() {
        // Descending id with limit 4 yields the four highest ids, largest first; fewer stored rows
        // give a shorter list.
        return mCalcHistDao.queryBuilder().limit(4).orderDesc(CalcHistDao.Properties.Id).list();
    }

    public void insert(CalcHist calcHist) {
        if (calcHist != null) {
            mCalcHistDao.insertOrReplace(calcHist);
        }
    }
}
