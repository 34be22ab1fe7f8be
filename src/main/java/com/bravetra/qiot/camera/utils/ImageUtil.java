package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bravetra.qiot.camera.fragments.TabMineFragment;

import java.io.File;

/**
 * Entry points kept for the callers that name ImageUtil. Both hand on to the classes that already
 * hold the logic.
 */
public class ImageUtil {

    /**
     * The file of a device's home-page snapshot; see MultiMediaUtil.getImageToHomeFile.
     */
    public static File getImageToHomeFile(String iotId) {
        return MultiMediaUtil.getImageToHomeFile(iotId);
    }

    /**
     * This app's package info, or null if the package manager cannot find it; see
     * TabMineFragment.getPackageInfo.
     */
    public static PackageInfo getPackageInfo(Context context) {
        return TabMineFragment.getPackageInfo(context);
    }
}
