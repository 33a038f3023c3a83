package com.dornetec.models.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ExchangeRate.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ExchangeRateDao$Properties {

    /**
     * Index, type, property name, primary-key flag and column name; the index must match the
     * column order used by ExchangeRateDao.
     */
    public final static Property Curname  = new Property(0, String.class, "curname", false, "currency_name");

    /**
     * Only Currency is flagged as primary key, matching getKey.
     */
    public final static Property Currency = new Property(1, String.class, "currency", true, "currency");

    public final static Property Rate     = new Property(2, Float.class, "rate", false, "rate");
}
