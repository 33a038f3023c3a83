/*
 * Maps ExpHist objects to rows of the express_history table through greenDAO, keyed by the express
 * number string. The ordinals in Properties, the column order in createTable and the cursor
 * offsets in readEntity all follow one five-column sequence, with the key first at ordinal 0. The
 * bind positions in bindValues follow the same sequence shifted by one. Adding or reordering a
 * column means changing all four places together.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "express_history".
 */
public class ExpHistDao extends AbstractDao<ExpHist, String> {

    public static final String TABLENAME = "express_history";

    /**
     * Properties of entity ExpHist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Flagged as primary key and placed first, which is why readKey reads at offset plus 0.
         */
        public final static Property ExpressNumber = new Property(0, String.class, "expressNumber", true, "express_number");

        /**
         * Integer field in an INTEGER column, bound through bindLong and read back with getInt.
         */
        public final static Property CompanyIndex  = new Property(1, Integer.class, "companyIndex", false, "company_index");

        public final static Property CompanyName   = new Property(2, String.class, "companyName", false, "company_name");

        public final static Property CurrentInfo   = new Property(3, String.class, "currentInfo", false, "current_info");

        public final static Property LastTime      = new Property(4, String.class, "lastTime", false, "last_time");
    }

    public ExpHistDao(DaoConfig config) {
        super(config);
    }

    public ExpHistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The express_number key is TEXT PRIMARY KEY NOT NULL, so inserting an ExpHist whose
        // number is null fails that constraint. The last_time column is plain TEXT with no date
        // type.
        db.execSQL("CREATE TABLE " + constraint + "'express_history' (" + //
                "'express_number' TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: expressNumber
                "'company_index' INTEGER," + // 1: companyIndex
                "'company_name' TEXT," + // 2: companyName
                "'current_info' TEXT," + // 3: currentInfo
                "'last_time' TEXT);"); // 4: lastTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'express_history'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ExpHist entity) {
        // Clearing first keeps values bound for an earlier entity out of this statement, since
        // null fields below are skipped and left unbound.
        stmt.clearBindings();

        String expressNumber = entity.getExpressNumber();
        if (expressNumber != null) {
            // Bind positions are 1-based and run from expressNumber at 1 to lastTime at 5, one
            // more than each Property ordinal.
            stmt.bindString(1, expressNumber);
        }

        Integer companyIndex = entity.getCompanyIndex();
        if (companyIndex != null) {
            // The Integer is widened to long, so index 3 binds as 3L into the INTEGER column.
            stmt.bindLong(2, companyIndex);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(3, companyName);
        }

        String currentInfo = entity.getCurrentInfo();
        if (currentInfo != null) {
            stmt.bindString(4, currentInfo);
        }

        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(5, lastTime);
        }
    }

    /** @inheritdoc */
    @Override
    public String getKey(ExpHist entity) {
        if (entity != null) {
            return entity.getExpressNumber();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public ExpHist readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 2 the number comes from column 2 and
        // lastTime from column 6. Each SQL NULL stays null in the new object.
        ExpHist entity = new ExpHist( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // expressNumber
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // companyIndex
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currentInfo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpHist entity, int offset) {
        // Overwrites every field of the given instance, the key included, and sets null wherever a
        // column is NULL.
        entity.setExpressNumber(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompanyIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCompanyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ExpHist entity, long rowId) {
        // Returns the number already on the entity, since the key is not the SQLite row id and
        // rowId is not used.
        return entity.getExpressNumber();
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // express_number is the first column, so the key is read at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
