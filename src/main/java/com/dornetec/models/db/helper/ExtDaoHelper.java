package com.dornetec.models.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dornetec.models.db.extdao.AlmanacDao;
import com.dornetec.models.db.extdao.CommonNumDao;
import com.dornetec.models.db.extdao.DaoSession;
import com.dornetec.models.db.extdao.NumCategoryDao;
import com.dornetec.models.db.extdao.UnitDao;
import com.dornetec.models.db.extdao.VersionDao;
import com.dornetec.models.db.extdao.WeatherDistDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens external.db, the data base that MainActivity copies from the assets into the databases
 * directory, and hands out one session on it. Its tables come with the file.
 */
public class ExtDaoHelper {
    private static final String DB_NAME = "external.db";

    private static DaoSession daoSession;
    private static String     dbPath;

    public static synchronized DaoSession getDaoSession(Context context) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        // A context with another databases directory (another app data dir) gets a new session.
        if (daoSession == null || !path.equals(dbPath)) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
            daoConfigMap.put(AlmanacDao.class, new DaoConfig(db, AlmanacDao.class));
            daoConfigMap.put(CommonNumDao.class, new DaoConfig(db, CommonNumDao.class));
            daoConfigMap.put(NumCategoryDao.class, new DaoConfig(db, NumCategoryDao.class));
            daoConfigMap.put(UnitDao.class, new DaoConfig(db, UnitDao.class));
            daoConfigMap.put(VersionDao.class, new DaoConfig(db, VersionDao.class));
            daoConfigMap.put(WeatherDistDao.class, new DaoConfig(db, WeatherDistDao.class));
            daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
            dbPath = path;
        }
        return daoSession;
    }
}
