/*
 * Maps ExchangeRate objects to rows of the exchange_rate table through greenDAO, keyed by the
 * currency string and not by a row id. Properties gives each field its ordinal, Java name, key
 * flag and column name. Those ordinals match the column order in createTable and the cursor
 * offsets in readEntity and readKey, and each is one less than its 1-based bind position in
 * bindValues. Because the key is a text column, an insert never derives the key from the SQLite
 * row id.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "exchange_rate".
 */
public class ExchangeRateDao extends AbstractDao<ExchangeRate, String> {

    public static final String TABLENAME = "exchange_rate";

    /**
     * Properties of entity ExchangeRate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * The Java name curname is stored in column currency_name, so queries should use this
         * Property and not the field name.
         */
        public final static Property Curname  = new Property(0, String.class, "curname", false, "currency_name");

        /**
         * The only property flagged as primary key, matching the String key type of this DAO.
         */
        public final static Property Currency = new Property(1, String.class, "currency", true, "currency");

        public final static Property Rate     = new Property(2, Float.class, "rate", false, "rate");
    }

    public ExchangeRateDao(DaoConfig config) {
        super(config);
    }

    public ExchangeRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order fixes the cursor offsets: 0 is currency_name, 1 is currency, 2 is rate. The
        // key is TEXT PRIMARY KEY, so SQLite does not make it an alias for the rowid.
        db.execSQL("CREATE TABLE " + constraint + "'exchange_rate' (" + //
                "'currency_name' TEXT," + // 0: curname
                "'currency' TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 1: currency
                "'rate' REAL);"); // 2: rate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'exchange_rate'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ExchangeRate entity) {
        // Bindings are cleared first because a null field below is skipped instead of bound, and
        // SQLite stores an unbound parameter as NULL.
        stmt.clearBindings();

        String curname = entity.getCurname();
        if (curname != null) {
            stmt.bindString(1, curname);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }

        Float rate = entity.getRate();
        if (rate != null) {
            // The Float widens to double here; 1.1f binds as 1.100000023841858, and getFloat in
            // readEntity narrows it back to 1.1f.
            stmt.bindDouble(3, rate);
        }
    }

    /** @inheritdoc */
    @Override
    public String getKey(ExchangeRate entity) {
        if (entity != null) {
            return entity.getCurrency();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public ExchangeRate readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset, so a query that puts these columns
        // later passes their start position; each NULL column becomes a null field.
        ExchangeRate entity = new ExchangeRate( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // curname
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
                cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2) // rate
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExchangeRate entity, int offset) {
        entity.setCurname(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRate(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ExchangeRate entity, long rowId) {
        // The key is the entity's own currency text, so rowId is not used.
        return entity.getCurrency();
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is at offset plus 1, the currency column, because currency_name comes first in
        // this table.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
