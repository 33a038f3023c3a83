/*
 * Reads the stored version code of the external database.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.Version;
import com.dornetec.models.db.helper.ExtDaoHelper;

import java.io.File;
import java.util.List;

public class VerAction {
    public static int getVersion(Context context) {
        int ret = 0;
        // Returns 0 when the database file is missing or the version table has no rows; otherwise
        // it returns the first row's code. The file is checked before any session is requested.
        File f = context.getDatabasePath("external.db");
        if (f.exists()) {
            List<Version> results = ExtDaoHelper.getDaoSession(context).getVersionDao().queryBuilder().list();
            if (!results.isEmpty()) {
                ret = results.get(0).getVerCode();
            }
        }
        return ret;
    }
}
