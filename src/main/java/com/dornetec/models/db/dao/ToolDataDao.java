/*
 * Maps ToolData objects to the tool_data table for greenDAO's AbstractDao. Unlike the other DAOs,
 * its key is an int id supplied by the entity, not a nullable Long that SQLite fills in. Every
 * column except name is NOT NULL and backed by a primitive field, so those values are always bound
 * and read without null checks. Booleans are stored as 0 or 1. Property ordinals, bind positions
 * and cursor offsets follow the same column order as createTable.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "tool_data".
 */
public class ToolDataDao extends AbstractDao<ToolData, Integer> {

    public static final String TABLENAME = "tool_data";

    /**
     * Properties of entity ToolData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The types are primitives to match the NOT NULL columns. The key column is named id, not
         * _id as in the other tables.
         */
        public final static Property Id    = new Property(0, int.class, "id", true, "id");
        public final static Property Type  = new Property(1, int.class, "type", false, "type");
        public final static Property Name  = new Property(2, String.class, "name", false, "name");
        public final static Property Order = new Property(3, int.class, "order", false, "order");
        public final static Property Sub   = new Property(4, boolean.class, "sub", false, "sub");
        public final static Property Shown = new Property(5, boolean.class, "shown", false, "shown");
    }

    public ToolDataDao(DaoConfig config) {
        super(config);
    }

    public ToolDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY NOT NULL, so its value comes from the entity, and a plain
        // insert of an id already present fails on the key. order is an SQL keyword, which the
        // quoting allows as a column name.
        db.execSQL("CREATE TABLE " + constraint + "'tool_data' (" + //
                "'id' INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "'type' INTEGER NOT NULL," + // 1: type
                "'name' TEXT," + // 2: name
                "'order' INTEGER NOT NULL," + // 3: order
                "'sub' INTEGER NOT NULL," + // 4: sub
                "'shown' INTEGER NOT NULL);"); // 5: shown
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'tool_data'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ToolData entity) {
        stmt.clearBindings();

        // Primitive fields are always bound, so a tool whose id was never set is stored with id 0.
        stmt.bindLong(1, entity.getId());

        stmt.bindLong(2, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        stmt.bindLong(4, entity.getOrder());

        // true is stored as 1 and false as 0 in the INTEGER column.
        stmt.bindLong(5, entity.getSub() ? 1L : 0L);

        stmt.bindLong(6, entity.getShown() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Integer getKey(ToolData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public ToolData readEntity(Cursor cursor, int offset) {
        // Example: a row holding 7, 2, "Calc", 3, 1, 0 gives a tool with id 7, type 2, name
        // "Calc", order 3, sub true and shown false. Any non-zero value in sub or shown reads as
        // true.
        ToolData entity = new ToolData( //
                cursor.getInt(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.getInt(offset + 3), // order
                cursor.getShort(offset + 4) != 0, // sub
                cursor.getShort(offset + 5) != 0 // shown
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ToolData entity, int offset) {
        // Fills an existing object in place. Only name can become null; the other fields take the
        // column values directly.
        entity.setId(cursor.getInt(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setSub(cursor.getShort(offset + 4) != 0);
        entity.setShown(cursor.getShort(offset + 5) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Integer updateKeyAfterInsert(ToolData entity, long rowId) {
        // rowId is not used. With an INTEGER PRIMARY KEY the rowid equals the bound id, so the
        // entity's own id is returned and left unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // No null check is needed, since id is NOT NULL.
        return cursor.getInt(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
