/*
 * Holds the single AppSortModelDao for one database session. The constructor clones the shared
 * config for that DAO so that this session gets its own identity scope, sets the scope type,
 * builds the DAO and registers it for AppSortModel, so that generic session calls on that entity
 * type reach it. clear empties that scope.
 */
package com.cydarex.homepage.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appSortModelDaoConfig;

    private final AppSortModelDao appSortModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must contain an entry for AppSortModelDao.class, or this line throws
        // NullPointerException; cloning keeps this session's scope separate from other sessions
        // built from the same map.
        appSortModelDaoConfig = daoConfigMap.get(AppSortModelDao.class).clone();
        appSortModelDaoConfig.initIdentityScope(type);

        appSortModelDao = new AppSortModelDao(appSortModelDaoConfig, this);

        registerDao(AppSortModel.class, appSortModelDao);
    }

    public void clear() {
        // Drops the cached AppSortModel instances, so later loads build fresh objects from the
        // database.
        appSortModelDaoConfig.clearIdentityScope();
    }

    public AppSortModelDao getAppSortModelDao() {
        return appSortModelDao;
    }

}
