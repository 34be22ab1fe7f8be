package com.aliyun.iot.demo.ipcview.utils;

/**
 * 网络状态
 */
public enum NetworkStateEnum {
    /**
     * No connected network.
     */
    NONE,
    /**
     * Wi-Fi (or ethernet).
     */
    WIFI,
    /**
     * Any other connected network, in practice mobile data.
     */
    MOBILE
}
