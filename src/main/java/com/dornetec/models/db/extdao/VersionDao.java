/*
 * Maps Version objects to the keyless one-column version table through greenDAO's AbstractDao. The
 * key type is Void, and getKey, readKey and updateKeyAfterInsert all return null, so nothing here
 * ties an object to a particular row. bindValues and readEntity move the single ver_code value
 * between statement slot 1 or cursor offset and the object.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "version".
 */
public class VersionDao extends AbstractDao<Version, Void> {

    public static final String TABLENAME = "version";

    /**
     * Properties of entity Version.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag marks ver_code as not a primary key; it is the table's only column.
         */
        public final static Property VerCode = new Property(0, Integer.class, "verCode", false, "ver_code");
    }

    public VersionDao(DaoConfig config) {
        super(config);
    }

    public VersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No primary key is declared, so SQLite keys rows only by its hidden rowid and nothing
        // stops several version rows from existing.
        db.execSQL("CREATE TABLE " + constraint + "'version' (" + //
                "'ver_code' INTEGER);"); // 0: verCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'version'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Version entity) {
        // Clearing first means a null verCode, which is not bound below, is stored as NULL.
        stmt.clearBindings();

        Integer verCode = entity.getVerCode();
        if (verCode != null) {
            stmt.bindLong(1, verCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(Version entity) {
        // Returns null for any entity, including null, since the table has no key column to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Version readEntity(Cursor cursor, int offset) {
        Version entity = new Version( //
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0) // verCode
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Version entity, int offset) {
        entity.setVerCode(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Version entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
