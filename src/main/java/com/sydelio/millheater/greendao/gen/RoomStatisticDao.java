/*
 * Maps RoomStatistic entities to rows of a fourteen-column SQLite table for greenDAO's
 * AbstractDao. Properties fixes each field's ordinal, and that ordinal is reused as the cursor
 * column index when reading and, plus one, as the parameter index when binding. Nullable string
 * fields are interleaved with NOT NULL int and long fields, so each bind or read step follows its
 * field's type: strings and the key are null-checked, primitives are always written. After insert,
 * the SQLite row id is copied into the entity by updateKeyAfterInsert so later updates and deletes
 * target the stored row.
 */
package com.sydelio.millheater.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sydelio.millheater.data.greenDaoBean.Statistics.RoomStatistic;

/** 
 * DAO for table "ROOM_STATISTIC".
*/
public class RoomStatisticDao extends AbstractDao<RoomStatistic, Long> {

    public static final String TABLENAME = "ROOM_STATISTIC";

    /**
     * Properties of entity RoomStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key and maps to "_id"; its Long type lets an unsaved entity hold
         * null until SQLite assigns a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
        public final static Property TempSet = new Property(3, String.class, "tempSet", false, "TEMP_SET");
        public final static Property TempChartSet = new Property(4, String.class, "tempChartSet", false, "TEMP_CHART_SET");
        /**
         * editDeviceType is a primitive int placed between nullable strings; its column is NOT
         * NULL and it is bound even when 0.
         */
        public final static Property EditDeviceType = new Property(5, int.class, "editDeviceType", false, "EDIT_DEVICE_TYPE");
        public final static Property Data = new Property(6, String.class, "data", false, "DATA");
        public final static Property DateType = new Property(7, int.class, "dateType", false, "DATE_TYPE");
        /**
         * timeZone is the last nullable field; every later field is primitive and NOT NULL.
         */
        public final static Property TimeZone = new Property(8, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property Ts = new Property(9, long.class, "ts", false, "TS");
        public final static Property Year = new Property(10, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(11, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(12, int.class, "day", false, "DAY");
        public final static Property AllDataFlag = new Property(13, int.class, "allDataFlag", false, "ALL_DATA_FLAG");
    }


    public RoomStatisticDao(DaoConfig config) {
        super(config);
    }
    
    public RoomStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" as INTEGER PRIMARY KEY is the SQLite row id, so inserting with a null id lets
        // SQLite pick it. Each primitive field gets NOT NULL, matching the unconditional binds
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_STATISTIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ROOM_ID\" TEXT," + // 2: roomId
                "\"TEMP_SET\" TEXT," + // 3: tempSet
                "\"TEMP_CHART_SET\" TEXT," + // 4: tempChartSet
                "\"EDIT_DEVICE_TYPE\" INTEGER NOT NULL ," + // 5: editDeviceType
                "\"DATA\" TEXT," + // 6: data
                "\"DATE_TYPE\" INTEGER NOT NULL ," + // 7: dateType
                "\"TIME_ZONE\" TEXT," + // 8: timeZone
                "\"TS\" INTEGER NOT NULL ," + // 9: ts
                "\"YEAR\" INTEGER NOT NULL ," + // 10: year
                "\"MONTH\" INTEGER NOT NULL ," + // 11: month
                "\"DAY\" INTEGER NOT NULL ," + // 12: day
                "\"ALL_DATA_FLAG\" INTEGER NOT NULL );"); // 13: allDataFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS ", dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_STATISTIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomStatistic entity) {
        // Clearing first keeps a reused statement from carrying values from the previous entity
        // into parameters that are skipped below because a field is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
 
        String tempSet = entity.getTempSet();
        if (tempSet != null) {
            stmt.bindString(4, tempSet);
        }
 
        String tempChartSet = entity.getTempChartSet();
        if (tempChartSet != null) {
            stmt.bindString(5, tempChartSet);
        }
        // editDeviceType has ordinal 5, so it binds to parameter 6; each index is its ordinal plus
        // one.
        stmt.bindLong(6, entity.getEditDeviceType());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(7, data);
        }
        // dateType at ordinal 7 goes to parameter 8 with no null check, since an int cannot be
        // null.
        stmt.bindLong(8, entity.getDateType());
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(9, timeZone);
        }
        // ts and the four int fields take parameters 10 to 14, so allDataFlag at ordinal 13 ends
        // at parameter 14.
        stmt.bindLong(10, entity.getTs());
        stmt.bindLong(11, entity.getYear());
        stmt.bindLong(12, entity.getMonth());
        stmt.bindLong(13, entity.getDay());
        stmt.bindLong(14, entity.getAllDataFlag());
    }

    /**
     * Mirrors the DatabaseStatement overload for the Android SQLiteStatement; a field added or
     * moved must be changed in both so rows do not depend on which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomStatistic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
 
        String tempSet = entity.getTempSet();
        if (tempSet != null) {
            stmt.bindString(4, tempSet);
        }
 
        String tempChartSet = entity.getTempChartSet();
        if (tempChartSet != null) {
            stmt.bindString(5, tempChartSet);
        }
        stmt.bindLong(6, entity.getEditDeviceType());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(7, data);
        }
        stmt.bindLong(8, entity.getDateType());
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(9, timeZone);
        }
        stmt.bindLong(10, entity.getTs());
        stmt.bindLong(11, entity.getYear());
        stmt.bindLong(12, entity.getMonth());
        stmt.bindLong(13, entity.getDay());
        stmt.bindLong(14, entity.getAllDataFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row; with offset 2 the key
        // comes from column 2, and a NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoomStatistic readEntity(Cursor cursor, int offset) {
        // Arguments follow the RoomStatistic constructor order. Nullable columns go through isNull
        // so NULL becomes null, while NOT NULL columns are read directly, for example
        // editDeviceType from offset plus 5 and ts from offset plus 9.
        RoomStatistic entity = new RoomStatistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roomId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tempSet
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tempChartSet
            cursor.getInt(offset + 5), // editDeviceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // data
            cursor.getInt(offset + 7), // dateType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timeZone
            cursor.getLong(offset + 9), // ts
            cursor.getInt(offset + 10), // year
            cursor.getInt(offset + 11), // month
            cursor.getInt(offset + 12), // day
            cursor.getInt(offset + 13) // allDataFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoomStatistic entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets as the
        // constructing overload, so the two must stay aligned.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTempSet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTempChartSet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEditDeviceType(cursor.getInt(offset + 5));
        entity.setData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDateType(cursor.getInt(offset + 7));
        entity.setTimeZone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTs(cursor.getLong(offset + 9));
        entity.setYear(cursor.getInt(offset + 10));
        entity.setMonth(cursor.getInt(offset + 11));
        entity.setDay(cursor.getInt(offset + 12));
        entity.setAllDataFlag(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RoomStatistic entity, long rowId) {
        // Stores the row id SQLite produced for the insert as the entity's id and returns it as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoomStatistic entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomStatistic entity) {
        // Dereferences entity, so the entity must not be null; a null id means no key has been
        // assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class treat RoomStatistic instances as updatable, which the in-place
        // readEntity supports.
        return true;
    }
    
}
