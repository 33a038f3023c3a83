/*
 * Returns the common-number rows of one type from the external database, using a greenDAO DAO
 * obtained once at construction; a type with no rows yields an empty list.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.CommonNum;
import com.dornetec.models.db.extdao.CommonNumDao;
import com.dornetec.models.db.helper.ExtDaoHelper;

import java.util.List;

public class CommonNumAction {
    private CommonNumDao mCommonNumDao;

    public CommonNumAction(Context context) {
        mCommonNumDao = ExtDaoHelper.getDaoSession(context).getCommonNumDao();
    }

    public List<CommonNum> getCommonNum(int type) {
        return mCommonNumDao.queryBuilder().where(CommonNumDao.Properties.Type.eq(type)).list();
    }
}
