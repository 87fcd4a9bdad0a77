/*
 * Maps HouseStatistic entities to rows of a twelve-column SQLite table for greenDAO's AbstractDao.
 * Each Properties ordinal is the cursor column index when reading, and that ordinal plus one is
 * the parameter index when binding, so createTable, both bindValues overloads and both readEntity
 * overloads must list the fields in one order. Strings and the Long key are nullable, while the
 * int and long fields are NOT NULL and are always written. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity, so later updates and deletes address the same row.
 */
package com.sydelio.millheater.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sydelio.millheater.data.greenDaoBean.Statistics.HouseStatistic;

/** 
 * DAO for table "HOUSE_STATISTIC".
*/
public class HouseStatisticDao extends AbstractDao<HouseStatistic, Long> {

    public static final String TABLENAME = "HOUSE_STATISTIC";

    /**
     * Properties of entity HouseStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to "_id" and is the only primary key; a null value before insert lets SQLite
         * assign the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property HomeId = new Property(2, String.class, "homeId", false, "HOME_ID");
        public final static Property TempSet = new Property(3, String.class, "tempSet", false, "TEMP_SET");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        /**
         * dateType and the later year, month, day, allDataFlag and ts fields are primitives; their
         * columns carry NOT NULL and are bound even when the value is 0.
         */
        public final static Property DateType = new Property(5, int.class, "dateType", false, "DATE_TYPE");
        /**
         * timeZone sits between primitive columns but is nullable, so its bind and read steps are
         * null-checked, unlike those of its neighbours.
         */
        public final static Property TimeZone = new Property(6, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property Ts = new Property(7, long.class, "ts", false, "TS");
        public final static Property Year = new Property(8, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(9, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(10, int.class, "day", false, "DAY");
        public final static Property AllDataFlag = new Property(11, int.class, "allDataFlag", false, "ALL_DATA_FLAG");
    }


    public HouseStatisticDao(DaoConfig config) {
        super(config);
    }
    
    public HouseStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The optional "IF NOT EXISTS " lets a caller create the table without failing when it
        // already exists; without it, a second call raises an SQL error.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_STATISTIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"HOME_ID\" TEXT," + // 2: homeId
                "\"TEMP_SET\" TEXT," + // 3: tempSet
                "\"DATA\" TEXT," + // 4: data
                "\"DATE_TYPE\" INTEGER NOT NULL ," + // 5: dateType
                "\"TIME_ZONE\" TEXT," + // 6: timeZone
                "\"TS\" INTEGER NOT NULL ," + // 7: ts
                "\"YEAR\" INTEGER NOT NULL ," + // 8: year
                "\"MONTH\" INTEGER NOT NULL ," + // 9: month
                "\"DAY\" INTEGER NOT NULL ," + // 10: day
                "\"ALL_DATA_FLAG\" INTEGER NOT NULL );"); // 11: allDataFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_STATISTIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseStatistic entity) {
        // Bindings are cleared first because a reused statement would otherwise keep the last
        // entity's values in every parameter skipped below for a null field.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(3, homeId);
        }
 
        String tempSet = entity.getTempSet();
        if (tempSet != null) {
            stmt.bindString(4, tempSet);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
        // Parameter 6 is dateType at ordinal 5; each index here is its Properties ordinal plus
        // one.
        stmt.bindLong(6, entity.getDateType());
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(7, timeZone);
        }
        // ts at ordinal 7 goes to parameter 8, and the four int fields follow in ordinals 8 to 11,
        // ending at parameter 12 for allDataFlag.
        stmt.bindLong(8, entity.getTs());
        stmt.bindLong(9, entity.getYear());
        stmt.bindLong(10, entity.getMonth());
        stmt.bindLong(11, entity.getDay());
        stmt.bindLong(12, entity.getAllDataFlag());
    }

    /**
     * Binds like the DatabaseStatement overload, but for the Android SQLiteStatement; both must
     * change together when a field is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseStatistic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(3, homeId);
        }
 
        String tempSet = entity.getTempSet();
        if (tempSet != null) {
            stmt.bindString(4, tempSet);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }
        stmt.bindLong(6, entity.getDateType());
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(7, timeZone);
        }
        stmt.bindLong(8, entity.getTs());
        stmt.bindLong(9, entity.getYear());
        stmt.bindLong(10, entity.getMonth());
        stmt.bindLong(11, entity.getDay());
        stmt.bindLong(12, entity.getAllDataFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so with offset 5 the key comes
        // from column 5; a NULL key becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HouseStatistic readEntity(Cursor cursor, int offset) {
        // Arguments follow the HouseStatistic constructor order. Each nullable column is tested
        // with isNull so SQL NULL maps to Java null, and NOT NULL columns are read directly, such
        // as dateType from offset plus 5 and allDataFlag from offset plus 11.
        HouseStatistic entity = new HouseStatistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // homeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tempSet
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // data
            cursor.getInt(offset + 5), // dateType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // timeZone
            cursor.getLong(offset + 7), // ts
            cursor.getInt(offset + 8), // year
            cursor.getInt(offset + 9), // month
            cursor.getInt(offset + 10), // day
            cursor.getInt(offset + 11) // allDataFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HouseStatistic entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHomeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTempSet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateType(cursor.getInt(offset + 5));
        entity.setTimeZone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTs(cursor.getLong(offset + 7));
        entity.setYear(cursor.getInt(offset + 8));
        entity.setMonth(cursor.getInt(offset + 9));
        entity.setDay(cursor.getInt(offset + 10));
        entity.setAllDataFlag(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseStatistic entity, long rowId) {
        // The row id SQLite returned becomes the entity's id, and the same value is returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseStatistic entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HouseStatistic entity) {
        // Dereferences entity, so the entity must not be null; only the id decides whether a key
        // exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class treat loaded HouseStatistic instances as updatable in place.
        return true;
    }
    
}
