/*
 * Sets up the greenDAO schema for the AppSortModel and RemoteOperateRecord tables and hands out
 * DaoSession objects over one database. A DaoMaster wraps an open Database and registers both DAO
 * classes into daoConfigMap, and every session it creates is built from that shared map. The
 * nested helpers decide the table lifecycle: OpenHelper creates both tables in a new file, and
 * DevOpenHelper rebuilds them on upgrade.
 */
package com.cydarex.homepage.model.normalpage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydarex.remote.entity.RemoteOperateRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO 数据库入口: 建表、升级, 创建 DaoSession (AppSortModel 与 RemoteOperateRecord 两张表)
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base class and to the open helpers, so raising it sends an existing
     * database file through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 3;

    public static void createAllTables(Database db, boolean ifNotExists) {
        AppSortModelDao.createTable(db, ifNotExists);
        RemoteOperateRecordDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AppSortModelDao.dropTable(db, ifExists);
        RemoteOperateRecordDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds an entry to daoConfigMap, the map that every DaoSession from this
        // master is built from.
        registerDaoClass(AppSortModelDao.class);
        registerDaoClass(RemoteOperateRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope keeps one cached entity object per row within a single
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** 新建数据库时建表 */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** 开发用: 升级时删表重建 */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change drops both tables, with all their rows, before onCreate recreates
            // them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
