package com.aliyun.iot.demo.ipcview.utils;

/**
 * 网络变化监听。 NetStateReceiver calls it only when the state differs from the last one it
 * reported.
 */
public interface NetWorkChangeListener {
    void stateChanged(NetworkStateEnum state);
}
