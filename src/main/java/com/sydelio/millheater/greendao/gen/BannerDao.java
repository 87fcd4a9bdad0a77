/*
 * Maps Banner objects to rows of the BANNER SQLite table through greenDAO, using four columns:
 * _id, USER_ID, BANNER_NAME and SHOW. Writes go through bindValues, which copies an entity's
 * fields into the insert or update statement. Reads go through readEntity, which builds or refills
 * a Banner from a cursor row. The column order in createTable, the Property ordinals, the
 * statement indices and the cursor offsets all follow the same sequence, so a change to one must
 * be made in all. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity.
 */
package com.sydelio.millheater.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydelio.millheater.data.greenDaoBean.Banner;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANNER".
*/
public class BannerDao extends AbstractDao<Banner, Long> {

    public static final String TABLENAME = "BANNER";

    /**
     * Properties of entity Banner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column order; Id is flagged as the primary key and maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property BannerName = new Property(2, String.class, "bannerName", false, "BANNER_NAME");
        public final static Property Show = new Property(3, String.class, "show", false, "SHOW");
    }


    public BannerDao(DaoConfig config) {
        super(config);
    }
    
    public BannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BANNER" (...),
        // so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"BANNER_NAME\" TEXT," + // 2: bannerName
                "\"SHOW\" TEXT);"); // 3: show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Banner entity) {
        // Clearing first matters because null fields are skipped rather than bound; without it, a
        // reused statement would keep the previous entity's value in that slot instead of NULL. A
        // null id leaves _id NULL, so SQLite assigns the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String bannerName = entity.getBannerName();
        if (bannerName != null) {
            stmt.bindString(3, bannerName);
        }
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(4, show);
        }
    }

    /**
     * Same binding as above, but for a raw Android SQLiteStatement; both versions must bind the
     * same values at the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Banner entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String bannerName = entity.getBannerName();
        if (bannerName != null) {
            stmt.bindString(3, bannerName);
        }
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(4, show);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Banner readEntity(Cursor cursor, int offset) {
        // userId is read without a null check because USER_ID is declared NOT NULL. offset lets
        // the Banner columns start at any position in a wider cursor.
        Banner entity = new Banner(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bannerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // show
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Banner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setBannerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShow(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Banner entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Banner entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Banner entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
