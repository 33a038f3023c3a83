/*
 * Maps CalcHist objects to rows of calc_history, with the columns _id, exp and result, through
 * greenDAO's AbstractDao. AbstractDao calls these hooks on insert, update, load and delete. The
 * createTable column order, the Properties ordinals and the bind and cursor positions must all
 * agree: ordinal n is statement parameter n+1 and cursor column offset+n. A null id lets SQLite
 * choose the key, and updateKeyAfterInsert writes it back to the entity.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "calc_history".
 */
public class CalcHistDao extends AbstractDao<CalcHist, Long> {

    public static final String TABLENAME = "calc_history";

    /**
     * Properties of entity CalcHist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id     = new Property(0, Long.class, "id", true, "_id");
        public final static Property Exp    = new Property(1, String.class, "exp", false, "exp");
        public final static Property Result = new Property(2, String.class, "result", false, "result");
    }

    public CalcHistDao(DaoConfig config) {
        super(config);
    }

    public CalcHistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so a row inserted
        // without an id gets one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'calc_history' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'exp' TEXT," + // 1: exp
                "'result' TEXT);"); // 2: result
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'calc_history'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CalcHist entity) {
        // Clearing first means a null field below, which is left unbound, is stored as NULL rather
        // than as a value bound earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String exp = entity.getExp();
        if (exp != null) {
            stmt.bindString(2, exp);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CalcHist entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public CalcHist readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so rows whose entity columns begin past position 0
        // can be read. A SQL NULL becomes a Java null, not 0 or an empty string.
        CalcHist entity = new CalcHist( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // exp
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // result
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CalcHist entity, int offset) {
        // Overwrites every field of an existing object in place, including fields read as null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CalcHist entity, long rowId) {
        // Stores the rowid SQLite assigned, so after an insert the entity's id names its row and
        // later updates or deletes find it.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row whose _id is NULL, matching getKey on an entity with no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
