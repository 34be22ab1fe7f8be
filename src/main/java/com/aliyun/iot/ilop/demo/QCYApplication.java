package com.aliyun.iot.ilop.demo;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bravetra.qiot.camera.greendao.DaoMaster;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.MyFileNameGenerator;
import com.bravetra.qiot.camera.utils.PrivacySpHelper;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dortano.common.base.BaseApplication;
import com.mob.MobSDK;

import java.util.Locale;

/**
 * The app's Application: the context, handler, database and video cache the rest of the app
 * reaches through its static getters, and the SDKs that start once privacy is granted.
 */
public class QCYApplication extends BaseApplication {
    public static final String DB_NAME = "qcy_camera.db";
    /** Whether the banner on the mine tab is shown; TabMineFragment reads and clears it. */
    public static boolean MINE_BANNER_VISIBLE = true;

    private static QCYApplication context;
    private static Handler handler;
    private HttpProxyCacheServer proxy;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        handler = new Handler(Looper.getMainLooper());
        OKHttpManager.MODEL = Build.MODEL;
        OKHttpManager.VERSION = getVersionName();
        // The region the login screens and the country lookups start from: the phone's own.
        if (SPManager.getPhoneRegion().isEmpty() || !SPManager.getPhoneRegion().equals(Locale.getDefault().getCountry())) {
            SPManager.setPhoneRegion(Locale.getDefault().getCountry());
        }
        CrashManager.getInstance().initCrashReport(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, DB_NAME).getWritableDb()).newSession();
        MainRetrofitUtils.getMainRetrofitUtils().init(this, false);
        // Privacy granted on an earlier run: the SDKs start right away.
        if (PrivacySpHelper.getInstance().isPrivacyGranted()) {
            initSDK();
        }
    }

    /**
     * Starts the SDKs; called once the user agrees to the privacy policy.
     */
    public void initSDK() {
        MobSDK.init(this);
        SDKInitHelper.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The video cache proxy that WebVideoPlayActivity plays through, one per application.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        QCYApplication app = (QCYApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app).fileNameGenerator(new MyFileNameGenerator()).build();
        }
        return app.proxy;
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
