package com.dortano.common.eventbus;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Static access to the default greenrobot EventBus. register and unRegister may be called more
 * than once for the same subscriber (a subclass and its base class both register): only the
 * first register and the first unRegister take effect.
 */
public class EventBusManager {
    public static final String TAG = "EventBusManager";

    /**
     * A subscriber without any @Subscribe method is not registered; this is logged instead of
     * thrown.
     */
    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber)) return;
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            Log.e(TAG, "register " + subscriber.getClass().getName() + ": " + e.getMessage());
        }
    }

    public static void unRegister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventBusBean eventBusBean) {
        EventBus.getDefault().post(eventBusBean);
    }
}
