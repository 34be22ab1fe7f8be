/*
 * Holds one DAO per entity table for a single session over the database. The constructor copies
 * each table's configuration from the master's map and gives the copy its own identity cache of
 * the requested type. It then builds the DAO on that copy and registers it under its entity class
 * so the base session's generic operations can find it. Because the caches live in the copies,
 * separate sessions do not share cached entities, and clear() empties only this session's caches.
 */
package com.bravetra.qiot.camera.greendao;

import com.bravetra.qiot.camera.bean.DeviceBaseInfo;
import com.bravetra.qiot.camera.bean.DeviceNewBean;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ShareHistoryBean;
import com.bravetra.qiot.camera.bean.VideoDownload;
import com.bravetra.qiot.camera.bean.WifiHistory;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Built once in the constructor and also reachable through the getters below.
     */
    public final DeviceBaseInfoDao deviceBaseInfoDao;
    public final DeviceNewBeanDao deviceNewBeanDao;
    public final IPCBeanDao iPCBeanDao;
    public final ShareHistoryBeanDao shareHistoryBeanDao;
    public final VideoDownloadDao videoDownloadDao;
    public final WifiHistoryDao wifiHistoryDao;

    /**
     * Per-session copies of the master's configs; they own the identity caches that clear()
     * empties.
     */
    public final DaoConfig deviceBaseInfoDaoConfig;
    public final DaoConfig deviceNewBeanDaoConfig;
    public final DaoConfig iPCBeanDaoConfig;
    public final DaoConfig shareHistoryBeanDaoConfig;
    public final DaoConfig videoDownloadDaoConfig;
    public final DaoConfig wifiHistoryDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps identity scopes per session; scoping the master's config itself would make
        // every session share one cache. A class that DaoMaster did not register gives null here
        // and the clone call fails.
        deviceBaseInfoDaoConfig = daoConfigMap.get(DeviceBaseInfoDao.class).clone();
        deviceBaseInfoDaoConfig.initIdentityScope(type);

        deviceNewBeanDaoConfig = daoConfigMap.get(DeviceNewBeanDao.class).clone();
        deviceNewBeanDaoConfig.initIdentityScope(type);

        iPCBeanDaoConfig = daoConfigMap.get(IPCBeanDao.class).clone();
        iPCBeanDaoConfig.initIdentityScope(type);

        shareHistoryBeanDaoConfig = daoConfigMap.get(ShareHistoryBeanDao.class).clone();
        shareHistoryBeanDaoConfig.initIdentityScope(type);

        videoDownloadDaoConfig = daoConfigMap.get(VideoDownloadDao.class).clone();
        videoDownloadDaoConfig.initIdentityScope(type);

        wifiHistoryDaoConfig = daoConfigMap.get(WifiHistoryDao.class).clone();
        wifiHistoryDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has an identity scope, since the DAO is bound
        // to that config.
        deviceBaseInfoDao = new DeviceBaseInfoDao(deviceBaseInfoDaoConfig, this);
        deviceNewBeanDao = new DeviceNewBeanDao(deviceNewBeanDaoConfig, this);
        iPCBeanDao = new IPCBeanDao(iPCBeanDaoConfig, this);
        shareHistoryBeanDao = new ShareHistoryBeanDao(shareHistoryBeanDaoConfig, this);
        videoDownloadDao = new VideoDownloadDao(videoDownloadDaoConfig, this);
        wifiHistoryDao = new WifiHistoryDao(wifiHistoryDaoConfig, this);

        // Maps each entity class to its DAO so base-class calls such as insert or delete on a
        // plain entity object reach the right table.
        registerDao(DeviceBaseInfo.class, deviceBaseInfoDao);
        registerDao(DeviceNewBean.class, deviceNewBeanDao);
        registerDao(IPCBean.class, iPCBeanDao);
        registerDao(ShareHistoryBean.class, shareHistoryBeanDao);
        registerDao(VideoDownload.class, videoDownloadDao);
        registerDao(WifiHistory.class, wifiHistoryDao);
    }

    /**
     * Drops cached entities so later queries read fresh rows from the database; the stored data
     * itself is untouched.
     */
    public void clear() {
        deviceBaseInfoDaoConfig.clearIdentityScope();
        deviceNewBeanDaoConfig.clearIdentityScope();
        iPCBeanDaoConfig.clearIdentityScope();
        shareHistoryBeanDaoConfig.clearIdentityScope();
        videoDownloadDaoConfig.clearIdentityScope();
        wifiHistoryDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance as its public field.
     */
    public DeviceBaseInfoDao getDeviceBaseInfoDao() {
        return deviceBaseInfoDao;
    }

    public DeviceNewBeanDao getDeviceNewBeanDao() {
        return deviceNewBeanDao;
    }

    public IPCBeanDao getIPCBeanDao() {
        return iPCBeanDao;
    }

    public ShareHistoryBeanDao getShareHistoryBeanDao() {
        return shareHistoryBeanDao;
    }

    public VideoDownloadDao getVideoDownloadDao() {
        return videoDownloadDao;
    }

    public WifiHistoryDao getWifiHistoryDao() {
        return wifiHistoryDao;
    }

}
