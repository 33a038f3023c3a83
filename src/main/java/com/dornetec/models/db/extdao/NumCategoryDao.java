/*
 * Maps NumCategory objects to the three-column num_category table through greenDAO's AbstractDao,
 * with the Long _id column as key. createTable, the Properties ordinals, bindValues and both
 * readEntity methods share the column order id, type, type_name, so they must change together.
 * Saving goes through bindValues and then updateKeyAfterInsert, and loading goes through
 * readEntity or readKey.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "num_category".
 */
public class NumCategoryDao extends AbstractDao<NumCategory, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "num_category";

    /**
     * Properties of entity NumCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id       = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type     = new Property(1, Integer.class, "type", false, "type");
        /**
         * typeName is stored in the column type_name, so raw SQL must use the column name while
         * QueryBuilder code can use this Property.
         */
        public final static Property TypeName = new Property(2, String.class, "typeName", false, "type_name");
    }

    public NumCategoryDao(DaoConfig config) {
        super(config);
    }

    public NumCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // _id is INTEGER PRIMARY KEY, so SQLite fills it from the rowid when an insert binds NULL
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'num_category' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'type' INTEGER," + // 1: type
                "'type_name' TEXT);"); // 2: typeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'num_category'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NumCategory entity) {
        // Resets every slot to NULL first, because a null field is simply left unbound below.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(3, typeName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(NumCategory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public NumCategory readEntity(Cursor cursor, int offset) {
        // offset is the first of this entity's three columns: with offset 0, type is column 1 and
        // typeName column 2. isNull is checked first so a NULL becomes null rather than 0 or an
        // empty value.
        NumCategory entity = new NumCategory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // typeName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NumCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NumCategory entity, long rowId) {
        // Copies the assigned row id into the object so later key-based calls on it find its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
