/*
 * Maps Note objects to rows of the note table with four columns (_id, title, content, timestamp)
 * for greenDAO's AbstractDao. AbstractDao calls these hooks to bind an entity into an insert or
 * update statement and to turn cursor rows back into notes. Positions must stay in step across
 * createTable, Properties and both readEntity methods: property ordinal n is parameter n+1 and
 * column offset+n. An insert without an id takes the rowid SQLite assigns, and
 * updateKeyAfterInsert copies it into the note.
 */
package com.dornetec.models.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "note".
 */
public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "note";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id        = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title     = new Property(1, String.class, "title", false, "title");
        public final static Property Content   = new Property(2, String.class, "content", false, "content");
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "timestamp");
    }

    public NoteDao(DaoConfig config) {
        super(config);
    }

    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // timestamp is kept as a plain INTEGER holding the Long value. _id as INTEGER PRIMARY KEY
        // is the rowid, so a null id is filled in by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'note' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'title' TEXT," + // 1: title
                "'content' TEXT," + // 2: content
                "'timestamp' INTEGER);"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'note'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Note entity) {
        // Without this, a null title, content or timestamp would not be rebound and could keep a
        // value bound earlier on the same statement, instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Long timestamp = entity.getTimestamp();
        // A null timestamp stays unbound and is stored as NULL, and readEntity turns it back into
        // null, so a note saved without a time reads back the same way.
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Note entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Example: a row at offset 0 holding 5, "Shop", NULL, 42 gives new Note(5L, "Shop", null,
        // 42L).
        Note entity = new Note( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Refills an existing note in place, replacing every field, including fields that become
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Note entity, long rowId) {
        // Copies the SQLite rowid into the note so later updates and deletes address the right
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
