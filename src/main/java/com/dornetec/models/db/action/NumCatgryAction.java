/*
 * Lists every number category row from the external database, with no filter or ordering, using a
 * DAO taken from the external session at construction.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.NumCategory;
import com.dornetec.models.db.extdao.NumCategoryDao;
import com.dornetec.models.db.helper.ExtDaoHelper;

import java.util.List;

public class NumCatgryAction {
    private NumCategoryDao mNumCategoryDao;

    public NumCatgryAction(Context context) {
        mNumCategoryDao = ExtDaoHelper.getDaoSession(context).getNumCategoryDao();
    }

    public List<NumCategory> getAll(){
        return mNumCategoryDao.queryBuilder().list();
    }
}
