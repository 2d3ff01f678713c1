/*
 * Maps RemoteOperateRecord objects to the REMOTE_OPERATE_RECORD SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The Properties order (0 to 6) drives both directions:
 * bindValues writes fields to statement slots 1 to 7, and readEntity reads cursor columns offset+0
 * to offset+6. The table definition, the properties and both binding and reading methods must
 * therefore change together. Dates are stored as epoch milliseconds and the result flag as 0 or 1.
 */
package com.cydarex.remote.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydarex.homepage.model.normalpage.DaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RemoteOperateRecordDao extends AbstractDao<RemoteOperateRecord, Long> {
    public static final String TABLENAME = "REMOTE_OPERATE_RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property OperateType = new Property(3, int.class, "operateType", false, "OPERATE_TYPE");
        public final static Property OperateTime = new Property(4, Date.class, "operateTime", false, "OPERATE_TIME");
        public final static Property Operator = new Property(5, String.class, "operator", false, "OPERATOR");
        /**
         * The column name is the lowercase "result", and it must match the CREATE TABLE text
         * exactly.
         */
        public final static Property Result = new Property(6, boolean.class, "result", false, "result");
    }

    public RemoteOperateRecordDao(DaoConfig config) {
        super(config);
    }

    public RemoteOperateRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves an existing table in place instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id uses AUTOINCREMENT, so SQLite assigns the ids. OPERATE_TYPE and result are NOT NULL
        // and are always bound from primitive getters.
        db.execSQL("CREATE TABLE " + constraint + "\"REMOTE_OPERATE_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"OPERATE_TYPE\" INTEGER NOT NULL ," + // 3: operateType
                "\"OPERATE_TIME\" INTEGER," + // 4: operateTime
                "\"OPERATOR\" TEXT," + // 5: operator
                "\"result\" INTEGER NOT NULL );"); // 6: result
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored operation record; ifExists avoids an error when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMOTE_OPERATE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemoteOperateRecord entity) {
        // Clearing first is needed because statements are reused. Without it, a null field would
        // keep the previous entity's bound value instead of becoming SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getOperateType());

        Date operateTime = entity.getOperateTime();
        if (operateTime != null) {
            // The date is stored as milliseconds since the epoch; for example, a Date of 1000 ms
            // is written as 1000, and readEntity rebuilds it as new Date(1000).
            stmt.bindLong(5, operateTime.getTime());
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(6, operator);
        }
        // true is written as 1 and false as 0; readEntity treats any non-zero value as true.
        stmt.bindLong(7, entity.getResult() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RemoteOperateRecord entity) {
        // This applies the same slot mapping as the DatabaseStatement overload to the platform
        // SQLiteStatement, so the two overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getOperateType());

        Date operateTime = entity.getOperateTime();
        if (operateTime != null) {
            stmt.bindLong(5, operateTime.getTime());
        }

        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(6, operator);
        }
        stmt.bindLong(7, entity.getResult() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RemoteOperateRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Nullable columns are checked with isNull first, while
        // operateType and result are read directly because their columns are NOT NULL.
        RemoteOperateRecord entity = new RemoteOperateRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RemoteOperateRecord entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructing
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperateType(cursor.getInt(offset + 3));
        entity.setOperateTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setOperator(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResult(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(RemoteOperateRecord entity, long rowId) {
        // The generated row id is copied back into the entity, so hasKey then returns true and
        // later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RemoteOperateRecord entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RemoteOperateRecord entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as updatable, so stored records can be modified after insert.
        return true;
    }

}
