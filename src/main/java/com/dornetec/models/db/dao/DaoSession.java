/*
 * Builds one data-access object for each of six entity types from a shared map of configs, and
 * hands them out through getters. The constructor clones each map entry's DaoConfig before giving
 * it an identity scope of the requested type, so every session keeps its own entity caches. It
 * then creates each DAO with its cloned config and this session, and registers the DAO against its
 * entity class. clear() empties those six caches and sends nothing to the database.
 */
package com.dornetec.models.db.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO; the DAO built from it and clear() both reach the same identity
     * scope through it.
     */
    private final DaoConfig          toolDataDaoConfig;
    private final DaoConfig          noteDaoConfig;
    private final DaoConfig          calcHistDaoConfig;
    private final DaoConfig          exchangeRateDaoConfig;
    private final DaoConfig          scheduleDaoConfig;
    private final DaoConfig          expHistDaoConfig;

    private final ToolDataDao        toolDataDao;
    private final NoteDao            noteDao;
    private final CalcHistDao        calcHistDao;
    private final ExchangeRateDao    exchangeRateDao;
    private final ScheduleDao        scheduleDao;
    private final ExpHistDao         expHistDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the six DAO classes, because a missing key makes
        // get return null and the clone call then throws NullPointerException.
        toolDataDaoConfig = daoConfigMap.get(ToolDataDao.class).clone();
        toolDataDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        calcHistDaoConfig = daoConfigMap.get(CalcHistDao.class).clone();
        calcHistDaoConfig.initIdentityScope(type);

        exchangeRateDaoConfig = daoConfigMap.get(ExchangeRateDao.class).clone();
        exchangeRateDaoConfig.initIdentityScope(type);

        scheduleDaoConfig = daoConfigMap.get(ScheduleDao.class).clone();
        scheduleDaoConfig.initIdentityScope(type);

        expHistDaoConfig = daoConfigMap.get(ExpHistDao.class).clone();
        expHistDaoConfig.initIdentityScope(type);

        // Each DAO gets the session as its second argument and its own cloned config, so DAOs in
        // different sessions share no cache.
        toolDataDao = new ToolDataDao(toolDataDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        calcHistDao = new CalcHistDao(calcHistDaoConfig, this);
        exchangeRateDao = new ExchangeRateDao(exchangeRateDaoConfig, this);
        scheduleDao = new ScheduleDao(scheduleDaoConfig, this);
        expHistDao = new ExpHistDao(expHistDaoConfig, this);

        // registerDao links an entity class to its DAO inside AbstractDaoSession, so the session's
        // generic entity methods can find the right DAO from an object's class.
        registerDao(ToolData.class, toolDataDao);
        registerDao(Note.class, noteDao);
        registerDao(CalcHist.class, calcHistDao);
        registerDao(ExchangeRate.class, exchangeRateDao);
        registerDao(Schedule.class, scheduleDao);
        registerDao(ExpHist.class, expHistDao);
    }

    /**
     * Only cached instances are dropped, and a later load through a DAO has to read its row from
     * the database again.
     */
    public void clear() {
        toolDataDaoConfig.getIdentityScope().clear();
        noteDaoConfig.getIdentityScope().clear();
        calcHistDaoConfig.getIdentityScope().clear();
        exchangeRateDaoConfig.getIdentityScope().clear();
        scheduleDaoConfig.getIdentityScope().clear();
        expHistDaoConfig.getIdentityScope().clear();
    }

    public CalcHistDao getCalcHistDao() {
        return calcHistDao;
    }

    public ExchangeRateDao getExchangeRateDao() {
        return exchangeRateDao;
    }

    public ExpHistDao getExpHistDao() {
        return expHistDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public ScheduleDao getScheduleDao() {
        return scheduleDao;
    }

    public ToolDataDao getToolDataDao() {
        return toolDataDao;
    }
}
