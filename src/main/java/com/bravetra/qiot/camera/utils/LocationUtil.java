/*
 * Checks whether the GPS or network location provider is on. When neither is, it shows a dialog
 * that offers to open the system location settings. checkLocation returns the provider check
 * result whether or not the dialog could be shown.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;

public class LocationUtil {
    /**
     * 再次检测设备的定位
     */
    public static boolean checkLocation(Context context) {
        boolean isLocationServiceEnable = isLocServiceEnable(context);
        try {
            // The context must be an AppCompatActivity. Any other Context fails the cast, the
            // exception is printed and no dialog appears, but the result is still returned.
            AppCompatActivity cpActivity = (AppCompatActivity) context;

            if (!isLocationServiceEnable) {
                CustomDialog.build(cpActivity, R.layout.dialog_custom_notitle, (dialog, v) -> {
                    TextView tvMsg = v.findViewById(R.id.tv_msg);
                    tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvMsg.setText(R.string.can_not_get_wifi_name);
                    // The left button only dismisses the dialog; the right button opens location
                    // settings and then dismisses it.
                    v.findViewById(R.id.left_text).setOnClickListener(v1 -> {
                        dialog.doDismiss();
                    });
                    TextView rightTv = v.findViewById(R.id.right_text);
                    rightTv.setText(R.string.ipc_video_permission_set);
                    rightTv.setOnClickListener(v1 -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                        dialog.doDismiss();
                    });
                }).setFullScreen(true).setCancelable(true).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLocationServiceEnable;
    }

    /**
     * 检测Gps、网络是否打开
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either provider is on; for example, GPS off with network on gives true.
        if (gps || network) {
            return true;
        }
        return false;
    }
}
