/*
 * Lets the user share one camera, identified by the "iotId" extra, with another account typed as a
 * number or email, and choose which roles the recipient gets. The OK click joins the checked role
 * values, shows the loading dialog and asks ShareModel for the recipient's identity. onSuccess
 * then calls the share API, and on code 200 onSetRecord finds the matching pending share notice;
 * its record id goes back to ShareModel together with the roles. onEquipmentSharingSuccess ends
 * the flow by finishing the screen, and each failure branch of that chain dismisses the dialog. A
 * history popup fills the input from accounts loaded by findPreviouslyShared in initData.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.NewRolesAdapter;
import com.bravetra.qiot.camera.adapter.SharedHistoryAdapter;
import com.bravetra.qiot.camera.bean.IdentityIdBean;
import com.bravetra.qiot.camera.bean.NewRolesBean;
import com.bravetra.qiot.camera.bean.ShareNoticeListBean;
import com.bravetra.qiot.camera.bean.SharedUserBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.bravetra.qiot.camera.view.RecycleViewDivider;
import com.dortano.common.utils.CommonUtils;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditShareDeviceActivity extends BaseToolActivity implements NetworkCallBack.GetIdentityIdListener, NetworkCallBack.OnEquipmentSharingListener, NetworkCallBack.PreviouslySharedListener {
    public XEditText inputEditText;

    public TextView mOkBtn;

    public SwitchButton historicalVideosSwitch;

    public SwitchButton receiveMessageSwitch;

    public SwitchButton controlSwitch;

    public ShareModel shareModel;

    public String iotId;

    /**
     * Account name returned by the identity lookup in onSuccess; this value, not the typed text,
     * is what onEquipmentSharing sends.
     */
    public String userCount;

    /**
     * Comma-joined role values, rebuilt on every OK click, e.g. "2,3"; it is empty when no role
     * switch is on.
     */
    public String newRoles = "";

    public RecyclerView rolesRecycler;

    public NewRolesAdapter newRolesAdapter;

    public List<String> newRoleList =new ArrayList<>();

    public ImageView selectHistory;

    public PopupWindow mPopupWindow;

    /**
     * Filled by onPreviouslySharedSuccess and handed to the history popup's adapter; it stays one
     * list instance, so a popup opened later sees the latest data.
     */
    public List<SharedUserBean> sharedUserBeanList = new ArrayList<>();

    public String userName;

    /**
     * Replaced in initView by the "newRolesList" extra; each bean's switchStatus decides whether
     * its role value is sent on the OK click.
     */
    public List<NewRolesBean> newRolesBeanList = new ArrayList<>();

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.share_device));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_share_device;
    }

    @Override
    public void initData(Bundle bundle) {
        shareModel = new ShareModel();
        shareModel.setGetIdentityIdListener(this);
        shareModel.setEquipmentSharingListener(this);
        shareModel.setPreviouslySharedListener(this);
        iotId = getIntent().getStringExtra("iotId");
        // Requested here so the history popup already has entries when the user opens it; results
        // arrive in onPreviouslySharedSuccess.
        shareModel.findPreviouslyShared();
    }

    @Override
    public void initView() {
        inputEditText = findViewById(R.id.et_name);
        selectHistory = findViewById(R.id.select_history);
        historicalVideosSwitch = findViewById(R.id.historical_videos_switch);
        receiveMessageSwitch = findViewById(R.id.receive_message_switch);
        controlSwitch = findViewById(R.id.control_switch);
        rolesRecycler = findViewById(R.id.roles_recycler);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The isEmpty test is needed because TextUtils.isDigitsOnly returns true for an
                // empty string, which would otherwise enable the button with no input.
                if (!TextUtils.isEmpty(s) && validate(s.toString())) {
                    mOkBtn.setBackgroundResource(R.drawable.login_btn_bg);
                    mOkBtn.setEnabled(true);
                } else {
                    mOkBtn.setEnabled(false);
                    mOkBtn.setBackgroundResource(R.drawable.account_btn_bg2);
                }
            }
        });
        mOkBtn = findViewById(R.id.tv_share_ok);
        mOkBtn.setOnClickListener(v -> {
           // Rebuilds the role list and string from scratch, so switches turned off since the last
           // attempt are not sent again.
           newRoleList.clear();
           newRoles="";
           for (NewRolesBean newRolesBean : newRolesBeanList) {
               if(newRolesBean.isSwitchStatus()){
                   newRoleList.add(String.valueOf(newRolesBean.getVal()));
               }
           }
           // Joins with commas and no trailing separator: checked values 2, 3 and 5 give "2,3,5".
           for(int i=0;i<newRoleList.size();i++){
               if (i == 0) {
                   newRoles += newRoleList.get(i);
               } else {
                   newRoles += "," + newRoleList.get(i);
               }
           }
            userName = inputEditText.getText().toString();
            LogUtil.e("newRoles--"+newRoles);
            loadingDialog.show();
            // Starts the share chain; the dialog stays up until a success or error callback
            // further down dismisses it.
            shareModel.onGetIdentityId(userName);
        });
        // Disabled until the watcher above sees valid input.
        mOkBtn.setEnabled(false);
        selectHistory.setOnClickListener(view -> {
            CommonUtils.closeKeyboard(EditShareDeviceActivity.this);
            onShowWifiHistory();
        });
        // Every role starts switched on, so by default all roles are shared; the role whose value
        // is 1 is marked not controllable and the others controllable.
        newRolesBeanList =(List<NewRolesBean>) getIntent().getSerializableExtra("newRolesList");
        for(NewRolesBean newRolesBean : newRolesBeanList){
            if(newRolesBean.getVal() == 1){
                newRolesBean.setCanControl(false);
            } else {
                newRolesBean.setCanControl(true);
            }
           newRolesBean.setSwitchStatus(true);
        }
        newRolesAdapter = new NewRolesAdapter(newRolesBeanList);
        rolesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rolesRecycler.setAdapter(newRolesAdapter);
        rolesRecycler.addItemDecoration(new CustomDecoration(this, 1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15f)));
        // Copies the toggled switch's state into the bean at that position; this is the only place
        // switchStatus changes after setup, and the OK click reads it.
        newRolesAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            SwitchButton switchButton = (SwitchButton) view;
            newRolesBeanList.get(position).setSwitchStatus(switchButton.isChecked());

        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all three model listener slots when the screen is destroyed.
        shareModel.setGetIdentityIdListener(null);
        shareModel.setEquipmentSharingListener(null);
        shareModel.setPreviouslySharedListener(null);
    }

    @Override
    public void onError(Throwable throwable) {
        // Closes the dialog opened by the OK click and shows the error text; the input keeps its
        // text, so the user can retry.
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @Override
    public void onSuccess(IdentityIdBean bean) {
        // Keeps the returned username for the final onEquipmentSharing call, then shares the
        // device with the returned identity id.
        userCount = bean.getUsername();
        onShareWithIdentityId(bean.getIdentityId());
    }

    @Override
    public void onEquipmentSharingSuccess(Boolean aBoolean) {
        // Last step of the chain: confirms the share and closes the screen.
        loadingDialog.dismiss();
        Toast.makeText(this, getResources().getString(R.string.share_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onEquipmentSharingError(Throwable throwable) {
        loadingDialog.dismiss();
        LinkToast.makeText(this, throwable.getMessage()).show();
    }

    @Override
    public void onPreviouslySharedSuccess(List<SharedUserBean> data) {
        // Clears and refills the same list, so an adapter built in onShowWifiHistory points at
        // current data.
        sharedUserBeanList.clear();
        if(data.size()>0){
            sharedUserBeanList.addAll(data);
        }

    }

    /**
     * Errors are ignored; the history popup then shows no entries.
     */
    @Override
    public void onPreviouslySharedError(Throwable throwable) {

    }

    private boolean isEmail(String strEmail) {
        String strPattern = "^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,})$";
        try {
            Pattern p = Pattern.compile(strPattern, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(strEmail);
            return m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void onShareWithIdentityId(String id) {
        // Both callbacks post their work to the main-thread handler before touching the dialog or
        // showing toasts.
        APIManager.getInstance().onShareWithIdentityId(iotId, id, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    loadingDialog.dismiss();
                    Toast.makeText(EditShareDeviceActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("--ioTRequest--" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse---" + new Gson().toJson(ioTResponse));
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    // Only code 200 continues to onSetRecord, with the dialog still showing; any
                    // other code ends the chain with the server's localized message.
                    if (200 == ioTResponse.getCode()) {
                        onSetRecord();
                    } else {
                        loadingDialog.dismiss();
                        Toast.makeText(EditShareDeviceActivity.this, ioTResponse.getLocalizedMsg(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    private void onSetRecord() {
        // Fetches page 1 with 10 share notices; only those ten are searched for the pending
        // record.
        APIManager.getInstance().getShareNoticeList(1, 10, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    loadingDialog.dismiss();
                    Toast.makeText(EditShareDeviceActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // A response without data ends the chain with the server message.
                if (ioTResponse.getData() == null) {
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        loadingDialog.dismiss();
                        Toast.makeText(EditShareDeviceActivity.this, ioTResponse.getLocalizedMsg(), Toast.LENGTH_LONG).show();
                    });
                    return;
                }
                String json = ioTResponse.getData().toString();
                ShareNoticeListBean shareNoticeList = new Gson().fromJson(json, ShareNoticeListBean.class);
                if (shareNoticeList != null) {
                    if (shareNoticeList.data != null && shareNoticeList.data.size() > 0) {
                        for (ShareNoticeListBean.DataEntity e : shareNoticeList.data) {
                            // Picks the first notice whose status is -1 and whose target is this
                            // device. Its recordId is needed for the final share call, and the
                            // early return leaves the dialog open for that call.
                            if (e.status == -1 && e.targetId.equals(iotId)) {
                                String recordId = e.recordId;
                                onEquipmentSharing(recordId);
                                return;
                            }
                        }
                        // No matching notice: the dialog closes without a message and the screen
                        // stays open.
                        loadingDialog.dismiss();
                    } else {
                        loadingDialog.dismiss();
                    }
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    private boolean validate(String text) {
        // A digits-only entry such as "12345" or an email passes; "abc" fails both tests and keeps
        // OK disabled.
        return TextUtils.isDigitsOnly(text) || isEmail(text);
    }

    private void onEquipmentSharing(String recordId) {
        // Sends the looked-up username, device id, comma-joined roles and notice record id; the
        // outcome arrives in onEquipmentSharingSuccess or onEquipmentSharingError.
        shareModel.onEquipmentSharing(userCount, iotId, newRoles, recordId);
    }

    private void onShowWifiHistory() {
        // Flips the arrow icon up while the popup is open; the dismiss listener below flips it
        // back and restores full window alpha. A new popup and adapter are built on every open.
        selectHistory.setImageResource(R.mipmap.wifi_up);
        //设置弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_history, null);
        //设置弹窗宽高
        mPopupWindow = new PopupWindow(view, DimenUtil.dp2px(this, 345f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        // 设置点击外部可取消
        mPopupWindow.setOutsideTouchable(true);
        // 设置焦点是可获取的
        mPopupWindow.setFocusable(true);
        // 设置可触摸
        mPopupWindow.setTouchable(true);
        // 设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 测量弹窗布局
        view.measure(0, 0);
        // Screen coordinates of the input, used to anchor the popup just below it.
        int[] loc = new int[2];
        inputEditText.getLocationOnScreen(loc);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        SharedHistoryAdapter sharedHistoryAdapter = new SharedHistoryAdapter(sharedUserBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 1, R.drawable.item_decoration));
        recyclerView.setAdapter(sharedHistoryAdapter);
        mPopupWindow.setOnDismissListener(() -> {
            selectHistory.setImageResource(R.mipmap.wifi_down);
            ViewUtil.backgroundAlpha(this, 1f);
        });
        // Setting the picked account into the input fires the TextWatcher, so the OK button is
        // re-validated for it.
        sharedHistoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
           inputEditText.setText(sharedUserBeanList.get(position).getResult());
           mPopupWindow.dismiss();
        });
        //弹窗显示时调暗背景
        ViewUtil.backgroundAlpha(this, 0.8f);
        // The popup is placed at the input's left edge, 2 px below its bottom: an input at y=400
        // that is 120 px tall puts the popup's top at y=522.
        mPopupWindow.showAtLocation(inputEditText, Gravity.NO_GRAVITY, loc[0], loc[1] + inputEditText.getHeight() + 2);
    }
}
