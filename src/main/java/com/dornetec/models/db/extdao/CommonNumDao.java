/*
 * Maps CommonNum objects to the four-column common_num table through greenDAO's AbstractDao, with
 * the Long _id column as key. The Properties ordinals, the createTable column order, the
 * bindValues indexes (ordinal plus one) and the readEntity offsets follow one layout: id, type,
 * num_name, number. Saving runs through bindValues and then updateKeyAfterInsert; loading runs
 * through readEntity and readKey.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "common_num".
 */
public class CommonNumDao extends AbstractDao<CommonNum, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "common_num";

    /**
     * Properties of entity CommonNum.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id      = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type    = new Property(1, Integer.class, "type", false, "type");
        /**
         * The Java name numName maps to the column num_name, so queries built from
         * Properties.NumName hit the right column where the bare field name would not.
         */
        public final static Property NumName = new Property(2, String.class, "numName", false, "num_name");
        public final static Property Number  = new Property(3, String.class, "number", false, "number");
    }

    public CommonNumDao(DaoConfig config) {
        super(config);
    }

    public CommonNumDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table fails.
        db.execSQL("CREATE TABLE " + constraint + "'common_num' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'type' INTEGER," + // 1: type
                "'num_name' TEXT," + // 2: numName
                "'number' TEXT);"); // 3: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'common_num'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CommonNum entity) {
        // Needed because null fields are not bound below; without it a reused statement would
        // carry the previous row's values into those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is unboxed and widened to long, since SQLite binds integers only as
            // long.
            stmt.bindLong(2, type);
        }

        String numName = entity.getNumName();
        if (numName != null) {
            stmt.bindString(3, numName);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CommonNum entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public CommonNum readEntity(Cursor cursor, int offset) {
        // Columns are read at offset to offset+3, so the same method works when these columns
        // follow others in a joined cursor; a NULL cell becomes a null field.
        CommonNum entity = new CommonNum( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // numName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // number
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CommonNum entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNumName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CommonNum entity, long rowId) {
        // Writes SQLite's row id back so the object now matches its row; the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
