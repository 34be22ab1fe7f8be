/*
 * Keeps one local greenDAO row per iotId that merges device fields from two feeds. The Ali device
 * list supplies product fields, ownership and status; the app server's group data supplies
 * nickname, group, picture and device type. Every update goes through queryDevice, which returns
 * the existing row or first inserts one holding only the iotId, so update always has a row to
 * write. The list variants run on the default thread pool and return at once; the single-item
 * variants run on the caller's thread.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Context;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bravetra.qiot.camera.bean.DeviceBaseInfo;
import com.bravetra.qiot.camera.bean.GroupDataSingle;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DeviceBaseInfoDao;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.dortano.common.base.BaseApplication;

import java.util.List;

public class DeviceInfoStore {
    public static volatile DeviceInfoStore instance;
    public final DeviceBaseInfoDao mDeviceBaseInfoDao;
    /**
     * Generic helper over mDeviceBaseInfoDao that carries out every query, insert and update here.
     */
    public final GreendaoManager<DeviceBaseInfo, DeviceBaseInfoDao> mGreendaoManager;
    public Context context;

    public static DeviceInfoStore getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoStore.class) {
                if (instance == null) {
                    instance = new DeviceInfoStore();
                }
            }
        }
        return instance;
    }

    /**
     * Casts the application to QCYApplication and takes its DAO session, so the first getInstance
     * call must come after the application is created.
     */
    public DeviceInfoStore() {
        QCYApplication application = (QCYApplication) BaseApplication.getInstances();
        mDeviceBaseInfoDao = application.getDaoSession().getDeviceBaseInfoDao();
        mGreendaoManager = new GreendaoManager<>(mDeviceBaseInfoDao);
        context = QCYApplication.getContext();
    }

    /**
     * If several rows share the iotId, the first one returned is used. A miss has a side effect:
     * an unknown iotId "X" gets a new row with only iotId set, which is saved and returned.
     */
    public DeviceBaseInfo queryDevice(String iotId) {
        List<DeviceBaseInfo> list = mGreendaoManager.query(DeviceBaseInfoDao.Properties.IotId.eq(iotId));
        DeviceBaseInfo baseInfo;
        if (list != null && list.size() > 0) {
            baseInfo = list.get(0);
        } else {
            baseInfo = new DeviceBaseInfo();
            baseInfo.setIotId(iotId);
            mGreendaoManager.insertOrReplace(baseInfo);
        }
        return baseInfo;
    }

    public void updateDeviceFromAli(QCYDeviceInfoBean device) {
        if (device != null) {
            DeviceBaseInfo baseInfo = queryDevice(device.getIotId());
            baseInfo.setProductModel(device.getProductModel());
            baseInfo.setProductKey(device.getProductKey());
            baseInfo.setProductName(device.getProductName());
            baseInfo.setProductImage(device.getProductImage());
            baseInfo.setDeviceName(device.getDeviceName());
            baseInfo.setOwned(device.getOwned());
            baseInfo.setIdentityId(device.getIdentityId());
            baseInfo.setStatus(device.getStatus());
            // The Ali and server updates set separate fields, so neither feed overwrites what the
            // other stored.
            mGreendaoManager.update(baseInfo);
        }
    }

    public void updateDeviceFromServer(GroupDataSingle groupData) {
        if (groupData != null) {
            DeviceBaseInfo baseInfo = queryDevice(groupData.getIotId());
            baseInfo.setNickNameQ(groupData.getNickName());
            baseInfo.setProductNameQ(groupData.getProductKeyName());
            baseInfo.setGroupName(groupData.getGroupName());
            baseInfo.setGroupId(groupData.getGroupId());
            baseInfo.setPictureInfoImage(groupData.getPictureInfoImage());
            baseInfo.setDeviceType(groupData.getDeviceType());
            mGreendaoManager.update(baseInfo);
        }
    }

    public void updateDeviceFromServer(List<GroupDataSingle> groupDataSingles) {
        // Runs off the caller's thread; an exception stops the loop at the failing item, and items
        // before it stay written.
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(() -> {
            if (groupDataSingles != null) {
                try {
                    for (int i = 0; i < groupDataSingles.size(); i++) {
                        updateDeviceFromServer(groupDataSingles.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateDeviceFromAli(List<QCYDeviceInfoBean> deviceList) {
        // Runs off the caller's thread; a failure at one item leaves the earlier items written and
        // skips the rest.
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(() -> {
            if (deviceList != null) {
                try {
                    for (int i = 0; i < deviceList.size(); i++) {
                        updateDeviceFromAli(deviceList.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
