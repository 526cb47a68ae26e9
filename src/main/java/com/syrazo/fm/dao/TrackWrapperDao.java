/*
 * Maps TrackWrapper objects to rows of TRACK_WRAPPER for greenDAO: the static methods create and
 * drop the table, bindValues writes an entity into an insert or update statement, and the read
 * methods fill entities from a cursor. Column order is fixed as _id, DATA, LAST_UPDATE_TIME at
 * positions 0 to 2, matching the Property ordinals.
 */
package com.syrazo.fm.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TRACK_WRAPPER".
 */
public class TrackWrapperDao extends AbstractDao<TrackWrapper, Long> {

    public static final String TABLENAME = "TRACK_WRAPPER";

    /**
     * Properties of entity TrackWrapper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property LastUpdateTime = new Property(2, long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }

    public TrackWrapperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it with a new row id when an insert leaves
        // it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACK_WRAPPER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL );"); // 2: lastUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_WRAPPER\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TrackWrapper entity) {
        // Clearing first leaves a null id or data unbound, which SQLite reads as NULL instead of a
        // value left from the previous row.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1, so column position 0 binds at index 1.
            stmt.bindLong(1, id);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getLastUpdateTime());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected TrackWrapper readEntity(Cursor cursor, int offset) {
        TrackWrapper entity = new TrackWrapper();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, TrackWrapper entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastUpdateTime(cursor.getLong(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(TrackWrapper entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so a TrackWrapper inserted
        // without an id has one afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(TrackWrapper entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
