/*
 * Opens from a push notification carrying an iotId, a createTime and an isFortySecond flag, and
 * sends the user on to the matching event. It loads the device list through DeviceModel and picks
 * the device whose iotId matches. It then queries that device's event list for the day given by
 * the first ten characters of createTime, and takes the first event that TimeUtil.inTenSecond
 * matches against createTime. That event opens either the live camera page or event playback, and
 * both routes finish this activity. The loading dialog is shown in initData, and each path either
 * dismisses it or reaches judgeDeviceInfo, which dismisses it before navigating.
 */
package com.bravetra.qiot.camera.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.house.FreeServiceReceiveActivity;
import com.bravetra.qiot.camera.activitys.house.VideoPlayActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DeviceModel reports the device list back through the two GetIotDeviceListListener methods below,
 * after initData registers this activity.
 */
public class PushTestActivity extends BaseToolActivity implements NetworkCallBack.GetIotDeviceListListener {
    public LinearLayout mainView;
    public ImageView backImage;
    public TextView tipTitleTv;
    public TextView toDealTv;
    public ImageView thumbImage;
    public TextView timeTv;
    public TextView detectTypeTv;
    public RelativeLayout imageToolLayout;
    public String detectType;
    public String productName;
    public String iotId;
    public String createTime;
    /**
     * Chooses where toDealTv leads and is written only by setCloudServiceView: 0 or 1 opens the
     * cloud storage page, and 3 opens the free-trial page with the iotId. Role 2 hides the button.
     */
    public int deviceDetectType;
    public boolean isFortySecond;    //是否是40秒视频
    public DeviceModel deviceModel;
    /**
     * Replaced by the parsed event list in onGetEventList, and handed whole to VideoPlayActivity
     * as "eventBeanList".
     */
    public List<HouseEventBean> houseEventBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_test;
    }

    @Override
    public void initCenterText() {
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        mainView = findViewById(R.id.main_view);
        backImage = findViewById(R.id.back_image_custom);
        tipTitleTv = findViewById(R.id.tip_title);
        toDealTv = findViewById(R.id.to_deal);
        thumbImage = findViewById(R.id.thumb_image);
        timeTv = findViewById(R.id.time);
        detectTypeTv = findViewById(R.id.detect_type);
        imageToolLayout = findViewById(R.id.image_tool_layout);

        // A role of 3 also passes iotId so the free-trial page knows which device to act on. The
        // cloud storage page gets no extras.
        toDealTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (deviceDetectType == 0 || deviceDetectType == 1) {     //云存储服务未开通
                intent.setClass(PushTestActivity.this, CloudStorageServiceActivity.class);
            } else if (deviceDetectType == 3) {    // 免费体验
                intent.setClass(PushTestActivity.this, FreeServiceReceiveActivity.class);
                intent.putExtra("iotId", iotId);
            }
            startActivity(intent);
        });

        backImage.setOnClickListener(view -> {
            finish();
        });
        StatusBarUtils.setStatusBarFullTransparent(this);   //全透明状态栏
        StatusBarUtils.setLightStatusBar(PushTestActivity.this, false);   //状态栏图标设置白色
        StatusBarUtils.immersive(this);  //顶部UI侵入显示，会覆盖title
        // This must follow immersive, because the layout then extends under the status bar and the
        // padding keeps the tool row below it.
        StatusBarUtils.setPaddingSmart(this, imageToolLayout); //给toolTitle添加顶部高度
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        iotId = getIntent().getStringExtra("iotId");
        // createTime must be non-null and at least ten characters long, because onGetEventList
        // queries with its first ten characters. The whole string is also compared with each event
        // time.
        createTime = getIntent().getStringExtra("createTime");
        isFortySecond = getIntent().getBooleanExtra("isFortySecond", false);
        deviceModel = new DeviceModel();
        // The listener is set before the request so the result can reach this activity.
        deviceModel.setGetIotDeviceListListener(this);
        // The dialog is dismissed when no device or event matches, on a failed event query, or in
        // judgeDeviceInfo.
        loadingDialog.show();
        deviceModel.getIotDeviceList(iotId); //获取列表
    }

    @Override
    public void onGetIotDeviceListSuccess(List<DeviceListAiBean> data) {
        // An empty list leaves the user on this screen with the dialog gone and nothing shown.
        if (data.size() == 0) {
            loadingDialog.dismiss();
            return;
        }
        // The first device with an equal iotId wins. Returning here leaves dismissing the dialog
        // to the event query callbacks.
        for (DeviceListAiBean dev : data) {
            if (dev.getIotId().equals(iotId)) {
                productName = dev.getProductName();
                onGetEventList(dev);  //获取事件列表
                return;
            }
        }
        // Reached only when no listed device matches iotId.
        loadingDialog.dismiss();
    }

    //获取事件列表
    private void onGetEventList(DeviceListAiBean dev) {
        // The callback thread is not assumed, so every UI action below is posted with
        // runOnUiThread.
        APIManager.getInstance().queryEventList(dev.getIotId(), createTime.substring(0, 10), 0, 0, 20, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The cast and every parse step sit in the try, so a malformed response is printed
                // and the dialog dismissed.
                JSONObject jsonArrayData = (JSONObject) ioTResponse.getData();
                try {
                    JSONArray eventArray = jsonArrayData.getJSONArray("eventList");
                    houseEventBeanList = JSON.parseArray(eventArray.toString(), HouseEventBean.class);
                    // Copies the device's iotId, owned flag, state and nickname onto every event,
                    // so that each entry of the list passed to VideoPlayActivity carries them.
                    for (HouseEventBean bean : houseEventBeanList) {
                        bean.setIotId(dev.getIotId());
                        bean.setOwned(dev.getOwned());
                        bean.setState(dev.getState());
                        bean.setDeviceName(dev.getNickName());
                    }
                    LogUtil.e("houseEventBeanList---" + new Gson().toJson(houseEventBeanList));
                    if (houseEventBeanList.size() > 0) {
                        // Events are checked in list order, and the first match is used. Returning
                        // skips the final dismiss, because judgeDeviceInfo dismisses the dialog
                        // itself.
                        for (int i = 0; i < houseEventBeanList.size(); i++) {   //按时间戳判断推送的视频是否为最新事件视频
                            HouseEventBean houseEventBean = houseEventBeanList.get(i);
                            String eventTime = houseEventBean.getEventTime();
                            boolean inTenSecond = TimeUtil.inTenSecond(createTime, eventTime);
                            if (inTenSecond) {   //判断是否只是新视频
                                runOnUiThread(() -> judgeDeviceInfo(dev, houseEventBean));
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the list is empty, when no event time matches, or after a parse
                // exception.
                runOnUiThread(() -> loadingDialog.dismiss());
            }
        });
    }

    /**
     * The dialog is dismissed before navigating. Both branches start a new activity and call
     * finish, and the thumbnail load is still issued afterwards.
     */
    private void judgeDeviceInfo(DeviceListAiBean deviceListAiBean, HouseEventBean houseEventBean) {
        loadingDialog.dismiss();
        detectType = houseEventBean.getEventDesc();
        if (isFortySecond) {   //40秒进入视频直播页面
            onStartActivity(deviceListAiBean);
        } else {
            onStartVideoPlay(houseEventBean);   //直接播放视频
        }
        Glide.with(PushTestActivity.this)
                .load(houseEventBean.getEventPicThumbUrl())
                .into(thumbImage);
    }

    private void onStartActivity(DeviceListAiBean deviceListAiBean) {
        Intent intent = new Intent(PushTestActivity.this, QCYIPCameraActivity.class);
        QCYDeviceInfoBean qcyDeviceInfoBean = new QCYDeviceInfoBean();
        qcyDeviceInfoBean.setIotId(deviceListAiBean.getIotId());
        // A product type of 1 marks the camera as PTZ. Any other value marks it as non-PTZ.
        qcyDeviceInfoBean.setPTZCamera(deviceListAiBean.getProductType() == 1);
        qcyDeviceInfoBean.setProductName(deviceListAiBean.getProductName());
        qcyDeviceInfoBean.setNickName(deviceListAiBean.getNickName());
        qcyDeviceInfoBean.setOwned(deviceListAiBean.getOwned());
        qcyDeviceInfoBean.setProductKey(deviceListAiBean.getProductKey());
        // When the device has no authority string, the page receives "1,2,3,4" instead of null.
        intent.putExtra("newroles", deviceListAiBean.getAuthority() == null ? "1,2,3,4" : deviceListAiBean.getAuthority());  //缺省值处理
        intent.putExtra("DeviceInfo", qcyDeviceInfoBean);
        startActivity(intent);
        finish();
    }

    /**
     * Plays the matched event through its id, time, description, thumbnail URL and state, plus the
     * full event list, on the device named by the iotId field.
     */
    private void onStartVideoPlay(HouseEventBean houseEventBean) {
        Intent intent = new Intent(PushTestActivity.this, VideoPlayActivity.class);
        intent.putExtra("iotId", iotId);
        intent.putExtra("eventId", houseEventBean.getEventId());
        intent.putExtra("time", houseEventBean.getEventTime());
        intent.putExtra("type", houseEventBean.getEventDesc());
        intent.putExtra("imageUrl", houseEventBean.getEventPicThumbUrl());
        intent.putExtra("state", houseEventBean.getState());
        intent.putExtra("eventBeanList", (Serializable) houseEventBeanList);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void setCloudServiceView(int deviceRole) {
        mainView.setVisibility(View.VISIBLE);
        deviceDetectType = deviceRole;
        timeTv.setText(createTime);
        detectTypeTv.setText(productName + " \u2223 " + detectType);
        switch (deviceRole) {
            case 0:
            case 1:
                tipTitleTv.setText(getResources().getString(R.string.after_turning_service_can_receive_videos));
                toDealTv.setText(getResources().getString(R.string.to_open_now));
                toDealTv.setVisibility(View.VISIBLE);
                break;
            case 2:    //用户不是设备拥有者
                tipTitleTv.setText(getResources().getString(R.string.cloud_storage_contact_administrator));
                toDealTv.setVisibility(View.GONE);
                break;
            case 3:    //免费云存体验期
                tipTitleTv.setText(getResources().getString(R.string.after_turning_service_can_receive_videos));
                toDealTv.setText(getResources().getString(R.string.free_cloud_service));
                toDealTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onGetIotDeviceListError(Throwable throwable) {
        ToastUtil.shortToast(this, throwable.getMessage());
        startActivityByClass(MainActivity.class);
    }
}
