/*
 * Keeps AppSortModel rows in a greenDAO-backed SQLite file named "person.db" and counts how often
 * each one is used. Callers share one lazily created instance from getInstance. The constructor
 * opens the writable database once and builds the DAO session that every other method uses.
 * insertOrAdd looks a row up by primary key and either inserts it or adds one to its stored count,
 * and searchAllByUseTime reads the rows back with the most used first.
 */
package com.cydarex.homepage.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydarex.homepage.model.normalpage.AppSortModel;
import com.cydarex.homepage.model.normalpage.AppSortModelDao;
import com.cydarex.homepage.model.normalpage.DaoMaster;
import com.cydarex.homepage.model.normalpage.DaoSession;
import com.cydarex.kingapputils.utils.Utils;

import java.util.List;

/**
 * 操作类
 *
 */
public class DbController {
    private DaoMaster.DevOpenHelper mHelper; 
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession; 
    private Context context;
    private AppSortModelDao personInforDao;
    /**
     * Must stay volatile for the double-checked locking in getInstance, so that another thread
     * never sees a half-built controller.
     */
    private static volatile DbController mDbController;
    /** 
     * 获取单例 
     */
    public static DbController getInstance(){
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a controller and opening the database
        // twice.
        if (mDbController == null) {  
        	synchronized (DbController.class) {
        		if (mDbController == null) {
        			mDbController = new DbController(); 
     	        }
        	}
        }  
        return mDbController;
    }

    public DbController() {
        // Takes the application context, which lives as long as the process, so the long-lived
        // singleton holds no shorter-lived context.
        context = Utils.getApp().getApplicationContext();
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive such an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(context, "person.db", null);
        // The session is bound to this writable database, and every DAO call below goes through
        // personInforDao from this session.
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
    	personInforDao = mDaoSession.getAppSortModelDao();
    }

    /** 
     * 获取可读数据库 
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "person.db", null);
        }
        return mHelper.getReadableDatabase();
    }
    
    /** 
     * 获取可写数据库 
     */
    private SQLiteDatabase getWritableDatabase() {
        // The helper is rebuilt only when it is null. The constructor sets it just before calling
        // this, so there the method only opens the database.
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "person.db", null);
        }
        return mHelper.getWritableDatabase();
    }

    /** 
     * 插入或替换一条记录
     * @param user
     */
    public void insertOrReplace(AppSortModel user) { 
    	// Uses SQLite INSERT OR REPLACE on the primary key, so a row with the same id is
    	// overwritten whole, including its useTime.
    	personInforDao.insertOrReplace(user);
    }
    
    /**
     * 插入一条记录
     * @param user
     */
    public long insert(AppSortModel user){
    	// Returns the new row id. An id that already exists fails on the primary-key constraint
    	// instead of being overwritten.
    	return personInforDao.insert(user);
    }
    
    /**
     * 插入或添加使用次数
     * @param user
     */
	public long insertOrAdd(AppSortModel user) {
		// A null user returns 0 and touches nothing. A new id returns its row id. For an existing
		// id, update adds one to the stored useTime and the method returns 0. For example,
		// inserting id 5 and then calling again with id 5 raises its count by one.
		if (user != null) {
			AppSortModel appSortModel = searchByWhere(user.getId());
			if (appSortModel == null) {
				return personInforDao.insert(user);
			} else {
				update(user);
			}
		}
		return 0;
	}
    
 	/**
	 * 更新数据
	 * @param appSortModel
	 */
	public void update(AppSortModel appSortModel) {
		// unique() yields null when nothing matches. Because Id is the key, at most one row can
		// match.
		AppSortModel tempAppSortModel = personInforDao.queryBuilder()
				.where(AppSortModelDao.Properties.Id.eq(appSortModel.getId()))
				.build().unique();
		if (tempAppSortModel != null) {
			// The stored count goes up by one (3 becomes 4), whatever useTime the argument
			// carries. The argument supplies only id, identityId and className.
			tempAppSortModel.setUseTime(tempAppSortModel.getUseTime() + 1);
			tempAppSortModel.setId(appSortModel.getId());
			tempAppSortModel.setIdentityId(appSortModel.getIdentityId());
			tempAppSortModel.setClassName(appSortModel.getClassName());
			personInforDao.update(tempAppSortModel);
		}
	}
	
	/**
     * 根据主键id查询记录
     * @param key
     */
	public AppSortModel searchByWhere(long key) {
		// Returns null when no row has this key.
		return personInforDao.queryBuilder()
				.where(AppSortModelDao.Properties.Id.eq(key)).build().unique();
    }
	
	/**
	 * 查询全部记录
	 */
    public List<AppSortModel> searchAll() {
        return personInforDao.queryBuilder().list();
    }
    
    /**
	 * 查询全部记录
	 * @return 使用次数逆序
	 */
    public List<AppSortModel> searchAllByUseTime() {
        // Sorted by useTime in descending order. SQL leaves the order of rows with equal counts
        // unspecified.
        return personInforDao.queryBuilder().orderDesc(AppSortModelDao.Properties.UseTime).list();
    }

    public void delete(int identityId) {
    	// Deletes every row with this identityId directly in SQL. Entities already cached in this
    	// session are not detached, so a later load by key in the same session can still return
    	// the cached object.
    	personInforDao.queryBuilder().where(AppSortModelDao.Properties.IdentityId.eq(identityId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
