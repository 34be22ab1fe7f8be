/*
 * Hosts the device settings screen. onCreate sets the settings layout and copies the launching
 * intent's extras into fields: iotId, device name, PTZ flag, device info, roles, AI flag, cloud
 * playback flag and cloud service value. The getters and two setters let other code that holds
 * this activity read and change that shared device state while the screen lives. It also offers a
 * status bar colour helper and a method that shows AlarmCustomPlanDialog for a given device.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.QCYBaseActivity;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.setting.AlarmCustomPlanDialog;

public class DeviceSettingActivity extends QCYBaseActivity {

    public QCYDeviceInfoBean mDeviceInfo;
    public boolean isPTZCamera;
    public String newRoles;
    public boolean cloudPlaybackPlan;
    /**
     * This is 0 when the extra is absent; setCloudServiceValue replaces it only in memory for this
     * activity instance.
     */
    public int mCloudServiceValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);
        Intent intent = getIntent();
        // An absent extra leaves booleans false, the service value 0, and strings and device info
        // null.
        if (intent != null) {
            iotId = intent.getStringExtra("iotId");
            mTitleName = intent.getStringExtra("iotName");
            isPTZCamera = intent.getBooleanExtra("isPTZCamera", false);
            mDeviceInfo = (QCYDeviceInfoBean) intent.getSerializableExtra("DeviceInfo");
            newRoles = intent.getStringExtra("newroles");
            isAiOpen = intent.getBooleanExtra("isAiOpen", false);
            cloudPlaybackPlan = intent.getBooleanExtra("cloudPlaybackPlan", false);
            mCloudServiceValue=intent.getIntExtra("cloudServiceValue",0);
        }
    }

    @Override
    public void updatePortraitUI() {

    }

    @Override
    public void updateLandscapeUI() {

    }

    public QCYDeviceInfoBean getDeviceInfo(){
        return mDeviceInfo;
    }

    public String getIotId(){
        return iotId;
    }

    public boolean isAiOpen(){
        return isAiOpen;
    }
    public String getDeviceName(){
        return mTitleName;
    }
    public boolean isPTZCamera(){
        return isPTZCamera;
    }

    public String getNewRoles(){
        return newRoles;
    }

    /**
     * This writes the inherited field, so later isAiOpen() calls return the new value; the intent
     * extras are not updated.
     */
    public void setAiOpen(boolean isAiOpen){
        this.isAiOpen = isAiOpen;
    }

    public int getCloudServiceValue() {
        return mCloudServiceValue;
    }

    public void setCloudServiceValue(int cloudServiceValue) {
        mCloudServiceValue = cloudServiceValue;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 适配 android 5.0 透明状态栏
     * */
    public void setStatusBarColor(Activity activity, int statusColor) {
        // Clearing the translucent flag and adding the draws-system-bar-backgrounds flag lets the
        // window paint the colour set below; below Lollipop only the flags change.
        Window window = activity.getWindow();
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(statusColor);
        }

        View decorView = window.getDecorView();
        // Passing 0 clears all system UI visibility flags on the decor view, including any
        // fullscreen or layout-behind-status-bar flags.
        decorView.setSystemUiVisibility(0);


        // The first child of the content frame is the root view that setContentView inflated.
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            //注意不是设置   ContentView 的 FitsSystemWindows, 而是设置 ContentView 的第一个子 View . 预留出系统 View 的空间.
            ViewCompat.setFitsSystemWindows(mChildView, false);
            // Requesting insets again makes the changed fitsSystemWindows value take effect
            // without waiting for the next layout pass.
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void showAlarmCustomPlanDialog(String iotId, View.OnClickListener onClickListener){
        // A new dialog is created on every call and shown under the tag AlarmCustomPlanDialog, so
        // repeated calls can stack dialogs.
        AlarmCustomPlanDialog mAlarmCustomPlanDialog = AlarmCustomPlanDialog.newInstance();
        mAlarmCustomPlanDialog.setIotId(iotId, onClickListener);
        mAlarmCustomPlanDialog.show(getSupportFragmentManager(), "AlarmCustomPlanDialog");
    }
}
