/*
 * Maps AppSortModel objects to the APP_SORT_MODEL SQLite table through greenDAO. Properties gives
 * each field a column index and column name, createTable and dropTable manage the schema,
 * bindValues writes an entity into statement parameters 1 to 5, and readEntity reads columns back
 * from a cursor starting at an offset. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity. The Properties indexes, the CREATE TABLE column order, the bind positions and
 * the cursor offsets must stay in step, so changing one means changing all four.
 */
package com.cydarex.homepage.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppSortModelDao extends AbstractDao<AppSortModel, Long> {

    public static final String TABLENAME = "APP_SORT_MODEL";

    /**
     * Properties of entity AppSortModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this property as the primary key, stored in the "_id" column.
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

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table changes nothing; with false it fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IDENTITY_ID is UNIQUE, so a plain insert of a second entity with the same IdentityId is
        // rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_SORT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IDENTITY_ID\" INTEGER NOT NULL UNIQUE ," + // 2: IdentityId
                "\"CLASS_NAME\" TEXT," + // 3: className
                "\"USE_TIME\" INTEGER NOT NULL );"); // 4: useTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_SORT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppSortModel entity) {
        // Statements are reused, so the old bindings are cleared first; otherwise a null title or
        // className would keep the previous entity's value instead of being stored as NULL.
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

    /**
     * Same binding as the DatabaseStatement version above, for the Android SQLiteStatement type;
     * both must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppSortModel entity) {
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

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway along a wider cursor; the key is
        // always its first column.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AppSortModel readEntity(Cursor cursor, int offset) {
        // isNull checks turn SQL NULL into Java null for the text columns; the integer columns are
        // NOT NULL, so getInt reads them directly.
        AppSortModel entity = new AppSortModel( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.getInt(offset + 2), // IdentityId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // className
                cursor.getInt(offset + 4) // useTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppSortModel entity, int offset) {
        // Refreshes an existing instance in place from the same column layout instead of creating
        // a new object.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentityId(cursor.getInt(offset + 2));
        entity.setClassName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUseTime(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppSortModel entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so the caller's object carries
        // its new key once the insert has run.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppSortModel entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppSortModel entity) {
        // Any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
