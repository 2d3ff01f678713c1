/*
 * Keeps one process-wide greenDAO database handle for the app: init builds the instance once from
 * a Context, and getInstance hands it out afterwards. Calling getInstance before init throws
 * IllegalStateException. The constructor opens the database through CustomDevOpenHelper and
 * creates a single DaoSession that every getmDaoSession caller shares.
 */
package com.cydarex.remote.repo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydarex.homepage.model.normalpage.DaoMaster;
import com.cydarex.homepage.model.normalpage.DaoSession;

public class DbController {
    public static final int DATABASE_VERSION = 1;

    private static final String DB_NAME = "sem-db.db";

    private static DbController mDbController;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * Throws instead of creating the instance itself because building one needs a Context, and
     * only init receives one.
     */
    public static DbController getInstance(){
        if(DbController.mDbController==null){
            throw new IllegalStateException("DatabaseManager not initialized");
        }
        return mDbController;
    }

    /**
     * Synchronized so two concurrent first calls build only one instance; later calls do nothing,
     * even with a different Context.
     */
    public static synchronized void init(Context context){
        if(DbController.mDbController==null){
            // Stores the application context so the long-lived singleton keeps no reference to a
            // short-lived caller context.
            DbController.mDbController = new DbController(context.getApplicationContext());
        }
    }


    public DbController(Context context) {
        /**
         * 自定义版本
         */
        mHelper = new CustomDevOpenHelper(context,DB_NAME,null);
        // Opening writable here runs the helper's create or upgrade step at construction, so DAOs
        // from the session see the current schema.
        SQLiteDatabase db = getWritableDatabase(context);
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }

    /**
     * 获取可读数据库
     */
    private SQLiteDatabase getReadableDatabase(Context context) {
        if (mHelper == null) {
            mHelper = new CustomDevOpenHelper(context,DB_NAME, null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    /**
     * 获取可写数据库
     */
    private SQLiteDatabase getWritableDatabase(Context context) {
        if (mHelper == null) {
            mHelper = new CustomDevOpenHelper(context,DB_NAME, null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

}
