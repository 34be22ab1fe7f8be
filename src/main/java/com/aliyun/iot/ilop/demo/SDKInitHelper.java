package com.aliyun.iot.ilop.demo;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.bravetra.qiot.camera.activitys.OALoginZhActivity;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;

/**
 * Sets up the IoT SDK for the current region: which login screen LoginBusiness.login opens (the
 * Chinese one, with phone and SMS code, for China; the English one, with e-mail and country list,
 * elsewhere) and the SDK's language. Called again after the region changes.
 */
public class SDKInitHelper {

    public static void init(AApplication application) {
        if ("CN".equals(SPManager.getPhoneRegion())) {
            LoginBusiness.setLoginActivity(OALoginZhActivity.class);
        } else {
            LoginBusiness.setLoginActivity(OALoginEnActivity.class);
        }
        LanguageUtil.setLanguageToAli();
    }
}
