/*
 * Hosts the quick add-device screens inside a navigation host and runs device discovery only while
 * in the foreground. Creation asks for storage permissions if write access is missing, and
 * onPostCreate requests the supported device list. onResume resets the device manager's handler
 * and starts discovery, and onPause stops it. A back press on the QR or response screen brings up
 * a confirmation dialog, whose exit choice stops that fragment's work and returns to the start
 * screen. An activity result carrying a productKey hands the device details on to the bind screen.
 */
package com.bravetra.qiot.camera.activitys.device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.add.RegionInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.extbone.BoneAddDeviceBiz;
import com.aliyun.alink.business.devicecenter.extbone.BoneHotspotHelper;
import com.aliyun.alink.business.devicecenter.extbone.BoneLocalDeviceMgr;
import com.aliyun.alink.sdk.jsbridge.BonePluginRegistry;
import com.aliyun.iot.aep.sdk.framework.region.RegionManager;
import com.aliyun.iot.ilop.demo.page.device.bind.BindAndUseActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.fragments.addQuick.QuickEQRFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickFResponseFragment;
import com.bravetra.qiot.camera.listener.AddDeviceCallBack;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.LogUtil;

public class AddDeviceQuickActivity extends BaseLanguageActivity {

    /**
     * Tag used by logI, while the lifecycle logs use QDeviceAddBusiness.TAG.
     */
    public static final String TAG = "QDeviceAddBusiness";

    public DeviceInfo mDeviceInfo;

    /**
     * Request code for the permission prompt, also the only code matched in onActivityResult.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quick);

        initView();
        initData();
    }

    private void initData() {

    }

    /**
     * Asks only when write access is missing, and the request covers both read and write. The
     * answer arrives asynchronously, so nothing here waits for it. Any exception during the check
     * is printed and creation continues.
     */
    private void initView() {
        try {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(QDeviceAddBusiness.TAG, "AddDeviceWithQRcodeActivity--onDestroy");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles only the release of the back key. Other keys, and back presses on other screens,
        // fall through to the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            try {
                // Finds the fragment the navigation host currently shows. If the host is absent
                // the lookup throws, the trace is printed and the key falls through to default
                // handling.
                Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                if (currentFragment instanceof QuickEQRFragment || currentFragment instanceof QuickFResponseFragment) {
                    LogUtil.i(QDeviceAddBusiness.TAG, "QuickEQRFragment:");
                    showBackTipDialog(this, new CustomCallBack() {
                        @Override
                        public void onOK() {
                            // The exit choice stops the fragment's running work first, then
                            // navigates by the route from that fragment to the start screen.
                            if (currentFragment instanceof QuickEQRFragment){
                                ((QuickEQRFragment) currentFragment).stopDisposable();
                                NavHostFragment.findNavController(currentFragment).navigate(R.id.action_quick_qr_to_init);
                            }else if (currentFragment instanceof QuickFResponseFragment){
                                ((QuickFResponseFragment) currentFragment).stopDisposable();
                                NavHostFragment.findNavController(currentFragment).navigate(R.id.action_quick_response_to_init);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Consuming the key keeps the activity open while the dialog waits for an
                    // answer.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(QDeviceAddBusiness.TAG, "AddDeviceWithQRcodeActivity--onPause");
        // Pairs with startDiscovery in onResume, so discovery runs only while the screen is
        // visible.
        DeviceManager.getInstance().stopDiscovery();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        logI("AddDeviceWithQRcodeActivity--onPostCreate");

        /*
         * 获取支持设备列表
         */
        DeviceManager.getInstance().getSupportDeviceListFromSever();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(QDeviceAddBusiness.TAG, "AddDeviceWithQRcodeActivity--onResume");

        // Runs on every return to the foreground: the handler is reset, then discovery starts
        // again.
        DeviceManager.getInstance().handlerReset();
        /*
         * 开始发现设备
         */
        DeviceManager.getInstance().startDiscovery(this);

    }

    /**
     * 返回退出监听对话框
     */
    public void showBackTipDialog(AppCompatActivity context, CustomCallBack back) {
        // Builds a full-screen, cancelable dialog. The left text keeps provisioning and calls
        // onCancel, and the right text exits and calls onOK. Each callback runs before dismissal,
        // and a null callback is allowed. Cancelling the dialog itself calls neither.
        CustomDialog.build(context, R.layout.dialog_custom_notitle, (dialog, v) -> {
            TextView okView = v.findViewById(R.id.tv_msg);
            okView.setText(R.string.currently_in_the_state_of_distribution_network);

            TextView leftTv = v.findViewById(R.id.left_text);
            leftTv.setText(R.string.continue_with_network_distribution);
            leftTv.setOnClickListener(v1 -> {
                if (back != null) back.onCancel();
                dialog.doDismiss();
            });

            TextView rightTv = v.findViewById(R.id.right_text);
            rightTv.setText(R.string.interrupt_and_exit);
            rightTv.setOnClickListener(v1 -> {
                if (back != null) back.onOK();
                dialog.doDismiss();
            });
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * 开始添加设备
     */
    @Deprecated
    public void startAddDevice(AddDeviceCallBack callBack) {
        /*
         * 执行配网回调
         */
        DeviceManager.getInstance().startAddDevice(this, new IAddDeviceListener() {

            // Passes prepare states on to the caller's callback when one was given.
            @Override
            public void onProvisionPrepare(int newState) {
                if (null != callBack) {
                    callBack.onProvisionPrepare(newState);
                }
            }

            @Override
            //新设备配网状态回调
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                // When the QR step is ready, its message goes to the QR screen under the key
                // "QRCode", and navigation moves there from the normal Wi-Fi screen.
                if (provisionStatus == ProvisionStatus.QR_PROVISION_READY) {
                    //切换到扫码界面
                    logI("startAddDevice--ProvisionStatus.QR_PROVISION_READY.message():" + ProvisionStatus.QR_PROVISION_READY.message());
                    // Goes through the activity's nav host, so this needs the host to still be
                    // attached when the callback arrives.
                    NavController navController = Navigation.findNavController(AddDeviceQuickActivity.this, R.id.nav_host_fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("QRCode", ProvisionStatus.QR_PROVISION_READY.message());
                    navController.navigate(R.id.action_normal_wifi_to_qr, bundle);
                } else if (provisionStatus == ProvisionStatus.PROVISION_APP_TOKEN) {
                    ProvisionStatus.PROVISION_APP_TOKEN.getExtraParams();
                }
            }

            @Override
            //新设备配网后结果回调
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                // The result is only logged, so success or failure never reaches the callback.
                logI("AddDeviceWithQRActivity--onProvisionedResult:" + deviceInfo);
            }

            @Override
            //配网预检查结果回调
            public void onPreCheck(boolean isOk, DCErrorCode error) {
            }

            @Override
            //提示开始配网回调
            public void onProvisioning() {

            }
        });
    }

    /**==========================test==========================**/

    @Deprecated
    private void test() {
        // Runs a provisioning session in this order: discovery, the global cloud token setting,
        // the device to add, the listener, then Wi-Fi credentials with a 60-second timeout, and
        // finally the bridge plugin registrations.
        DeviceManager.getInstance().startDiscovery(this);

        ProvisionConfigParams provConf = new ProvisionConfigParams();
        provConf.enableGlobalCloudToken = true;
        ProvisionConfigCenter confCenter = ProvisionConfigCenter.getInstance();
        confCenter.setProvisionConfiguration(provConf);

        DeviceInfo devInfo = new DeviceInfo();
        devInfo.productKey = "xx"; //设备的productKey
        devInfo.deviceName = "xxx"; //设备的deviceName
        devInfo.productId = "xxx";
        devInfo.id = "xxx";
        devInfo.linkType = "ForceAliLinkTypeNone"; //配网方式
        RegionInfo region = new RegionInfo();
        // parseInt throws NumberFormatException if the stored short region id is null or not a
        // whole number, which ends this method before anything is sent.
        region.shortRegionId = Integer.parseInt(RegionManager.getStoredShortRegionId());
        devInfo.regionInfo = region;


        // The device description is set before the session starts below.
        AddDeviceBiz.getInstance().setDevice(devInfo);

        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            @Override
            //配网中通知回调
            public void onProvisioning() {
            }

            @Override
            //配网预检查结果回调
            public void onPreCheck(boolean result, DCErrorCode error) {
            }

            @Override
            public void onProvisionPrepare(int newState) {
            }

            @Override
            //新设备配网状态回调
            public void onProvisionStatus(ProvisionStatus status) {
            }

            @Override
            //新设备配网结果回调
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
            }
        });

        String ssid = "ssid"; //这里把ssid名字写死了
        String passwd = "xxxxxxxx"; //wifi password，这里把wifi密码写死了
        int timeoutSeconds = 60;
        // Hands the Wi-Fi name, password and a 60-second timeout to the session already started
        // with its listener.
        AddDeviceBiz.getInstance().toggleProvision(ssid,passwd,timeoutSeconds);


        // 将基础库模块的JSBridge插件进行注册
        BonePluginRegistry.register("BoneAddDeviceBiz", BoneAddDeviceBiz.class);
        BonePluginRegistry.register("BoneLocalDeviceMgr", BoneLocalDeviceMgr.class);
        BonePluginRegistry.register("BoneHotspotHelper", BoneHotspotHelper.class);
    }


    /**
     * Logs at info level under this class's TAG.
     */
    public void logI(String message) {
        LogUtil.i(TAG, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1, and only when the returned intent carries a productKey. Its
        // deviceName, token and iotId are copied under the same keys for BindAndUseActivity, and
        // missing ones are passed on as null.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (null != data) {
                    Log.d("TAG", "onActivityResult");
                    if (null != data.getStringExtra("productKey")) {
                        String productKey = data.getStringExtra("productKey");
                        String deviceName = data.getStringExtra("deviceName");
                        String token = data.getStringExtra("token");
                        String iotId = data.getStringExtra("iotId");
                        // Starts the bind screen from the application context with the copied
                        // extras.
                        Intent intent = new Intent(getApplicationContext(), BindAndUseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("productKey", productKey);
                        bundle.putString("deviceName", deviceName);
                        bundle.putString("token", token);
                        bundle.putString("iotId", iotId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }

    }

}
