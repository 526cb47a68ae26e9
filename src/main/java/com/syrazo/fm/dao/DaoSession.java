/*
 * Builds a session holding one DAO. It clones the TrackWrapperDao config from the passed map,
 * gives the clone an identity scope of the requested type, creates the DAO on it, and registers it
 * for TrackWrapper entities.
 */
package com.syrazo.fm.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig trackWrapperDaoConfig;
    private final TrackWrapperDao trackWrapperDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning puts the identity scope set up next on this session's copy, leaving the map
        // entry untouched.
        trackWrapperDaoConfig = daoConfigMap.get(TrackWrapperDao.class).clone();
        trackWrapperDaoConfig.initIdentityScope(type);

        trackWrapperDao = new TrackWrapperDao(trackWrapperDaoConfig, this);

        registerDao(TrackWrapper.class, trackWrapperDao);
    }
    
    /**
     * Drops the entities held in this session's identity scope, so later loads read them from the
     * database again.
     */
    public void clear() {
        trackWrapperDaoConfig.getIdentityScope().clear();
    }

    public TrackWrapperDao getTrackWrapperDao() {
        return trackWrapperDao;
    }

}
