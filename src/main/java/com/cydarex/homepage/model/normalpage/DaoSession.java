/*
 * Builds one greenDAO session over a database, with DAOs for AppSortModel and RemoteOperateRecord.
 * The constructor clones each DAO's shared config, so this session gets its own identity scope of
 * the requested type. It creates the DAOs on those configs and registers each against its entity
 * class, so generic session calls reach the right DAO.
 */
package com.cydarex.homepage.model.normalpage;

import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.entity.RemoteOperateRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig remoteOperateRecordDaoConfig;

    private final DaoConfig appSortModelDaoConfig;
    private final RemoteOperateRecordDao remoteOperateRecordDao;

    private final AppSortModelDao appSortModelDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold configs for both DAO classes; for a missing entry get returns null,
        // and the clone call then throws.
        appSortModelDaoConfig = daoConfigMap.get(AppSortModelDao.class).clone();
        appSortModelDaoConfig.initIdentityScope(type);
        //remoteOperateRecordDao
        remoteOperateRecordDaoConfig=daoConfigMap.get(RemoteOperateRecordDao.class).clone();
        remoteOperateRecordDaoConfig.initIdentityScope(type);

        appSortModelDao = new AppSortModelDao(appSortModelDaoConfig, this);
        remoteOperateRecordDao = new RemoteOperateRecordDao(remoteOperateRecordDaoConfig, this);

        registerDao(AppSortModel.class, appSortModelDao);
        registerDao(RemoteOperateRecord.class, remoteOperateRecordDao);


    }
    
    /**
     * Empties both identity scopes, so later loads read from the database instead of returning
     * cached instances.
     */
    public void clear() {
        appSortModelDaoConfig.clearIdentityScope();
        remoteOperateRecordDaoConfig.clearIdentityScope();
    }

    public AppSortModelDao getAppSortModelDao() {
        return appSortModelDao;
    }

    public RemoteOperateRecordDao getRemoteOperateRecordDao() {
        return remoteOperateRecordDao;
    }

}
