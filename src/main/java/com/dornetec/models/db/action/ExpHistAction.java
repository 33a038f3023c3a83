/*
 * Keeps a history of express numbers in the main database. Insert asks getOne, through exist,
 * whether a row with the same express number is stored, and then either updates that row or adds a
 * new one.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.models.db.dao.ExpHistDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.List;

public class ExpHistAction {
    private ExpHistDao mExpHistDao;

    public ExpHistAction(Context context) {
        mExpHistDao = DaoHelper.getDaoSession(context).getExpHistDao();
    }

    private boolean exist(String exp) {
        if (getOne(exp) != null) {
            return true;
        }
        return false;
    }

    public void deleteAll() {
        mExpHistDao.deleteAll();
    }

    public List<ExpHist> getAll() {
        return mExpHistDao.queryBuilder().list();
    }

    public ExpHist getOne(String exp) {
        List<ExpHist> rs = mExpHistDao.queryBuilder().where(
                ExpHistDao.Properties.ExpressNumber.eq(exp)
        ).list();
        return rs.isEmpty() ? null : rs.get(0);
    }

    public void insert(ExpHist ehs) {
        if (ehs != null) {
            if (exist(ehs.getExpressNumber())) {
                // Update writes by primary key, so the passed entity must carry the key of the
                // stored row for that row to change.
                mExpHistDao.update(ehs);
            } else {
                mExpHistDao.insertOrReplace(ehs);
            }
        }
    }
}
