/*
 * Shows one person the device is shared with and lets the owner rename them, change their roles or
 * cancel the share. initData fills the views from intent extras and sets each role switch from the
 * comma-joined newroles string, with role 1 fixed on. Rename and role changes go through
 * shareModel, whose listener callbacks close the loading dialog and report the result; these
 * listeners are set in initData and cleared in onDestroy. Cancelling takes several steps: the
 * dialog's confirmation arrives as an event-bus message, an API call follows, and on code 200
 * shareModel.onSharerCanceled runs, whose success callback closes the screen.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.NewRolesAdapter;
import com.bravetra.qiot.camera.bean.NewRolesBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 被分享人信息界面
 */
public class ShareUserInfoActivity extends BaseToolActivity implements View.OnClickListener, NetworkCallBack.ModifyDesNameListener, NetworkCallBack.ModifyAuthorityListener, NetworkCallBack.ShareCancelListener {

    public ImageView avatarImage, remarkImage;

    public TextView userNameTv, nickNameTv, lastTimeTv, visitCountTv, cancelShared;

    /**
     * id identifies the share record for the rename, role and cancel calls on shareModel;
     * targetIdentityId and iotId are what the cancel API takes; newRoles is a comma-joined role
     * string such as "1,3".
     */
    public String userName, nickName, iotId, avatar, id, newRoles, modifyName, lastTime, visitCount, targetIdentityId;

    public List<NewRolesBean> newRolesBeanList = new ArrayList<>();

    public RecyclerView rolesRecycler;

    public NewRolesAdapter newRolesAdapter;

    public List<String> roleList;

    public SwitchButton historyVideoSwitch, receiveMessageSwitch, controlSwitch;

    public ShareModel shareModel;

    /**
     * The dialog's answer is handled in onEventBus under event id 0, not through a listener on the
     * dialog.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.shared_device));
    }

    @Override
    public void initView() {
        avatarImage = findViewById(R.id.iv_avatar);
        userNameTv = findViewById(R.id.user_name);
        nickNameTv = findViewById(R.id.nick_name);
        remarkImage = findViewById(R.id.remark_image);
        lastTimeTv = findViewById(R.id.last_time);
        visitCountTv = findViewById(R.id.count);
        historyVideoSwitch = findViewById(R.id.watch_historical_videos_switch);
        receiveMessageSwitch = findViewById(R.id.receive_message_switch);
        controlSwitch = findViewById(R.id.control_switch);
        cancelShared = findViewById(R.id.cancel_shared);
        rolesRecycler = findViewById(R.id.roles_recycler);

        // The three fixed switches all lead to onUpdatePermission, which sends the role list built
        // from newRolesBeanList, not these switches' own states.
        cancelShared.setOnClickListener(this);
        historyVideoSwitch.setOnClickListener(this);
        receiveMessageSwitch.setOnClickListener(this);
        controlSwitch.setOnClickListener(this);
        remarkImage.setOnClickListener(this);


    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.control_switch:
            case R.id.watch_historical_videos_switch:
            case R.id.receive_message_switch:
                onUpdatePermission();
                break;
            case R.id.cancel_shared:
                // The actual cancel waits for the confirmation event.
                confirmDialog.show();
                confirmDialog.setTitle(getResources().getString(R.string.cancel_shared));
                confirmDialog.setBody(getResources().getString(R.string.confirm_cancel_share));

                break;

            case R.id.remark_image:
                onShowRemarks();
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are set before any request can start, since every shareModel call reports back
        // through them.
        shareModel = new ShareModel();

        shareModel.setModifyAuthority(this);
        shareModel.setModifyDesNameListener(this);
        shareModel.setShareCancelListener(this);

        userName = getIntent().getStringExtra("userName");
        iotId = getIntent().getStringExtra("iotId");
        avatar = getIntent().getStringExtra("avatar");

        nickName = getIntent().getStringExtra("nickName");
        newRoles = getIntent().getStringExtra("newroles");

        id = getIntent().getStringExtra("id");
        targetIdentityId = getIntent().getStringExtra("targetIdentityId");

        lastTime = getIntent().getStringExtra("visitLastTime");
        visitCount = getIntent().getStringExtra("visitCount");

        // Missing extras fall back to a placeholder text for the last visit and to "0" for the
        // visit count.
        if (lastTime != null) {
            lastTimeTv.setText(getResources().getString(R.string.visit_last_times) + lastTime);
        } else {
            lastTimeTv.setText(getResources().getString(R.string.visit_last_times) + getResources().getString(R.string.temporary_future_visit));
        }

        if (visitCount != null) {
            visitCountTv.setText(getResources().getString(R.string.visit_counts) + visitCount);
        } else {
            visitCountTv.setText(getResources().getString(R.string.visit_counts) + "0");
        }

        // Glide crops the avatar to a circle and shows user_logo while it loads.
        Glide.with(this)
                .load(avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.user_logo)
                .into(avatarImage);


        userNameTv.setText(userName);
        nickNameTv.setText(nickName);

        newRolesBeanList = (List<NewRolesBean>) getIntent().getSerializableExtra("newRolesList");

        // Role 1 is always on and locked. The other roles stay switchable and are turned on when
        // newRoles contains their digit; e.g. newRoles "1,3" turns on roles 1 and 3 and leaves 2
        // and 4 as they arrived in the intent.
        for (NewRolesBean bean : newRolesBeanList) {
            if (bean.getVal() == 1) {
                bean.setCanControl(false);
                bean.setSwitchStatus(true);
            } else {
                bean.setCanControl(true);
            }

            // Only values 2, 3 and 4 are matched; a null newRoles leaves every switch except role
            // 1 as it arrived.
            if (newRoles != null) {
                if (newRoles.contains("2") && bean.getVal() == 2) {
                    bean.setSwitchStatus(true);
                } else if (newRoles.contains("3") && bean.getVal() == 3) {
                    bean.setSwitchStatus(true);
                } else if (newRoles.contains("4") && bean.getVal() == 4) {
                    bean.setSwitchStatus(true);
                }
            }
        }


        newRolesAdapter = new NewRolesAdapter(newRolesBeanList);
        rolesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rolesRecycler.setAdapter(newRolesAdapter);

        rolesRecycler.addItemDecoration(new CustomDecoration(this, 1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));

        // Each toggle is sent to the server at once, with the full list of enabled roles.
        newRolesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SwitchButton switchButton = (SwitchButton) view;
            newRolesBeanList.get(position).setSwitchStatus(switchButton.isChecked());
            onUpdatePermission();
        });

        confirmDialog = new ConfirmDialog(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_user_info;
    }

    /**
     * Detaches all three listeners, so shareModel results that arrive after the screen is
     * destroyed do not call into it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        shareModel.setModifyAuthority(null);
        shareModel.setModifyDesNameListener(null);
        shareModel.setShareCancelListener(null);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);

        // Events posted while this screen is not resumed are ignored.
        if (eventBusBean != null && resumed) {

            int eventId = eventBusBean.getId();
            switch (eventId) {

                case 0:

                    // 确认对话框点击确定
                    if (eventBusBean.getIntMsg() == 1) {

                        // Only an int message of 1 starts the cancel; any other value does
                        // nothing.
                        onCancelShare();

                    }
                    break;

            }
        }
    }

    /**
     * 添加备注
     */
    private void onShowRemarks() {
        // modifyName keeps the entered text so onModifyDesNameSuccess can show it once the server
        // accepts it; the input starts empty.
        InputDialog.build(this)
                .setTitle(getString(R.string.change_remarks))
                .setMessage("")
                .setOkButton(getResources().getString(R.string.confirm), (baseDialog, v, inputStr) -> {
                    modifyName = inputStr;
                    loadingDialog.show();
                    shareModel.modifyRecipientDesName(id, modifyName);
                    return false; //关闭对话框
                }).setCancelButton(getResources().getString(R.string.cancel)).setCancelable(true).setStyle(DialogSettings.STYLE.STYLE_IOS).show();
    }

    /**
     * 修改权限
     */
    private void onUpdatePermission() {

        // Enabled role values are joined with commas in list order; e.g. roles 1 and 4 switched on
        // give "1,4", and none switched on gives an empty string.
        roleList = new ArrayList<>();
        newRoles = "";

        for (NewRolesBean bean : newRolesBeanList) {
            if (bean.isSwitchStatus()) {
                roleList.add(String.valueOf(bean.getVal()));
            }
        }

        for (int i = 0; i < roleList.size(); i++) {
            if (i == 0) {
                newRoles += roleList.get(i);
            } else {
                newRoles += ",";
                newRoles += roleList.get(i);
            }
        }

        loadingDialog.show();
        // The loading dialog is closed by onModifyAuthoritySuccess or onModifyAuthorityError.
        shareModel.modifyAuthority(id, newRoles);
    }

    @Override
    public void onModifyDesNameSuccess(Boolean success) {
        loadingDialog.dismiss();
        // On a false result, the dialog closes with no message and the old name stays.
        if (success) {
            nickNameTv.setText(modifyName);

        }
    }

    @Override
    public void onModifyDesNameError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @Override
    public void onModifyAuthoritySuccess(Boolean success) {
        loadingDialog.dismiss();
        if (success) {
            // Posts event id 10 on the bus so subscribers learn of the change; a false result only
            // closes the dialog.
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
            ToastUtil.shortToast(this, getResources().getString(R.string.modify_success));
        }
    }

    @Override
    public void onModifyAuthorityError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    /**
     * 取消分享
     */
    private void onCancelShare() {
        loadingDialog.show();

        // On code 200 the loading dialog stays visible until shareModel's cancel callback runs; it
        // is closed here only on failure or on another code.
        APIManager.getInstance().onCancelShare(targetIdentityId, iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e("onCancelShare---" + e.getMessage());
                runOnUiThread(()->{
                    loadingDialog.dismiss();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTResponse---" + new Gson().toJson(ioTResponse));
                // The second step passes the share id and device id to shareModel, whose outcome
                // arrives in onShareCancelSuccess or onShareCancelError.
                if (ioTResponse.getCode() == 200) {
                    shareModel.onSharerCanceled(id, iotId);
                } else {
                    runOnUiThread(()->{
                        loadingDialog.dismiss();
                    });
                }

            }
        });
    }

    @Override
    public void onShareCancelSuccess(Boolean success) {
        loadingDialog.dismiss();
        // Only a true result posts event 10, shows the toast and closes the screen; false just
        // hides the dialog.
        if (success) {
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
            ToastUtil.shortToast(this, getResources().getString(R.string.cancel_success));
            finish();
        }
    }

    @Override
    public void onShareCancelError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }


}
