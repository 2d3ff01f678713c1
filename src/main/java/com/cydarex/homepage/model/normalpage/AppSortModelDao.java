/*
 * Maps AppSortModel objects to rows of the APP_SORT_MODEL table for greenDAO, keyed by the long id
 * column. createTable and dropTable manage the schema. The two bindValues methods write an entity
 * into an insert or update statement, and the readEntity methods build or refresh an entity from a
 * cursor. All of them rely on one column order: id, title, IdentityId, className, useTime, which
 * the Properties indices also follow.
 */
package com.cydarex.homepage.model.normalpage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_SORT_MODEL".
*/
public class AppSortModelDao extends AbstractDao<AppSortModel, Long> {

    public static final String TABLENAME = "APP_SORT_MODEL";

    /**
     * Properties of entity AppSortModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each index is the column's position in the table and its cursor offset when reading;
         * changing one means changing createTable, bindValues and readEntity together.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property IdentityId = new Property(2, int.class, "IdentityId", false, "IDENTITY_ID");
        public final static Property ClassName = new Property(3, String.class, "className", false, "CLASS_NAME");
        public final static Property UseTime = new Property(4, int.class, "useTime", false, "USE_TIME");
    }


    public AppSortModelDao(DaoConfig config) {
        super(config);
    }
    
    public AppSortModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_SORT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IDENTITY_ID\" INTEGER NOT NULL UNIQUE ," + // 2: IdentityId
                "\"CLASS_NAME\" TEXT," + // 3: className
                "\"USE_TIME\" INTEGER NOT NULL );"); // 4: useTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_SORT_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppSortModel entity) {
        // Bindings are cleared first because the statement is reused, so a null title or className
        // is simply left unbound and stored as NULL. Statement indexes are one-based, so property
        // 0 is bound at 1.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getIdentityId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(4, className);
        }
        stmt.bindLong(5, entity.getUseTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppSortModel entity) {
        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
        // must stay identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getIdentityId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(4, className);
        }
        stmt.bindLong(5, entity.getUseTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row starting at offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppSortModel readEntity(Cursor cursor, int offset) {
        // The isNull checks keep null text columns as null; the int columns are NOT NULL, so they
        // are read directly.
        AppSortModel entity = new AppSortModel( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // IdentityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // className
            cursor.getInt(offset + 4) // useTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppSortModel entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor-based
        // version above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentityId(cursor.getInt(offset + 2));
        entity.setClassName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUseTime(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppSortModel entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so later updates and
        // deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppSortModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AppSortModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods be used on these entities.
        return true;
    }
    
}
