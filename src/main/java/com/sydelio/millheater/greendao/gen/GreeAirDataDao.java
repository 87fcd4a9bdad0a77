/*
 * Maps GreeAirData entities to rows of a six-column SQLite table for greenDAO's AbstractDao, which
 * runs inserts, updates and loads through the overrides here. Each field's ordinal in Properties
 * is its cursor column index when reading, and that ordinal plus one is its statement parameter
 * index when binding. createTable and dropTable manage the schema. The bindValues overloads write
 * an entity into a prepared statement, readKey and readEntity rebuild it from a cursor, and
 * updateKeyAfterInsert copies the SQLite row id back into the entity after an insert.
 */
package com.sydelio.millheater.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sydelio.millheater.data.greenDaoBean.GreeAirData;

/** 
 * DAO for table "GREE_AIR_DATA".
*/
public class GreeAirDataDao extends AbstractDao<GreeAirData, Long> {

    public static final String TABLENAME = "GREE_AIR_DATA";

    /**
     * Properties of entity GreeAirData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the offsets used in readEntity.
         * Id is the only primary key and maps to "_id"; it is a Long so an unsaved entity can
         * carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GreeDeviceId = new Property(1, String.class, "greeDeviceId", false, "GREE_DEVICE_ID");
        public final static Property HouseId = new Property(2, String.class, "houseId", false, "HOUSE_ID");
        public final static Property RoomId = new Property(3, String.class, "roomId", false, "ROOM_ID");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        /**
         * Ts is a primitive long, so its column is NOT NULL and it is always bound, never skipped.
         */
        public final static Property Ts = new Property(5, long.class, "ts", false, "TS");
    }


    public GreeAirDataDao(DaoConfig config) {
        super(config);
    }
    
    public GreeAirDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it the SQLite row id, so a row inserted
        // with a null id gets its value from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"GREE_AIR_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GREE_DEVICE_ID\" TEXT," + // 1: greeDeviceId
                "\"HOUSE_ID\" TEXT," + // 2: houseId
                "\"ROOM_ID\" TEXT," + // 3: roomId
                "\"DATA\" TEXT," + // 4: data
                "\"TS\" INTEGER NOT NULL );"); // 5: ts
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREE_AIR_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GreeAirData entity) {
        // The statement may be reused, so bindings are cleared first; a field skipped below for
        // being null then ends up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String greeDeviceId = entity.getGreeDeviceId();
        if (greeDeviceId != null) {
            stmt.bindString(2, greeDeviceId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(3, houseId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(4, roomId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
        // Parameter index is ordinal plus one, so ts at ordinal 5 is bound as parameter 6.
        stmt.bindLong(6, entity.getTs());
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but for the plain Android statement
     * type; both must stay in step so rows match whichever path writes them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreeAirData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String greeDeviceId = entity.getGreeDeviceId();
        if (greeDeviceId != null) {
            stmt.bindString(2, greeDeviceId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(3, houseId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(4, roomId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
        stmt.bindLong(6, entity.getTs());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3 the key is read
        // from column 3, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GreeAirData readEntity(Cursor cursor, int offset) {
        // isNull turns SQL NULL into Java null for the nullable columns, while ts is NOT NULL and
        // is read directly. The argument order must match the GreeAirData constructor.
        GreeAirData entity = new GreeAirData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // greeDeviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // houseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // roomId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // data
            cursor.getLong(offset + 5) // ts
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GreeAirData entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column mapping
        // as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGreeDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTs(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GreeAirData entity, long rowId) {
        // Receives the row id SQLite produced for the insert, so the entity's id matches the
        // stored row and later updates or deletes can find it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GreeAirData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GreeAirData entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null; a null id means
        // no key has been assigned or stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks GreeAirData instances as updatable in place, as the two-argument
        // readEntity does.
        return true;
    }
    
}
