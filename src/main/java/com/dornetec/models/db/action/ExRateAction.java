/*
 * Keeps exchange-rate rows in the main database. Callers seed them with insert, look them up by
 * currency or in full, and write changes back with update.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.ExchangeRate;
import com.dornetec.models.db.dao.ExchangeRateDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.List;

public class ExRateAction {
    ExchangeRateDao mExRateDao;
    public ExRateAction(Context context){
        mExRateDao = DaoHelper.getDaoSession(context).getExchangeRateDao();
    }

    public List<ExchangeRate> getAllExRate(){
        return mExRateDao.queryBuilder().list();
    }
    public ExchangeRate getExRate(String name){
        List<ExchangeRate> rs = mExRateDao.queryBuilder().where(
                ExchangeRateDao.Properties.Currency.eq(name)
        ).list();
        // Only the first row with the given currency is returned, and null when there is none.
        return rs.isEmpty() ? null :rs.get(0);
    }
    public void insert(List<ExchangeRate> cs){
        if(cs != null && !cs.isEmpty()){
            for( ExchangeRate exchangeRate : cs){
                mExRateDao.insertOrReplace(exchangeRate);
            }
        }
    }
    public boolean isEmpty(){
        // Loads every row just to test whether any exist.
        return getAllExRate().isEmpty();
    }
    public void update(List<ExchangeRate> rs){
        // All given rows are updated in a single transaction.
        mExRateDao.updateInTx(rs);
    }
}
