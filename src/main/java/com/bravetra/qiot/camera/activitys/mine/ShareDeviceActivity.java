/*
 * Manages sharing of one device, identified by the iotId extra. It lists recipients who accepted
 * the share and pending or cancelled share messages, starts new shares by account or QR code, and
 * cancels or deletes messages. ShareModel carries the network calls and reports back through the
 * listener methods here, which are registered in initData and detached in onDestroy. Cancelling or
 * deleting takes two phases: an item click records the target and shows the confirm dialog, and an
 * event-bus message then runs the request.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.ShareDeviceMessageAdapter;
import com.bravetra.qiot.camera.adapter.ShareDeviceRecordAdapter;
import com.bravetra.qiot.camera.bean.DeviceShareListBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceActivity extends BaseToolActivity implements View.OnClickListener,
        NetworkCallBack.GetDeviceShareListListener, NetworkCallBack.OnDeleteMessageListener, NetworkCallBack.ShareCancelListener, NetworkCallBack.IsCanShareListener {

    public RecyclerView recyclerView, messageRecyclerView;
    /**
     * Backing lists for the two adapters, cleared before each reload and refilled with addAll in
     * getDeviceShareListSuccess.
     */
    public List<DeviceShareListBean.QcyuserAcceptDevicesDTO> acceptDeviceList = new ArrayList<>();
    public List<DeviceShareListBean.QcyuserNotacceptedDevicesDTO> messageDeviceList = new ArrayList<>();
    public ShareDeviceRecordAdapter adapter;
    public ShareDeviceMessageAdapter messageAdapter;
    public LinearLayout share_with_account_layout, share_with_qr_layout;
    public TextView acceptTitle, messageTitle;
    public RelativeLayout controlLayout;
    public ShareModel shareModel;
    public boolean isQrShared;//是否是扫码共享
    /**
     * recordId is set only for a status-1 message and feeds onShareCancelApi. iotId comes from the
     * launch intent and scopes every list and share request.
     */
    public String recordId, iotId;
    public ConfirmDialog confirmDialog;
    /**
     * -1 in either field means no message has been picked for confirmation; an item click sets
     * them to that message's position and status.
     */
    public int deleteMessagePosition = -1, deleteStatus = -1;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.share_device));
    }


    @Override
    public void getDeviceShareListSuccess(DeviceShareListBean data) {
        loadingDialog.dismiss();
        // Each section is shown only when its list is non-null and non-empty; otherwise its title
        // and list are hidden. addAll relies on initDeviceShareView having cleared the lists
        // first.
        if (data.getQcyuserAcceptDevices() != null && data.getQcyuserAcceptDevices().size() > 0) {
            acceptTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            acceptDeviceList.addAll(data.getQcyuserAcceptDevices());
            adapter.setList(acceptDeviceList);
        } else {
            acceptTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        if (data.getQcyuserNotacceptedDevices() != null && data.getQcyuserNotacceptedDevices().size() > 0) {
            messageTitle.setVisibility(View.VISIBLE);
            messageRecyclerView.setVisibility(View.VISIBLE);
            messageDeviceList.addAll(data.getQcyuserNotacceptedDevices());
            messageAdapter.setList(messageDeviceList);
        } else {
            messageTitle.setVisibility(View.GONE);
            messageRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDeviceShareListError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }


    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        messageRecyclerView = findViewById(R.id.message_recycler_view);
        share_with_account_layout = findViewById(R.id.share_with_account_layout);
        share_with_qr_layout = findViewById(R.id.share_with_qr_layout);
        acceptTitle = findViewById(R.id.accept_title);
        messageTitle = findViewById(R.id.message_title);
        controlLayout = findViewById(R.id.control_layout);
        share_with_account_layout.setOnClickListener(this);
        share_with_qr_layout.setOnClickListener(this);
        adapter = new ShareDeviceRecordAdapter(acceptDeviceList);
        messageAdapter = new ShareDeviceMessageAdapter(messageDeviceList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));
        messageRecyclerView.setAdapter(messageAdapter);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageRecyclerView.addItemDecoration(new CustomDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));


        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reuses this activity's launch intent so its extras, iotId among them, go along;
            // setClass and putExtra change that same intent object.
            Intent intent = getIntent();
            intent.setClass(this, ShareUserInfoActivity.class);
            DeviceShareListBean.QcyuserAcceptDevicesDTO qcyuserAcceptDevicesDTO = acceptDeviceList.get(position);
            intent.putExtra("avatar", qcyuserAcceptDevicesDTO.getRecipientrAvatar());
            // Prefers the recipient's description name and falls back to the nickname when it is
            // null.
            if (qcyuserAcceptDevicesDTO.getRecipientDesName() != null) {
                intent.putExtra("nickName", qcyuserAcceptDevicesDTO.getRecipientDesName());
            } else {
                intent.putExtra("nickName", qcyuserAcceptDevicesDTO.getRecipientNickName());
            }
            intent.putExtra("userName", qcyuserAcceptDevicesDTO.getRecipientUserName());
            intent.putExtra("newroles", qcyuserAcceptDevicesDTO.getNewroles());
            intent.putExtra("id", String.valueOf(qcyuserAcceptDevicesDTO.getId()));
            intent.putExtra("iotId", qcyuserAcceptDevicesDTO.getIotId());
            intent.putExtra("targetIdentityId", qcyuserAcceptDevicesDTO.getRecipientIdentityId());
            // The last visit time is formatted by TimeUtil.TimeStampDate before it is passed on.
            intent.putExtra("visitLastTime", TimeUtil.TimeStampDate(qcyuserAcceptDevicesDTO.getLastVisitTime(), null));
            intent.putExtra("visitCount", qcyuserAcceptDevicesDTO.getNumberOfVisits());
            startActivity(intent);
        });
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Records which message and status the pending confirmation refers to, while the
            // request itself waits for the confirm event in onEventBus. Status 1 is an active
            // share to cancel and needs recordId. Status 3 is an already cancelled share whose
            // message is deleted. Other statuses open the dialog with its current text.
            deleteMessagePosition = position;
            deleteStatus = messageDeviceList.get(position).getStatus();
            confirmDialog.show();
            switch (deleteStatus) {
                case 1: //共享中的取消分享
                    recordId = messageDeviceList.get(position).getRecordId();
                    confirmDialog.setTitle(getResources().getString(R.string.cancel_shared));
                    confirmDialog.setBody(getResources().getString(R.string.confirm_cancel_share));
                    break;
                case 3://取消分享的对方的删除
                    confirmDialog.setTitle(getResources().getString(R.string.delete_message));
                    confirmDialog.setBody(getResources().getString(R.string.confirm_delete_message));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Both entries only set isQrShared: the share-count check runs first, and
        // onIsCanShareSuccess picks the next screen from this flag.
        switch (v.getId()) {
            case R.id.share_with_account_layout: //账号分享
                isQrShared = false;
                break;
            case R.id.share_with_qr_layout: //扫码分享
                isQrShared = true;
                break;
        }
        loadingDialog.show();
        shareModel.isCanShared(iotId);
    }

    /**
     * 验证分享次数
     */
    @Override
    public void onIsCanShareError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    /**
     * 验证分享次数
     */
    @Override
    public void onIsCanShareSuccess(Boolean danger) {
        loadingDialog.dismiss();
        // true allows another share, and the launch intent, still holding iotId, is redirected to
        // the QR invite screen or the account share editor. false shows the limit-reached toast.
        if (danger) {
            Intent intent = getIntent();
            if (isQrShared) {
                intent.setClass(this, ShareQrInviteActivity.class);
            } else {
                intent.setClass(this, EditShareDeviceActivity.class);
            }
            startActivity(intent);
        } else {
            ToastUtil.shortToast(this, getResources().getString(R.string.share_limit_reached));
        }
    }

    @Override
    public void onDeleteMessageError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @Override
    public void onDeleteMessageSuccess(Boolean success) {
        loadingDialog.dismiss();
        // Removes the confirmed row and hides the section once it is empty. The try keeps an index
        // that no longer fits the list, such as after a reload during the request, from crashing
        // the screen.
        if (success) {
            try {
                messageDeviceList.remove(deleteMessagePosition);
                messageAdapter.notifyItemRemoved(deleteMessagePosition);
                if (messageDeviceList.size() == 0) {
                    messageTitle.setVisibility(View.GONE);
                    messageRecyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("----------------------------onDestroy");
        // Detaches this activity from each ShareModel listener as it is destroyed.
        shareModel.setDeviceShareListListener(null);
        shareModel.setDeleteMessageListener(null);
        shareModel.setUnBindShareDeviceListener(null);
        shareModel.setShareCancelListener(null);
        shareModel.setIsCanShareListener(null);
    }


    /**
     * 取消分享
     */
    @Override
    public void onShareCancelSuccess(Boolean success) {
        loadingDialog.dismiss();
        // Same removal as onDeleteMessageSuccess, run at the end of the two-step cancel started in
        // onShareCancelApi.
        if (success) {
            messageDeviceList.remove(deleteMessagePosition);
            messageAdapter.notifyItemRemoved(deleteMessagePosition);
            if (messageDeviceList.size() == 0) {
                messageTitle.setVisibility(View.GONE);
                messageRecyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 取消分享
     */
    @Override
    public void onShareCancelError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    private void initDeviceShareView() {
        // Clearing first keeps repeated loads, from onResume or event 6, from duplicating rows,
        // since the success callback appends.
        acceptDeviceList.clear();
        messageDeviceList.clear();
        shareModel.onGetDeviceShareList(iotId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        confirmDialog = new ConfirmDialog(this);
        shareModel = new ShareModel();
        shareModel.setDeviceShareListListener(this);
        shareModel.setDeleteMessageListener(this);
        shareModel.setShareCancelListener(this);
        shareModel.setIsCanShareListener(this);
        iotId = getIntent().getStringExtra("iotId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_device;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen shows the loading dialog and reloads both lists from the
        // server.
        loadingDialog.show();
        initDeviceShareView();
    }


    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Acts only while the resumed flag is set. Event id 0 with int message 1 is handled as the
        // confirm action for the picked message, and the -1 checks skip it when no item was
        // clicked.
        if (eventBusBean != null && resumed) {
            if (eventBusBean.getId() == 0 && eventBusBean.getIntMsg() == 1) { //确定取消分享或者删除
                if (deleteMessagePosition != -1 && deleteStatus != -1) {
                    loadingDialog.show();
                    // Status 1 cancels through onShareCancelApi, status 3 deletes the message by
                    // its id through ShareModel, and any other status just dismisses the loading
                    // dialog shown above.
                    switch (deleteStatus) {
                        case 1: //共享中的取消分享
                            onShareCancelApi();
                            break;
                        case 3://取消分享的对方的删除
                            shareModel.onMessageDelete(String.valueOf(messageDeviceList.get(deleteMessagePosition).getId()));
                            break;
                        default:
                            loadingDialog.dismiss();
                            break;
                    }
                }
            }

            // Event id 6 with int message 1 triggers a reload; unlike onResume, this path does not
            // show the loading dialog.
            if (eventBusBean.getId() == 6 && eventBusBean.getIntMsg() == 1) {
                initDeviceShareView();
            }
        }
    }

    /**
     * First cancels the share record by recordId through APIManager. Only on response code 200
     * does it call shareModel.onSharerCanceled with the message id and iotId, whose outcome
     * arrives in onShareCancelSuccess or onShareCancelError. The loading dialog stays up across
     * both steps and is dismissed on any failure.
     */
    private void onShareCancelApi() {
        APIManager.getInstance().onCancelShare(recordId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                loadingDialog.dismiss();
                ToastUtil.shortToast(ShareDeviceActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTResponse-----" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    shareModel.onSharerCanceled(String.valueOf(messageDeviceList
                                    .get(deleteMessagePosition).getId()),
                            iotId);
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.shortToast(ShareDeviceActivity.this, getResources().getString(R.string.cancel_fail));
                }
            }
        });
    }

}
