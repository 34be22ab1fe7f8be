package com.bravetra.qiot.camera.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Remembers whether the user accepted the privacy policy. Stored in the default SPUtils store,
 * like SPManager's flags, so the answer survives restarts.
 */
public class PrivacySpHelper {
    private static final String KEY_PRIVACY_GRANTED = "privacy_granted";

    private static volatile PrivacySpHelper instance;

    private PrivacySpHelper() {
    }

    public static PrivacySpHelper getInstance() {
        if (instance == null) {
            synchronized (PrivacySpHelper.class) {
                if (instance == null) {
                    instance = new PrivacySpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * False until setPrivacyGranted(true) is stored.
     */
    public boolean isPrivacyGranted() {
        return SPUtils.getInstance().getBoolean(KEY_PRIVACY_GRANTED, false);
    }

    public void setPrivacyGranted(boolean granted) {
        SPUtils.getInstance().put(KEY_PRIVACY_GRANTED, granted);
    }
}
