package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.TimeUtil;

/**
 * Fetches the network time for snapshot and recording names. onGetNetTime blocks on network I/O,
 * so callers run it on a pool thread; the listener is then called on that same thread.
 */
public class TimeModel {
    public NetworkCallBack.GetNetTimeListener netTimeListener;

    public void setNetTimeListener(NetworkCallBack.GetNetTimeListener netTimeListener) {
        this.netTimeListener = netTimeListener;
    }

    /**
     * 获取网络时间。 See TimeUtil.getNetTime: on failure the device clock is used, so the listener
     * always gets a time. A listener cleared meanwhile gets nothing.
     */
    public void onGetNetTime() {
        long netTime = TimeUtil.getNetTime();
        if (netTimeListener != null) {
            netTimeListener.onGetNetTimeSuccess(netTime);
        }
    }
}
