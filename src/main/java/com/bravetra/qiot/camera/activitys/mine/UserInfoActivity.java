/*
 * Shows the signed-in user's profile as a list of rows and lets the user change the avatar,
 * nickname and password, start account deletion, and log out. initView reads the UserInfoData from
 * the "UserInfo" extra, plus the stored nickname and avatar, and builds mData in a fixed order.
 * initListener maps row positions back to actions. initData creates the UserModel and registers
 * this activity as its update and logout listener, and those callbacks write results back into
 * mData and refresh the adapter. Logout has two stages: LoginBusiness.logout first, then
 * userModel.Logout, whose success clears stored state and returns to StartActivity.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.demo.ipcview.utils.StringUtil;
import com.aliyun.iot.ilop.demo.dialog.ASlideDialog;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.ForgetPassActivity;
import com.bravetra.qiot.camera.adapter.QCYItemQuickAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.UserModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.dortano.common.utils.ActivityStack;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息界面
 */
public class UserInfoActivity extends BaseToolActivity implements NetworkCallBack.OnUpdateUserInfoListener, NetworkCallBack.LogOutListener {
    public static final String TAG = "UserInfoActivity";
    public UserModel userModel;
    /**
     * Filled only from the intent's UserInfoData. It decides which contact row is shown and which
     * account is passed to the password screen.
     */
    public String mPhone;//手机号码
    public String mEmail;//邮箱
    /**
     * Set by the nickname dialog before the update request is sent, and read back in
     * onUpdateSuccess to fill the nickname row.
     */
    public String nickName;

    /**
     * Row list shared with the adapter. Other methods reach rows by fixed index: 0 is the avatar
     * and 2 is the nickname, so initView must keep those rows in those places.
     */
    public List<QCYMultipleItem> mData;
    public QCYItemQuickAdapter mQCYItemQuickAdapter;
    public RecyclerView mRecyclerView;

    /**
     * Stays null when the "UserInfo" extra is missing; in that case no contact row is added and
     * deleteAccount forwards null.
     */
    public UserInfoData mUserInfoData;

    public ImageView mBackIV;
    public TextView mSignOutBtn; // 退出登录

    /**
     * Built lazily on the first sign-out tap and then reused. It is hidden between uses and
     * dismissed on logout success and in onDestroy.
     */
    public ASlideDialog menuDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_qcy;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.personal_information));
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mSignOutBtn = findViewById(R.id.tv_sign_out);
        String nickname = SPManager.getNickname();
        String avatar = SPManager.getAvatar();

        // The user's phone and email come only from this extra, not from the SDK's UserInfo read
        // in initData.
        mUserInfoData = (UserInfoData) getIntent().getSerializableExtra("UserInfo");
        if (mUserInfoData != null) {
            LogUtil.i(TAG, "mUserInfoBean:" + mUserInfoData.toString());
            mPhone = mUserInfoData.getUser().getPhone();
            mEmail = mUserInfoData.getUser().getEmail();
        }
        LogUtil.e("mEmail---" + mEmail);

        // Clearing an existing list lets initView run again without duplicating rows.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        // Rows 0 to 3 are always added: avatar, account id, nickname and the change-password entry
        // (built with the single-argument constructor).
        mData.add(new QCYMultipleItem(6, getString(R.string.head_portrait), avatar));
        mData.add(new QCYMultipleItem(7, getString(R.string.account_number), Constant.USER_ID));
        mData.add(new QCYMultipleItem(7, getString(R.string.pet_name), nickname));
        mData.add(new QCYMultipleItem(getString(R.string.update_pwd)));

        // At most one contact row is added, and phone wins over email. With neither, the list has
        // 6 rows instead of 7, so the node row lands at 4 and cancel-account at 5.
        if (mPhone != null && !TextUtils.isEmpty(mPhone)) {
            mData.add(new QCYMultipleItem(7, getString(R.string.cell_phone), mPhone));
        } else if (mEmail != null && !TextUtils.isEmpty(mEmail)) {
            mData.add(new QCYMultipleItem(7, getString(R.string.mailbox), mEmail));
        }
        String region = UserManager.getInstance().getRegionFromIoTSmart();
        mData.add(new QCYMultipleItem(7, getString(R.string.connected_node), region));
        mData.add(new QCYMultipleItem(getString(R.string.cancel_account)));

        mRecyclerView = findViewById(R.id.rv_list);
        mQCYItemQuickAdapter = new QCYItemQuickAdapter(this, mData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        CustomDecoration decoration = new CustomDecoration(getContext(), 1, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(), 15));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mQCYItemQuickAdapter);

        initListener();
    }

    private void initListener() {
        mSignOutBtn.setOnClickListener((v) -> accountShowMenuDialog());
        // Positions here follow the order built in initView. Rows 1 and 4 only display values, and
        // row 5 does too unless it is the last (cancel-account) row.
        mQCYItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.d(TAG, "onItemClick: ");
            switch (position) {
                case 0:
                    // 修改头像
                    uploadImage2Server();
                    break;
                case 1:
                    break;
                case 2:
                    // 修改昵称
                    showUpdateNickNameDialog();
                    break;
                case 3:
                    // 修改密码
                    Intent intent = new Intent(this, ForgetPassActivity.class);
                    intent.putExtra("hasAccount", true);
                    // The password screen gets the phone if there is one, otherwise the email,
                    // which may itself be null.
                    if (mPhone != null && !TextUtils.isEmpty(mPhone)) {
                        intent.putExtra("userAccount", mPhone);
                    } else {
                        intent.putExtra("userAccount", mEmail);
                    }
                    startActivity(intent);
                    break;
                case 4:
                    break;
                case 5:
                    // Only the 6-row layout triggers deletion here. With a contact row there are 7
                    // rows, so size - 1 is 6 and position 5 (the node row) does nothing. With no
                    // contact row, size - 1 is 5 and position 5 is cancel-account.
                    if (position == mData.size() - 1) {
                        deleteAccount();
                    }
                    break;
                case 6:
                    // 删除账号
                    deleteAccount();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Changing the avatar takes two steps: this UserManager call returns an UploadImageBean, and
     * its link is then passed to uploadImageData2Server. A null bean or an error at either step
     * leaves the avatar row unchanged.
     */
    private void uploadImage2Server() {
        UserManager.getInstance().uploadImage(this, new AbstractSimpleCallBack<UploadImageBean>() {
            @Override
            public void onNext(UploadImageBean bean) {
                if (bean != null){
                    LogUtil.i("UserInfoManager","uploadImage:"+bean.getLink());
                    uploadImageData2Server(bean.getLink());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Sends the uploaded image link through the String overload of uploadImage and only updates
     * row 0 after that call reports onNext.
     */
    private void uploadImageData2Server(String avatar) {
        UserManager.getInstance().uploadImage(avatar, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                // Posting to the main thread lets the list and adapter update run on the UI
                // thread, whatever thread delivers onNext.
                ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                    if (mData != null && mData.size() > 0) {
                        mData.get(0).setValue(avatar);
                        mQCYItemQuickAdapter.setList(mData);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Hands the same UserInfoData this screen received to the deletion page under the same
     * "UserInfo" key.
     */
    public void deleteAccount() {
        final Intent deleteIntent = new Intent(this, DeleteAccountWebActivity.class);
        deleteIntent.putExtra("UserInfo", mUserInfoData);
        startActivity(deleteIntent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The SDK user info is only logged here; the screen's contents come from initView.
        UserInfo userInfo = LoginBusiness.getUserInfo();
        if (userInfo != null) {
            LogUtil.i(TAG, "userInfo--userId:" + userInfo.userId + "--userInfo.openId:" + userInfo.openId + "--userInfo.userNick:" + userInfo.userNick + "--userInfo.userAvatarUrl:" + userInfo.userAvatarUrl + "--userInfo.mobileLocationCode:" + userInfo.mobileLocationCode + "--userInfo.userPhone:" + userInfo.userPhone + "--userInfo.userEmail:" + userInfo.userEmail + "--userInfo.country:" + userInfo.country);
        }

        // userModel must exist before any nickname, email or logout action runs, since those
        // handlers call it directly. onDestroy detaches both listeners again.
        userModel = new UserModel();
        userModel.setUpdateUserInfoListener(this);
        userModel.setLogOutListener(this);
    }

    /**
     * Picks a display name for the logout menu header in this order: nickname (unless empty or the
     * text "null"), phone, email, openId, then a fixed message. It returns "" when logged in with
     * no user info and null when not logged in.
     */
    @Deprecated
    private String getUserNick() {
        if (LoginBusiness.isLogin()) {
            UserInfo userInfo = LoginBusiness.getUserInfo();
            if (userInfo != null) {
                String name;
                if (!TextUtils.isEmpty(userInfo.userNick) && !"null".equalsIgnoreCase(userInfo.userNick)) {
                    name = userInfo.userNick;
                } else if (!TextUtils.isEmpty(userInfo.userPhone)) {
                    name = userInfo.userPhone;
                } else if (!TextUtils.isEmpty(userInfo.userEmail)) {
                    name = userInfo.userEmail;
                } else if (!TextUtils.isEmpty(userInfo.openId)) {
                    name = userInfo.openId;

                } else {
                    name = "未获取到用户名";
                }

                return name;
            }
            return "";
        }
        return null;
    }

    private void accountShowMenuDialog() {

        // Views and click listeners are set up only once, when the dialog is first built. The name
        // text below is refreshed on every show.
        if (menuDialog == null) {
            menuDialog = ASlideDialog.newInstance(getContext(), ASlideDialog.Gravity.Bottom, R.layout.menu_dialog);
            menuDialog.findViewById(R.id.menu_logout_textview).setOnClickListener(view -> {
                // loadingDialog stays up across both logout stages. It is dismissed in
                // onLogoutFailed, onLogOutSuccess or onLogOutError.
                loadingDialog.show();
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        // The SDK session is closed at this point. userModel.Logout then performs
                        // the app-side logout, whose result arrives in onLogOutSuccess or
                        // onLogOutError.
                        userModel.Logout();
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        loadingDialog.dismiss();
                        Toast.makeText(UserInfoActivity.this.getContext(), UserInfoActivity.this.getString(R.string.account_logout_failed) + s, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                // The menu is hidden right after logout starts, without waiting for either stage
                // to finish.
                accountHideMenuDialog();
            });
            menuDialog.findViewById(R.id.menu_cancel_textview).setOnClickListener(view -> UserInfoActivity.this.accountHideMenuDialog());
            menuDialog.setCanceledOnTouchOutside(true);
        }

        TextView nameTv = menuDialog.findViewById(R.id.menu_name_textview);
        nameTv.setText(getUserNick());
        menuDialog.show();
    }

    private void accountHideMenuDialog() {
        if (null != menuDialog) {
            // hide keeps the dialog for reuse. dismiss is called after logout and in onDestroy.
            menuDialog.hide();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both listeners that initData registered on userModel.
        userModel.setUpdateUserInfoListener(null);
        userModel.setLogOutListener(null);
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
    }


    public void showUpdateNickNameDialog() {
        InputDialog.build(UserInfoActivity.this)
                .setTitle(getString(R.string.enter_your_nickname))
                .setMessage("")
                .setOkButton(getResources().getString(R.string.action_confirm), (baseDialog, v, inputStr) -> {
                    // Empty input only shows a toast and sends nothing. Non-empty input is sent
                    // twice: once through userModel, whose result comes back in onUpdateSuccess or
                    // onUpdateError, and once through APIManager.updateNickName.
                    if (!StringUtil.isNullOrEmpty(inputStr)) {
                        userInfoMap = new HashMap<>();
                        nickName = inputStr;
                        userInfoMap.put("nickname", nickName);
                        userModel.onUpdateUserInfo(userInfoMap);

                        //调用服务器修改昵称接口
                        APIManager.getInstance().updateNickName(nickName);
                    } else {
                        ToastUtil.shortToast(getContext(), getResources().getString(R.string.name_cannot_null));
                    }
                    return false;
                })
                .setCancelButton(getResources().getString(R.string.component_cancel))
                .setCancelable(true)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .show();

    }


    public void showUpdateEmailDialog() {

        InputDialog.build(UserInfoActivity.this)
                .setTitle(getString(R.string.mailbox))
                .setMessage("")
                .setOkButton("确定", (OnInputDialogButtonClickListener) (baseDialog, v, inputStr) -> {
                    // The input is sent without an empty check. Its result comes back through the
                    // same onUpdateSuccess and onUpdateError used by the nickname update.
                    userInfoMap = new HashMap<>();
                    mEmail = inputStr;
                    userInfoMap.put("email", mEmail);
                    userModel.onUpdateUserInfo(userInfoMap);
                    return false;
                })
                .setCancelButton("取消")
                .setCancelable(true)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .show();

    }


    /**
     * Request body for userModel.onUpdateUserInfo. A new map is built for each request, holding a
     * single key ("nickname" or "email").
     */
    public Map<String, String> userInfoMap;

    @Override
    public void onUpdateSuccess(String response) {
        if (mData != null && mQCYItemQuickAdapter != null) {
            // Index 2 is the nickname row set up in initView. The value is taken from the nickName
            // field, not from the response, and the response text is shown as a toast.
            mData.get(2).setValue(nickName);
            mQCYItemQuickAdapter.notifyDataSetChanged();
            ToastUtil.showLong(this, response);
        }
    }

    @Override
    public void onUpdateError(Throwable t) {

        ToastUtil.showLong(this, t.getMessage());
    }

    @Override
    public void onLogOutSuccess(String response) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(getContext(), getString(R.string.account_logout_success));
        // The stored user name and the IS_READ flag are reset before leaving, so the next session
        // does not see them.
        SPManager.setUserName("");
        Constant.IS_READ = false;
        Intent logoutIntent = new Intent(getContext().getApplicationContext(), StartActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity instance if one is in the
        // stack. finishAllActivity then closes every other screen, this one included.
        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(logoutIntent);
        if (menuDialog != null) {
            menuDialog.dismiss();
        }

        //关闭所有Activity
        ActivityStack.finishAllActivity();
        // Passing 0 for both animations makes the screen close with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onLogOutError(Throwable t) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(getContext(), t.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: matching request code, the avatar response code and non-null
        // data. Anything else leaves row 0 unchanged.
        if (requestCode == Constant.AVATAR_REQUEST_CODE && resultCode == Constant.AVATAR_RESPONSE_CODE && data != null) {
            String avatar = data.getStringExtra("avatar");
            mData.get(0).setValue(avatar);
            mQCYItemQuickAdapter.setList(mData);
        }
    }


    /**
     * Returns the activity itself; the dialogs, toasts and intents in this class use it as their
     * context.
     */
    public Context getContext() {
        return this;
    }

}
