package com.aliyun.iot.ilop.demo.page.device.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.aliyun.iot.aep.component.scan.IScanPlugin;
import com.aliyun.iot.ilop.demo.page.device.bind.BindAndUseActivity;

/**
 * Takes the scan page's codes that name a camera to add (productKey, deviceName and token as query
 * parameters) to the bind screen.
 */
public class AddDeviceScanPlugin implements IScanPlugin {
    private final Context context;

    public AddDeviceScanPlugin(Context context) {
        this.context = context;
    }

    @Override
    public boolean onScanResult(Context from, String content) {
        Uri uri = Uri.parse(content);
        if (!uri.isHierarchical() || uri.getQueryParameter("productKey") == null) {
            return false;
        }
        Intent intent = new Intent(context, BindAndUseActivity.class);
        intent.putExtra("productKey", uri.getQueryParameter("productKey"));
        intent.putExtra("deviceName", uri.getQueryParameter("deviceName"));
        intent.putExtra("token", uri.getQueryParameter("token"));
        context.startActivity(intent);
        return true;
    }
}
