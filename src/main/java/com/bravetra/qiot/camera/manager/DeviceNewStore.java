/*
 * Stores DeviceNewBean rows through greenDAO: insert-or-replace, delete by key, and a lookup that
 * returns the first row for an iotId. Unlike DeviceInfoStore, a lookup miss returns null and
 * inserts nothing. The singleton's constructor needs the application's DAO session to exist.
 */
package com.bravetra.qiot.camera.manager;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.bean.DeviceNewBean;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DeviceNewBeanDao;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.dortano.common.base.BaseApplication;

import java.util.List;

public class DeviceNewStore {
    public static volatile DeviceNewStore instance;
    public final GreendaoManager<DeviceNewBean, DeviceNewBeanDao> manager;

    public DeviceNewStore() {
        QCYApplication application = (QCYApplication) BaseApplication.getInstances();
        DeviceNewBeanDao deviceNewBeanDao = application.getDaoSession().getDeviceNewBeanDao();
        manager = new GreendaoManager<>(deviceNewBeanDao);
    }

    public static DeviceNewStore getInstance() {
        if (instance == null) {
            synchronized (DeviceNewStore.class) {
                if (instance == null) {
                    instance = new DeviceNewStore();
                }
            }
        }
        return instance;
    }

    public void insertBean(DeviceNewBean bean) {
        // A bean whose key matches an existing row replaces that row.
        manager.insertOrReplace(bean);
    }

    public void onDeleteBean(long id) {
        // Deletes by primary key, not by iotId.
        manager.delete(id);
    }

    public DeviceNewBean queryStateByIotId(String iotId) {
        List<DeviceNewBean> deviceNewBeanList =
                manager.query(DeviceNewBeanDao.Properties.IotId.eq(iotId));
        // Logs the whole matching list as JSON on every lookup.
        LogUtil.e("deviceNewBeanList-----"+new Gson().toJson(deviceNewBeanList));
        // Returns the first match when several rows share the iotId, and null when none do.
        if (deviceNewBeanList != null && deviceNewBeanList.size() > 0) {
            return deviceNewBeanList.get(0);
        } else {
            return null;
        }
    }
}
