/*
 * Shares the current device with another account entered as a phone number or an email address. A
 * text watcher validates each edit and enables the OK button only for valid, non-empty input. OK
 * hands the text to ShareModel to look up an identity id. This fragment, registered as the lookup
 * listener, receives that id in onSuccess and asks APIManager to share iotId with it. Share
 * results are posted to the main thread before the loading indicator and toasts are touched.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.link.ui.component.LoadingCompact;
import com.google.android.material.textfield.TextInputEditText;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IdentityIdBean;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * Implements the identity-lookup listener so that ShareModel's results come back to onSuccess and
 * onError.
 */
public class ShareDeviceFragment extends BaseSettingFragment implements NetworkCallBack.GetIdentityIdListener {

    public ImageView mBackBtn;
    public ShareModel shareModel;
    public TextView mTitleTv;
    public TextInputEditText inputEditText;
    public TextView  mOKBtn;


    @Override
    public void initData() {
        initIotIDFromFragment();
    }

    @Override
    public void initListener() {

        inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared on each change; afterTextChanged then sets it again if the
                // new text is invalid.
                inputEditText.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

                boolean valid = validate(s.toString());

                LogUtil.i("UserInfoManager", "valid:" + valid);

                // Empty text is not flagged but disables the button, as does non-empty, invalid
                // text.
                if (TextUtils.isEmpty(s) || !valid) { // set enabled to false

                    inputEditText.setError(TextUtils.isEmpty(s) ? null : getResources().getString(R.string.invalid_phone_and_email));
                    mOKBtn.setEnabled(false);
                    mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
                }else{
                    inputEditText.setError(null);
                    mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
                    mOKBtn.setEnabled(true);
                }
            }


        });

        // The text is sent as typed, without trimming. The button is only enabled while that text
        // passes validate.
        mOKBtn.setOnClickListener( v-> {
            if (inputEditText.getText() != null) {
                shareModel.onGetIdentityId(inputEditText.getText().toString());
            }
        });

    }

    @Override
    public void initView(View view) {

        mBackBtn = view.findViewById(R.id.iv_back);
        mTitleTv = view.findViewById(R.id.tv_title);
        inputEditText = view.findViewById(R.id.input_box);
        mOKBtn = view.findViewById(R.id.tv_share_ok);
        // Stays disabled until the text watcher sees valid input.
        mOKBtn.setEnabled(false);

        mTitleTv.setText(R.string.sharing_equipment);
        shareModel = new ShareModel();
        // Registers this fragment for lookup results; onDestroyView unregisters it.
        shareModel.setGetIdentityIdListener(this);

        mBackBtn.setOnClickListener(v -> {
            LogUtil.e("click----");
            NavHostFragment.findNavController(ShareDeviceFragment.this).popBackStack();
        });
    }

    private boolean isEmail(String input) {
        try {
            Pattern p = Pattern.compile("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,})$", Pattern.CASE_INSENSITIVE);
            return p.matcher(input).matches();
        } catch (Exception e) {
            return false;
        }
    }

    private boolean validate(String input) {
        // A digits-only string such as "13800000000" passes without the email check.
        // "+8613800000000" fails both checks because "+" is not a digit.
        return (TextUtils.isDigitsOnly(input)) || (isEmail(input));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_device, container, false);
        return root;
    }


    private void onShareWithIdentityId(String identityId) {
        // The indicator is dismissed in both callbacks, which post back to the main thread before
        // touching the UI.
        LoadingCompact.showLoading(mActivity);
        APIManager.getInstance().onShareWithIdentityId(iotId, identityId, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest iotRequest, Exception e) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(mActivity);
                    // A null exception falls back to the fixed text "share failed".
                    String msg = e == null ? "share failed" : e.getLocalizedMessage();
                    LogUtil.i("UserInfoManager", "onShareWithIdentityId--onFailure:" + msg);
                    Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
                });

            }

            @Override
            public void onResponse(IoTRequest iotRequest, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(mActivity);
                    // Only code 200 counts as success; any other code shows the server's localized
                    // message.
                    if (200 != response.getCode()) {

                        String msg = response.getLocalizedMsg();
                        LogUtil.i("UserInfoManager", "onShareWithIdentityId--onResponse--error:" + msg);
                        ToastUtil.shortToast(mActivity, msg);
                    } else {
                        LogUtil.i("UserInfoManager", "share succeed");
                        ToastUtil.shortToast(mActivity, mActivity.getString(R.string.share_success));
                    }
                });

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener stops lookup results from reaching this fragment after its view is
        // gone.
        shareModel.setGetIdentityIdListener(null);
    }

    @Override
    public void onError(Throwable throwable) {
        // The toast is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ToastUtil.shortToast(getActivity(), throwable.getMessage());
        }

    }

    @Override
    public void onSuccess(IdentityIdBean itemsBean) {
        // The share call uses the identity id from the lookup together with this screen's iotId.
        onShareWithIdentityId(itemsBean.getIdentityId());

    }
}
