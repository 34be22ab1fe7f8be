package com.aliyun.iot.ilop.demo.page.device.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.aliyun.iot.aep.component.scan.IScanPlugin;

/**
 * Takes the scan page's codes that name a camera to add (productKey, deviceName and token as query
 * parameters) and hands them back as the page's result to the screen that opened it: MainActivity's
 * onActivityResult (request code 1) takes them on to the bind screen.
 */
public class AddDeviceScanPlugin implements IScanPlugin {

    public AddDeviceScanPlugin(Context context) {
    }

    @Override
    public boolean onScanResult(Context from, String content) {
        Uri uri = Uri.parse(content);
        if (!(from instanceof Activity) || !uri.isHierarchical() || uri.getQueryParameter("productKey") == null) {
            return false;
        }
        ((Activity) from).setResult(Activity.RESULT_OK, new Intent()
                .putExtra("productKey", uri.getQueryParameter("productKey"))
                .putExtra("deviceName", uri.getQueryParameter("deviceName"))
                .putExtra("token", uri.getQueryParameter("token")));
        return true;
    }
}
