/*
 * Builds one DAO for each of the six external tables over a single SQLiteDatabase and registers
 * each under its entity class, so the base session can route generic calls to the right DAO. For
 * each table, construction copies that DAO's config from the shared map and gives the copy an
 * identity scope of the requested type. It then builds every DAO from its copy and registers it.
 * clear later empties those same scopes.
 */
package com.dornetec.models.db.extdao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per table of external.db, the data base shipped in the assets.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies: the DAOs cache into the identity scopes of these configs, and clear()
     * empties the same scopes.
     */
    private final DaoConfig          almanacDaoConfig;
    private final DaoConfig          commonNumDaoConfig;
    private final DaoConfig          numCategoryDaoConfig;
    private final DaoConfig          unitDaoConfig;
    private final DaoConfig          versionDaoConfig;
    private final DaoConfig          weatherDistDaoConfig;

    private final AlmanacDao         almanacDao;
    private final CommonNumDao       commonNumDao;
    private final NumCategoryDao     numCategoryDao;
    private final UnitDao            unitDao;
    private final VersionDao         versionDao;
    private final WeatherDistDao     weatherDistDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map needs an entry for each of the six DAO classes, or get returns null and clone
        // throws NullPointerException. Cloning keeps this session's identity scope apart from
        // other sessions built from the same map.
        almanacDaoConfig = daoConfigMap.get(AlmanacDao.class).clone();
        almanacDaoConfig.initIdentityScope(type);

        commonNumDaoConfig = daoConfigMap.get(CommonNumDao.class).clone();
        commonNumDaoConfig.initIdentityScope(type);

        numCategoryDaoConfig = daoConfigMap.get(NumCategoryDao.class).clone();
        numCategoryDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        versionDaoConfig = daoConfigMap.get(VersionDao.class).clone();
        versionDaoConfig.initIdentityScope(type);

        weatherDistDaoConfig = daoConfigMap.get(WeatherDistDao.class).clone();
        weatherDistDaoConfig.initIdentityScope(type);

        // The configs above must be ready first, since each DAO is built from its cloned config
        // and this session.
        almanacDao = new AlmanacDao(almanacDaoConfig, this);
        commonNumDao = new CommonNumDao(commonNumDaoConfig, this);
        numCategoryDao = new NumCategoryDao(numCategoryDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        versionDao = new VersionDao(versionDaoConfig, this);
        weatherDistDao = new WeatherDistDao(weatherDistDaoConfig, this);

        // Registering by entity class is what lets AbstractDaoSession methods such as
        // insert(entity) find the DAO from the object's class.
        registerDao(Almanac.class, almanacDao);
        registerDao(CommonNum.class, commonNumDao);
        registerDao(NumCategory.class, numCategoryDao);
        registerDao(Unit.class, unitDao);
        registerDao(Version.class, versionDao);
        registerDao(WeatherDist.class, weatherDistDao);
    }

    public void clear() {
        // Empties each DAO's cache of loaded entities. A later load of the same key then reads the
        // row again instead of returning the cached object.
        almanacDaoConfig.getIdentityScope().clear();
        commonNumDaoConfig.getIdentityScope().clear();
        numCategoryDaoConfig.getIdentityScope().clear();
        unitDaoConfig.getIdentityScope().clear();
        versionDaoConfig.getIdentityScope().clear();
        weatherDistDaoConfig.getIdentityScope().clear();
    }

    public AlmanacDao getAlmanacDao() {
        return almanacDao;
    }

    public CommonNumDao getCommonNumDao() {
        return commonNumDao;
    }

    public NumCategoryDao getNumCategoryDao() {
        return numCategoryDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    public VersionDao getVersionDao() {
        return versionDao;
    }

    public WeatherDistDao getWeatherDistDao() {
        return weatherDistDao;
    }
}
