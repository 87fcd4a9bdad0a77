/*
 * greenDAO data access object mapping ACMsgFormDataBase objects to a table with a nullable integer
 * primary key and three text columns for userId, interFaceName and date. The two bindValues
 * overloads copy an entity into a statement. readKey and the two readEntity methods turn a cursor
 * row back into a key or an entity. Column positions are shared by Properties, the CREATE TABLE
 * statement, the bind indexes and the cursor offsets, so all four must change together.
 */
package com.sydelio.millheater.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sydelio.millheater.data.greenDaoBean.ACMsgFormDataBase;

/** 
 * DAO for table "ACMSG_FORM_DATA_BASE".
*/
public class ACMsgFormDataBaseDao extends AbstractDao<ACMsgFormDataBase, Long> {

    public static final String TABLENAME = "ACMSG_FORM_DATA_BASE";

    /**
     * Properties of entity ACMsgFormDataBase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the zero-based column ordinal; cursor reads use offset
         * plus this number, and statement binds use this number plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property InterFaceName = new Property(2, String.class, "interFaceName", false, "INTER_FACE_NAME");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    }


    public ACMsgFormDataBaseDao(DaoConfig config) {
        super(config);
    }
    
    public ACMsgFormDataBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists, so pass true when
        // the table may already be there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACMSG_FORM_DATA_BASE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"INTER_FACE_NAME\" TEXT," + // 2: interFaceName
                "\"DATE\" TEXT);"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACMSG_FORM_DATA_BASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ACMsgFormDataBase entity) {
        // Clearing first means a field skipped below binds as NULL rather than keeping a value
        // left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Properties ordinal; a null id stays unbound,
            // so SQLite assigns the rowid.
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String interFaceName = entity.getInterFaceName();
        if (interFaceName != null) {
            stmt.bindString(3, interFaceName);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ACMsgFormDataBase entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
        // the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String interFaceName = entity.getInterFaceName();
        if (interFaceName != null) {
            stmt.bindString(3, interFaceName);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ACMsgFormDataBase readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, because all four map to object types and a
        // NULL must come back as null.
        ACMsgFormDataBase entity = new ACMsgFormDataBase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // interFaceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ACMsgFormDataBase entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInterFaceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ACMsgFormDataBase entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so it is SQLite's rowid; for example, inserting an
        // entity with a null id that becomes row 7 sets its id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ACMsgFormDataBase entity) {
        // Returns null both for a null entity and for one that was never stored.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ACMsgFormDataBase entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
