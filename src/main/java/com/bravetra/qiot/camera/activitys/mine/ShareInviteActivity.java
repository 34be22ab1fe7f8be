/*
 * Shows a received device-share invitation with the sender's alias and product image, counts down
 * the time left to answer, and sends the user's accept or decline. Accepting first asks ShareModel
 * whether the device can be shared. It then either binds through the QR key or confirms the share
 * record, and the server reply is passed back to ShareModel. ShareModel's listener callbacks here
 * save the device, post bus events and close the screen. The agree field carries the chosen answer
 * across these asynchronous steps, and createTime holds the remaining milliseconds that MyHandler
 * counts down once per second.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.DeviceNewBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.DeviceNewStore;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the three ShareModel result callbacks, which are registered in
 * initData.
 */
public class ShareInviteActivity extends BaseToolActivity implements View.OnClickListener,
        NetworkCallBack.OnAcceptOrRejectListener, NetworkCallBack.IsCanShareListener,
        NetworkCallBack.ScanCodeCallBackListener {

    /**
     * Values of agree; after a successful confirmation ACCEPT_INVITATION becomes the status string
     * "2" and DECLINE_INVITATION becomes "3".
     */
    public static final int DECLINE_INVITATION = 0;
    public static final int ACCEPT_INVITATION = 1;
    /**
     * Drives the one-second countdown; it is created at field initialisation, so it exists before
     * initView posts its first message.
     */
    public MyHandler handler = new MyHandler(this);

    public TextView share_name;
    public ImageView product_image;
    public TextView accept_invitation;
    public TextView decline_invitation;
    public ShareModel shareModel;
    public String shareName;
    public String productImageUrl;
    /**
     * Holds the last button pressed; asynchronous callbacks read it later to choose the status
     * string and the success branch.
     */
    public int agree;
    public String recordId;
    public String iotId;
    /**
     * List passed to confirmShare; it holds recordId only if recordId was already set when
     * initData ran.
     */
    public List<String> recordIdList;
    public TextView minuteTv;
    public TextView secondTv;
    public LinearLayout countDownLayout;
    /**
     * Starts as the invitation's creation time from the intent, is rewritten in initView to the
     * milliseconds left, and is then decremented by MyHandler.
     */
    public long createTime;
    public TextView alreadyFailureTv;
    /**
     * Chooses between the QR binding path and the record confirmation path on accept, and makes
     * decline just close the screen.
     */
    public boolean isQrShared;
    public String qrKey;
    public String userName;
    public String newRoles;

    @Override
    public void initData(Bundle savedInstanceState) {
        recordIdList = new ArrayList<>();
        loadingDialog = new BaseLoadingDialog(this);
        if (null != recordId) {
            recordIdList.add(recordId);
        }
        shareModel = new ShareModel();
        // Routes ShareModel results back to this activity; two of these listeners are cleared
        // again in onDestroy.
        shareModel.setAcceptOrRejectListener(this);
        shareModel.setIsCanShareListener(this);
        shareModel.setScanCodeCallBackListener(this);
        iotId = getIntent().getStringExtra("iotId");
        userName = getIntent().getStringExtra("userName");
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.share_invite));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_invite;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        share_name = findViewById(R.id.share_name);
        product_image = findViewById(R.id.product_image);
        accept_invitation = findViewById(R.id.accept_invitation);
        decline_invitation = findViewById(R.id.decline_invitation);
        minuteTv = findViewById(R.id.minute);
        secondTv = findViewById(R.id.second);
        countDownLayout = findViewById(R.id.count_down_layout);
        alreadyFailureTv = findViewById(R.id.already_failure);

        accept_invitation.setOnClickListener(this);
        decline_invitation.setOnClickListener(this);

        // Invitation details all come from the launching intent; a missing createTime defaults to
        // 0, which makes the remaining time negative and shows the expired state.
        isQrShared = getIntent().getBooleanExtra("isQrShared", false);
        qrKey = getIntent().getStringExtra("qrKey");
        shareName = getIntent().getStringExtra("initiatorAlias");
        productImageUrl = getIntent().getStringExtra("productImage");
        recordId = getIntent().getStringExtra("recordId");
        newRoles = getIntent().getStringExtra("newroles");
        createTime = getIntent().getLongExtra("createTime", 0);
        // The invitation stays valid for 30 minutes after creation; keep the remaining time
        createTime += 1000 * 60 * 30 - System.currentTimeMillis();
        // Example: an invitation created 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms
        // left, so the countdown starts; one older than 30 minutes goes to the else branch and
        // never starts ticking.
        if (createTime > 0) {
            // MyHandler handles message 0 at once, subtracting the first second and drawing the
            // time.
            handler.sendEmptyMessage(0);
            countDownLayout.setVisibility(View.VISIBLE);
            alreadyFailureTv.setVisibility(View.GONE);
        } else {
            onFailure();
        }
        share_name.setText(shareName);
        Glide.with(this).load(productImageUrl).into(product_image);
    }

    @Override
    public void onAcceptOrRejectSuccess(Boolean isAgree) {
        loadingDialog.dismiss();
        if (isAgree) {
            if (agree == DECLINE_INVITATION) {
                ToastUtil.shortToast(this, getResources().getString(R.string.already_cancel));
            } else {
                DeviceNewBean deviceNewBean = new DeviceNewBean();
                deviceNewBean.setIotId(iotId);
                deviceNewBean.setState(1);
                DeviceNewStore.getInstance().insertBean(deviceNewBean);
                ToastUtil.shortToast(this, getResources().getString(R.string.share_receive_success));
                EventBusManager.post(new EventBusBean.Builder().id(10).build());
            }
            // Both answers post event 6 and flag NoticeActivity for refresh before closing.
            EventBusManager.post(new EventBusBean.Builder().id(6).intMsg(1).build());
            NoticeActivity.needUpdate = true;
            finish();
        }
    }

    @Override
    public void onAcceptOrRejectError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this,throwable.getMessage());
    }

    @Override
    public void onIsCanShareSuccess(Boolean isShareSuccess) {
        if (isShareSuccess) {
            if (isQrShared) {
                onQrInvite();
            } else {
                onInvite();
            }
        } else {
            loadingDialog.dismiss();
            ToastUtil.shortToast(this, getResources().getString(R.string.share_limit_reached));
        }
    }

    @Override
    public void onIsCanShareError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        loadingDialog.show();
        // The dialog shown here is dismissed by whichever error or success callback ends the
        // chosen path.
        switch (v.getId()) {
            case R.id.accept_invitation:
                agree = ACCEPT_INVITATION;
                loadingDialog.show();
                shareModel.isCanShared(iotId);
                break;
            case R.id.decline_invitation:
                // For a QR invitation, declining sends nothing to the server and just closes the
                // screen; otherwise the decline is confirmed directly, skipping the share check.
                if (isQrShared) {
                    finish();
                } else {
                    agree = DECLINE_INVITATION;
                    loadingDialog.show();
                    onInvite();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != shareModel) {
            shareModel.setAcceptOrRejectListener(null);
            shareModel.setIsCanShareListener(null);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Confirms the share record with the current agree value, running the UI work of both SDK
     * callbacks through runOnUiThread. On code 200 the answer goes to ShareModel as "2" for accept
     * or "3" for decline and continues in onAcceptOrRejectSuccess. Any other code shows the
     * localized message and closes the screen.
     */
    private void onInvite() {
        APIManager.getInstance().confirmShare(recordIdList, agree, null, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.shortToast(ShareInviteActivity.this, e.getMessage());
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest---" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse---" + new Gson().toJson(ioTResponse));
                runOnUiThread(() -> {
                    if (ioTResponse.getCode() == 200) {
                        String agreeStr = agree == ACCEPT_INVITATION ? "2" : "3";
                        shareModel.onAcceptOrReject(userName,
                                iotId, agreeStr);
                    } else {
                        loadingDialog.dismiss();
                        Toast.makeText(ShareInviteActivity.this, ioTResponse.getLocalizedMsg(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Binds the device through the QR key. On code 200, ShareModel.onScanQrCode is called with the
     * key, device id and roles, and the flow continues in onScanCodeCallBackSuccess. Other codes
     * show the localized message without closing the screen.
     */
    private void onQrInvite() {
        APIManager.getInstance().scanBindByShareQrCode(qrKey, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.shortToast(ShareInviteActivity.this, e.getMessage());
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest---" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse---" + new Gson().toJson(ioTResponse));
                // Unlike the failure paths, the success call is made straight from the SDK
                // callback without runOnUiThread.
                if (ioTResponse.getCode() == 200) {
                    shareModel.onScanQrCode(qrKey, iotId, newRoles);
                } else {
                    runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        ToastUtil.shortToast(ShareInviteActivity.this, ioTResponse.getLocalizedMsg());
                    });
                }
            }
        });
    }

    @Override
    public void onScanCodeCallBackSuccess(String url) {
        loadingDialog.dismiss();
        DeviceNewBean deviceNewBean = new DeviceNewBean();
        deviceNewBean.setIotId(iotId);
        deviceNewBean.setState(1);
        DeviceNewStore.getInstance().insertBean(deviceNewBean);
        EventBusManager.post(new EventBusBean.Builder().id(10).build());
        EventBusManager.post(new EventBusBean.Builder().id(6).intMsg(1).build());
        ToastUtil.shortToast(this, getResources().getString(R.string.share_receive_success));
        EventBusManager.post(new EventBusBean.Builder().id(21).build());
        finish();
    }

    @Override
    public void onScanCodeCallBackError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    /**
     * Draws createTime as whole minutes and leftover seconds, then schedules the next tick.
     * Example: 1,199,000 ms is 1199 s, shown as 19 and 59.
     */
    private void onCountDown() {
        minuteTv.setText(String.valueOf(createTime / 1000 / 60));
        secondTv.setText(String.valueOf(createTime / 1000 % 60));
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Swaps the countdown for the expired text; it is called when no time is left, and no further
     * tick is scheduled after it.
     */
    private void onFailure() {
        countDownLayout.setVisibility(View.GONE);
        alreadyFailureTv.setVisibility(View.VISIBLE);
    }

    /**
     * Static, and holds the activity through a WeakReference, so queued countdown messages do not
     * keep a closed activity alive.
     */
    public static class MyHandler extends Handler {
        public WeakReference<ShareInviteActivity> activityRef;

        public MyHandler(ShareInviteActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ShareInviteActivity shareInviteActivity = activityRef.get();
            if (msg.what == 0) {
                if (null == shareInviteActivity) {
                    return;
                }
                // Each tick removes 1000 ms before drawing, so the first value drawn is one second
                // below the initial remainder. The tick that finds createTime at or below zero
                // shows the expired state instead of rescheduling.
                if (shareInviteActivity.createTime > 0) {
                    shareInviteActivity.createTime -= 1000;
                    shareInviteActivity.onCountDown();
                } else {
                    shareInviteActivity.onFailure();
                }
            }
        }
    }
}
