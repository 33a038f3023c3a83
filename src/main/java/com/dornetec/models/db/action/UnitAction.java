/*
 * Returns the unit rows of one type from the external database through a DAO obtained at
 * construction; a type with no rows gives an empty list.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.Unit;
import com.dornetec.models.db.extdao.UnitDao;
import com.dornetec.models.db.helper.ExtDaoHelper;

import java.util.List;

public class UnitAction {
    private UnitDao mUnitDao;

    public UnitAction(Context context) {
        mUnitDao = ExtDaoHelper.getDaoSession(context).getUnitDao();
    }

    public List<Unit> getUnits(int type) {
        return mUnitDao.queryBuilder().where(UnitDao.Properties.Type.eq(type)).list();
    }
}
