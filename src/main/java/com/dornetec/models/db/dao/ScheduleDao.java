/*
 * Maps Schedule objects to the schedule table for greenDAO's AbstractDao. The seven columns are
 * _id, what, where, start, end, remind_type and repeat_type, and every one may be NULL. The Java
 * names remindType and repeatType map to snake_case columns through Properties. bindValues and the
 * two readEntity methods must use the same order as createTable: property ordinal n is statement
 * parameter n+1 and cursor column offset+n. A null id is filled with the rowid SQLite assigns.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "schedule".
 */
public class ScheduleDao extends AbstractDao<Schedule, Long> {

    public static final String TABLENAME = "schedule";

    /**
     * Properties of entity Schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The last Property argument is the column name. For remindType and repeatType it differs
         * from the property name, so queries built from these constants use remind_type and
         * repeat_type.
         */
        public final static Property Id         = new Property(0, Long.class, "id", true, "_id");
        public final static Property What       = new Property(1, String.class, "what", false, "what");
        public final static Property Where      = new Property(2, String.class, "where", false, "where");
        public final static Property Start      = new Property(3, Long.class, "start", false, "start");
        public final static Property End        = new Property(4, Long.class, "end", false, "end");
        public final static Property RemindType = new Property(5, Integer.class, "remindType", false, "remind_type");
        public final static Property RepeatType = new Property(6, Integer.class, "repeatType", false, "repeat_type");
    }

    public ScheduleDao(DaoConfig config) {
        super(config);
    }

    public ScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // where and end are SQL keywords, so every column name is quoted. start and end are stored
        // as INTEGER holding the Long values.
        db.execSQL("CREATE TABLE " + constraint + "'schedule' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'what' TEXT," + // 1: what
                "'where' TEXT," + // 2: where
                "'start' INTEGER," + // 3: start
                "'end' INTEGER," + // 4: end
                "'remind_type' INTEGER," + // 5: remindType
                "'repeat_type' INTEGER);"); // 6: repeatType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'schedule'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Schedule entity) {
        // Clearing first makes each null field below, which is left unbound, go in as NULL instead
        // of a value bound earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String what = entity.getWhat();
        if (what != null) {
            stmt.bindString(2, what);
        }

        String where = entity.getWhere();
        if (where != null) {
            stmt.bindString(3, where);
        }

        Long start = entity.getStart();
        if (start != null) {
            stmt.bindLong(4, start);
        }

        Long end = entity.getEnd();
        if (end != null) {
            stmt.bindLong(5, end);
        }

        Integer remindType = entity.getRemindType();
        if (remindType != null) {
            // SQLiteStatement only binds integers as long, so the Integer is widened with no
            // change of value. A null type stays unbound and becomes NULL.
            stmt.bindLong(6, remindType);
        }

        Integer repeatType = entity.getRepeatType();
        if (repeatType != null) {
            stmt.bindLong(7, repeatType);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Schedule entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Schedule readEntity(Cursor cursor, int offset) {
        // Example with offset 2: id is read from column 2, what from 3, and so on up to repeatType
        // from column 8. start and end are read with getLong and the two type columns with getInt,
        // and each NULL becomes null.
        Schedule entity = new Schedule( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // what
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // where
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // start
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // end
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // remindType
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // repeatType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Schedule entity, int offset) {
        // Overwrites all seven fields of an existing Schedule in place, including fields that
        // become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWhat(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWhere(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStart(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setEnd(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRemindType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setRepeatType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Schedule entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity so later updates and deletes find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null, the same as getKey for a schedule that has no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
