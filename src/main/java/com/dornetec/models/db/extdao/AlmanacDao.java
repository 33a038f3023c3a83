/*
 * Maps Almanac objects to rows of the almanac table through greenDAO's AbstractDao, keyed by the
 * Long _id column. Four places describe the same five-column layout and must change together when
 * a column is added or moved: the Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in bindValues and the cursor offsets in readEntity. On a write, bindValues
 * copies the entity into a prepared statement, and after an insert the new row id comes back
 * through updateKeyAfterInsert. On a read, readEntity or readKey turns a cursor row back into an
 * object or a key.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "almanac".
 */
public class AlmanacDao extends AbstractDao<Almanac, Long> {

    /**
     * Queries and the base class go by this name; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "almanac";

    /**
     * Properties of entity Almanac.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key. Its ordinal 0 is the cursor column readKey reads, and
         * its column is _id, while its property name is id.
         */
        public final static Property Id       = new Property(0, Long.class, "id", true, "_id");
        public final static Property Wielding = new Property(1, Integer.class, "wielding", false, "wielding");
        public final static Property Hseb     = new Property(2, Integer.class, "hseb", false, "hseb");
        public final static Property Suit     = new Property(3, String.class, "suit", false, "suit");
        public final static Property Dread    = new Property(4, String.class, "dread", false, "dread");
    }

    public AlmanacDao(DaoConfig config) {
        super(config);
    }

    public AlmanacDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'almanac' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'wielding' INTEGER," + // 1: wielding
                "'hseb' INTEGER," + // 2: hseb
                "'suit' TEXT," + // 3: suit
                "'dread' TEXT);"); // 4: dread
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'almanac'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Almanac entity) {
        // The statement is reused between entities and null fields are skipped below. Without this
        // clear, a null field would keep the previous entity's value instead of being stored as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer wielding = entity.getWielding();
        if (wielding != null) {
            // The bind index is the Property ordinal plus one: Wielding has ordinal 1 and binds at
            // 2. The Integer is widened to long for bindLong.
            stmt.bindLong(2, wielding);
        }

        Integer hseb = entity.getHseb();
        if (hseb != null) {
            stmt.bindLong(3, hseb);
        }

        String suit = entity.getSuit();
        if (suit != null) {
            stmt.bindString(4, suit);
        }

        String dread = entity.getDread();
        if (dread != null) {
            stmt.bindString(5, dread);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Almanac entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Almanac readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 3, id comes from
        // column 3 and dread from column 7. A NULL column gives a null field instead of 0 or an
        // empty value.
        Almanac entity = new Almanac( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // wielding
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // hseb
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // suit
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // dread
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Almanac entity, int offset) {
        // Uses the same mapping as the other readEntity but fills the given object. Every field is
        // overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWielding(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setHseb(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSuit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDread(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Almanac entity, long rowId) {
        // Stores the row id SQLite assigned, so a later update or delete by key finds this row; a
        // null id bound as NULL is what lets SQLite assign it.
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
