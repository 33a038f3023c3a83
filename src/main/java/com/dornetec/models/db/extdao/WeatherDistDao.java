/*
 * Maps WeatherDist objects to the four-column weather_dist table through greenDAO's AbstractDao,
 * with no primary key (key type Void). The id column is an ordinary INTEGER that several rows may
 * share, so getKey, readKey and updateKeyAfterInsert all return null and never link an object to
 * one row. bindValues writes the columns id, province, city, district at slots 1 to 4. readEntity
 * reads them back from the cursor at offset to offset+3.
 */
package com.dornetec.models.db.extdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "weather_dist".
 */
public class WeatherDistDao extends AbstractDao<WeatherDist, Void> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "weather_dist";

    /**
     * Properties of entity WeatherDist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is flagged false for primary key and its column is id, not _id, because districts of
         * one city may carry the same id.
         */
        public final static Property Id       = new Property(0, Long.class, "id", false, "id");
        public final static Property Province = new Property(1, String.class, "province", false, "province");
        public final static Property City     = new Property(2, String.class, "city", false, "city");
        public final static Property District = new Property(3, String.class, "district", false, "district");
    }

    public WeatherDistDao(DaoConfig config) {
        super(config);
    }

    public WeatherDistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is a plain INTEGER without PRIMARY KEY, so duplicate ids are allowed and an insert
        // with a null id stores NULL instead of getting a rowid.
        db.execSQL("CREATE TABLE " + constraint + "'weather_dist' (" + //
                "'id' INTEGER," + // 0: id
                "'province' TEXT," + // 1: province
                "'city' TEXT," + // 2: city
                "'district' TEXT);"); // 3: district
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'weather_dist'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WeatherDist entity) {
        // Resets all slots so a null field, left unbound below, is stored as NULL instead of a
        // value from the previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Unboxed to long; slots are the Property ordinal plus one, so province goes to 2 and
            // district to 4.
            stmt.bindLong(1, id);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(2, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(4, district);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(WeatherDist entity) {
        // Returns null for any entity, since id is not a key and may repeat across rows.
        return null;
    }

    /** @inheritdoc */
    @Override
    public WeatherDist readEntity(Cursor cursor, int offset) {
        // Reads id from offset and the three names from offset+1 to offset+3; a NULL cell gives a
        // null field.
        WeatherDist entity = new WeatherDist( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // province
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // district
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherDist entity, int offset) {
        // Overwrites every field of the given object, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvince(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDistrict(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(WeatherDist entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null for every row, because there is no key column to read.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
