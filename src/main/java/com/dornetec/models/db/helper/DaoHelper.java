package com.dornetec.models.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dornetec.models.db.dao.CalcHistDao;
import com.dornetec.models.db.dao.DaoSession;
import com.dornetec.models.db.dao.ExchangeRateDao;
import com.dornetec.models.db.dao.ExpHistDao;
import com.dornetec.models.db.dao.NoteDao;
import com.dornetec.models.db.dao.ScheduleDao;
import com.dornetec.models.db.dao.ToolDataDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's own database, creating its tables when they do not exist yet, and hands out one
 * session on it.
 */
public class DaoHelper {
    private static final String DB_NAME = "pocketlife.db";

    private static DaoSession daoSession;
    private static String     dbPath;

    public static synchronized DaoSession getDaoSession(Context context) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        // A context with another databases directory (another app data dir) gets a new session.
        if (daoSession == null || !path.equals(dbPath)) {
            SQLiteDatabase db = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            ToolDataDao.createTable(db, true);
            NoteDao.createTable(db, true);
            CalcHistDao.createTable(db, true);
            ExchangeRateDao.createTable(db, true);
            ScheduleDao.createTable(db, true);
            ExpHistDao.createTable(db, true);

            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
            daoConfigMap.put(ToolDataDao.class, new DaoConfig(db, ToolDataDao.class));
            daoConfigMap.put(NoteDao.class, new DaoConfig(db, NoteDao.class));
            daoConfigMap.put(CalcHistDao.class, new DaoConfig(db, CalcHistDao.class));
            daoConfigMap.put(ExchangeRateDao.class, new DaoConfig(db, ExchangeRateDao.class));
            daoConfigMap.put(ScheduleDao.class, new DaoConfig(db, ScheduleDao.class));
            daoConfigMap.put(ExpHistDao.class, new DaoConfig(db, ExpHistDao.class));
            // No identity scope: tool_data has an int key, which greenDAO's long-keyed scope
            // cannot hold.
            daoSession = new DaoSession(db, IdentityScopeType.None, daoConfigMap);
            dbPath = path;
        }
        return daoSession;
    }
}
