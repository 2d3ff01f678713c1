package com.cydarex.remote.repo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydarex.homepage.model.normalpage.DaoMaster;
import com.cydarex.remote.entity.RemoteOperateRecordDao;

import org.greenrobot.greendao.database.Database;

public class CustomDevOpenHelper extends DaoMaster.DevOpenHelper {
    public CustomDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public CustomDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only an upgrade that starts from version 2 gets this column step in place of the superclass
        // upgrade; any other old version relies on the superclass upgrade alone.
        if(oldVersion==2){
            update1(db);
        } else {
            super.onUpgrade(db, oldVersion, newVersion);
        }

    }

    /**
     * Adds the Result column as INTEGER with default 0, so rows that already exist read 0.
     */
    private void update1(Database db) {
        db.execSQL("ALTER TABLE REMOTE_OPERATE_RECORD" +
                " ADD COLUMN "+RemoteOperateRecordDao.Properties.Result.columnName+" "+"INTEGER DEFAULT 0;");
    }
}
