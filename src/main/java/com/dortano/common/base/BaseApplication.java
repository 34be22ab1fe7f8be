package com.dortano.common.base;

import com.aliyun.iot.aep.sdk.framework.AApplication;

/**
 * Application base of the app. It extends the IoT SDK's AApplication, so the SDK's
 * AApplication.getInstance() and getInstances() here return the same running Application.
 */
public class BaseApplication extends AApplication {

    public static BaseApplication instances;

    public BaseApplication() {
        instances = this;
    }

    /**
     * The running Application; null before it is constructed.
     */
    public static BaseApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
    }
}
