/*
 * Runs a firmware upgrade for one device and polls its progress until it ends, showing an
 * animation meanwhile. initData copies iotId, moduleName and both version strings from the intent,
 * wraps iotId in a one-entry map list, creates the handler and calls onConfirmUpdate. A 200
 * response there starts polling through onProgress. Each TO_BE_UPGRADED or UPGRADING answer posts
 * UPDATE_DEVICE with a five-second delay, and MyHandler turns that message back into another
 * onProgress call. SUCCEEDED or FAILED shows a toast and closes the page, and onDestroy drops any
 * queued poll.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.UpdateProgressBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownLoadOtaActivity extends BaseToolActivity {
    public ImageView imageView;
    public String iotId;
    public String moduleName;
    public String currentVersion;
    public String firmwareVersion;
    public static final int UPDATE_DEVICE = 1;
    /**
     * 停止更新了
     */
    public static final int STOP_UPDATE = 2;
    /**
     * This field has the same name as its class. It is created in initData before the first
     * request, because the progress callback posts to it.
     */
    public DownLoadOtaActivity.MyHandler MyHandler;
    /**
     * Holds the single map built in initData, which is the list form that confirmUpdateDevice is
     * given.
     */
    public List<Map<String, String>> devices = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load_ota;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.update_the_firmware));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        imageView = findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.ota_update_anim);
        // The cast requires ota_update_anim to be an animation-list drawable.
        AnimationDrawable connectAnim = (AnimationDrawable) imageView.getBackground();
        connectAnim.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued UPDATE_DEVICE messages so that no waiting poll runs after the activity is
        // destroyed.
        MyHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        iotId = getIntent().getStringExtra("iotId");
        moduleName = getIntent().getStringExtra("moduleName");
        currentVersion = getIntent().getStringExtra("currentVersion");
        firmwareVersion = getIntent().getStringExtra("firmwareVersion");
        map.put("iotId", iotId);
        devices.add(map);
        // The no-argument Handler constructor binds to the looper of the thread that runs this
        // line.
        MyHandler = new DownLoadOtaActivity.MyHandler(DownLoadOtaActivity.this);
        onConfirmUpdate();
    }

    /**
     * Static and holding only a weak reference, so a delayed message does not keep the activity
     * alive. If the activity has already been collected, UPDATE_DEVICE is dropped. STOP_UPDATE and
     * unknown codes do nothing.
     */
    public static class MyHandler extends Handler {
        public WeakReference<DownLoadOtaActivity> mWeakReference;

        public MyHandler(DownLoadOtaActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final DownLoadOtaActivity activity = mWeakReference.get();
            switch (msg.what) {
                case UPDATE_DEVICE:
                    if (activity != null) {
                        queryProgress(activity);
                    }
                    break;
                case STOP_UPDATE:
                default:
                    break;
            }
        }
    }

    private void onConfirmUpdate() {
        APIManager.getInstance().confirmUpdateDevice(devices, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A failure is only logged: polling never starts, and the page stays open with the
                // animation running.
                LogUtil.e("confirmUpdateDevice----" + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("confirmUpdateDevice----" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    queryProgress(DownLoadOtaActivity.this);
                }
            }

        });

    }

    /**
     * Shared entry point for the first poll after confirmation and for each UPDATE_DEVICE message.
     */
    private static void queryProgress(DownLoadOtaActivity otaActivity) {
        otaActivity.onProgress();
    }

    @SuppressLint("SetTextI18n")
    private void onProgress() {
        APIManager.getInstance().getUpdateProgress(iotId, moduleName, currentVersion, firmwareVersion, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e("getUpdateProgress----" + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The data is read as an org.json JSONObject and then parsed again by fastjson
                // from its string form.
                JSONObject content = (JSONObject) ioTResponse.getData();
                LogUtil.e("getUpdateProgress----" + new Gson().toJson(ioTResponse));
                // Only code 200 carries the progress. Any other code ends polling, as a failed
                // request does.
                if (ioTResponse.getCode() != 200) {
                    return;
                }
                UpdateProgressBean updateProgressBean = JSON.parseObject(content.toString(), UpdateProgressBean.class);
                // Toasts and finish run on the main thread, and the next poll is posted from there
                // as well.
                runOnUiThread(() -> {
                    int status = -1;
                    switch (updateProgressBean.getStatus()) {
                        case "TO_BE_UPGRADED":
                            //待升级
                            status = 0;
                            break;
                        case "UPGRADING":
                            //升级中
                            status = 1;
                            break;
                        case "FAILED":
                            //升级失败
                            status = 2;
                            break;
                        case "SUCCEEDED":
                            //升级成功
                            status = 3;
                            break;
                    }
                    // Example: "UPGRADING" maps to 1 and schedules another query 5000 ms later,
                    // repeating until a final status arrives. An unrecognised status stays -1 and
                    // falls to default, which stops polling without closing the page.
                    switch (status) {
                        case 3:
                            //升级完成
                            ToastUtil.shortToast(DownLoadOtaActivity.this, getResources().getString(R.string.update_success));
                            DownLoadOtaActivity.this.finish();
                            break;
                        case 2:
                            //失败提示并关闭页面
                            ToastUtil.shortToast(DownLoadOtaActivity.this, getResources().getString(R.string.update_failure));
                            DownLoadOtaActivity.this.finish();
                            break;
                        case 0:
                        case 1:
                            //待升级和升级中状态,需要继续轮询
                            MyHandler.sendEmptyMessageDelayed(UPDATE_DEVICE, 5 * 1000);
                            break;
                        default:
                            break;
                    }

                });
            }


        });
    }
}
