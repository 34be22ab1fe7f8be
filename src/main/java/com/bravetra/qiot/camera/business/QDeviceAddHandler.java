package com.bravetra.qiot.camera.business;

import android.text.TextUtils;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;
import com.bravetra.qiot.camera.bean.ProductData;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.business.device.QOnDeviceAddListener;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Works for DeviceManager during an add: loads the list of devices the app supports and filters the
 * devices found by local discovery down to cameras that still need binding or provisioning. Results
 * go back through QOnDeviceAddListener.
 */
public class QDeviceAddHandler {
    public static final String TAG = QDeviceAddBusiness.TAG;
    public QOnDeviceAddListener mListener;
    /**
     * Product keys of the supported products; empty until the server list arrives, and while empty
     * no found device is turned away for its product key.
     */
    public final Set<String> mSupportProductKeys = new HashSet<>();
    /**
     * Devices that passed the filter since the last reset, in the order they were found.
     */
    public final List<FoundDeviceListItem> mUnbindDeviceList = new ArrayList<>();
    /**
     * Raised by onDestory so a server answer still on its way is dropped.
     */
    public volatile boolean isDestroyed;

    public QDeviceAddHandler(QOnDeviceAddListener listener) {
        this.mListener = listener;
    }

    /**
     * The supported devices are the products of the app server's product list (the same list the
     * device-type screens show). One SupportDeviceListItem is delivered per product; a cached
     * answer may be delivered first and the server's answer after it.
     */
    public void getSupportDeviceListFromSever() {
        isDestroyed = false;
        MainRetrofitUtils.getMainRetrofitUtils().getProductNetworkList(new AbstractSimpleCallBack<List<ProductType>>() {
            @Override
            public void onNext(List<ProductType> productTypes) {
                if (isDestroyed) {
                    return;
                }
                List<SupportDeviceListItem> supportList = new ArrayList<>();
                synchronized (QDeviceAddHandler.this) {
                    mSupportProductKeys.clear();
                    if (productTypes != null) {
                        for (ProductType productType : productTypes) {
                            if (productType == null || productType.getList() == null) {
                                continue;
                            }
                            for (ProductData productData : productType.getList()) {
                                if (productData == null) {
                                    continue;
                                }
                                if (!TextUtils.isEmpty(productData.getProductKey())) {
                                    mSupportProductKeys.add(productData.getProductKey());
                                }
                                supportList.add(new SupportDeviceListItem());
                            }
                        }
                    }
                }
                LogUtil.i(TAG, "QDeviceAddHandler--getSupportDeviceListFromSever--size:" + supportList.size());
                if (mListener != null) {
                    mListener.onSupportDeviceSuccess(supportList);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(TAG, "QDeviceAddHandler--getSupportDeviceListFromSever--onError:" + e);
                if (!isDestroyed && mListener != null) {
                    mListener.showToast(e == null ? null : e.getMessage());
                }
            }
        });
    }

    /**
     * A found device passes when discovery marked it as needing a bind ("need_bind") or a network
     * ("need_connect"), and, once the supported list is known, its product key is on it. Each
     * device passes once until reset. A passing device is reported by onFilterUnbindIPC, then the
     * whole passed list by onFilterComplete, both before this returns.
     */
    public void filterUnbindIPC(FoundDeviceListItem deviceListItem) {
        if (deviceListItem == null) {
            return;
        }
        List<FoundDeviceListItem> result;
        synchronized (this) {
            if (!"need_bind".equals(deviceListItem.deviceStatus) && !"need_connect".equals(deviceListItem.deviceStatus)) {
                return;
            }
            if (!mSupportProductKeys.isEmpty() && !mSupportProductKeys.contains(deviceListItem.productKey)) {
                LogUtil.i(TAG, "QDeviceAddHandler--filterUnbindIPC--not supported:" + deviceListItem.productKey);
                return;
            }
            for (FoundDeviceListItem item : mUnbindDeviceList) {
                if (TextUtils.equals(item.productKey, deviceListItem.productKey)
                        && TextUtils.equals(item.deviceName, deviceListItem.deviceName)) {
                    return;
                }
            }
            mUnbindDeviceList.add(deviceListItem);
            result = new ArrayList<>(mUnbindDeviceList);
        }
        LogUtil.i(TAG, "QDeviceAddHandler--filterUnbindIPC:" + deviceListItem);
        if (mListener != null) {
            mListener.onFilterUnbindIPC(deviceListItem);
            mListener.onFilterComplete(result);
        }
    }

    /**
     * Forgets the devices filtered so far, so the next discovery run reports them again.
     */
    public synchronized void reset() {
        mUnbindDeviceList.clear();
    }

    /**
     * Drops filtered devices and any server answer still on its way. The listener is kept, since
     * its owner keeps using this handler; a later getSupportDeviceListFromSever starts afresh.
     */
    public synchronized void onDestory() {
        isDestroyed = true;
        mUnbindDeviceList.clear();
        mSupportProductKeys.clear();
    }
}
