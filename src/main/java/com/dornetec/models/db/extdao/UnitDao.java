/*
 * Maps Unit objects to the four-column unit table through greenDAO's AbstractDao, with the Long
 * _id column as key. The column order id, type, unit_name, ratio is repeated in createTable, the
 * Properties ordinals, the bindValues indexes and the readEntity offsets, and all of these must
 * change together. bindValues carries an object into an insert or update statement, and
 * updateKeyAfterInsert records the new row id. readEntity and readKey turn cursor rows back into
 * objects or keys.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "unit".
 */
public class UnitDao extends AbstractDao<Unit, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "unit";

    /**
     * Properties of entity Unit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id       = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type     = new Property(1, Integer.class, "type", false, "type");
        public final static Property UnitName = new Property(2, String.class, "unitName", false, "unit_name");
        /**
         * ratio is a REAL column carried as Double, so bindValues uses bindDouble and readEntity
         * uses getDouble for it.
         */
        public final static Property Ratio    = new Property(3, Double.class, "ratio", false, "ratio");
    }

    public UnitDao(DaoConfig config) {
        super(config);
    }

    public UnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column types here follow the Properties: INTEGER for id and type, TEXT for unit_name and
        // REAL for ratio.
        db.execSQL("CREATE TABLE " + constraint + "'unit' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'type' INTEGER," + // 1: type
                "'unit_name' TEXT," + // 2: unitName
                "'ratio' REAL);"); // 3: ratio
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'unit'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Unit entity) {
        // The statement is reused for many rows, and null fields are skipped below; clearing first
        // makes a null field land as NULL instead of the prior row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(3, unitName);
        }

        Double ratio = entity.getRatio();
        if (ratio != null) {
            // Slot 4 is ratio's ordinal 3 plus one.
            stmt.bindDouble(4, ratio);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Unit entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Unit readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset, e.g. offset 2 reads ratio from column 5. Each
        // NULL cell becomes a null field.
        Unit entity = new Unit( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unitName
                cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // ratio
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Unit entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUnitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRatio(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Unit entity, long rowId) {
        // Gives the object the row id SQLite assigned, so updates and deletes by key reach the
        // right row.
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
