/*
 * Builds a time-limited invitation QR code for sharing one device and lets the user send a picture
 * of it. initData reads the device details and role list from the intent, then asks the server for
 * a share key. When the key arrives, the device details, the key and the comma-joined enabled
 * roles are put in shareInfoBean, serialized to JSON and appended to url to form the QR content.
 * Switching a role rebuilds the role string and redraws the code. The share button captures
 * shotLayout as a bitmap and sends it to WeChat when the device language is Chinese, otherwise to
 * Facebook through a saved JPEG file.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mob.MobSDK;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.NewRolesAdapter;
import com.bravetra.qiot.camera.bean.NewRolesBean;
import com.bravetra.qiot.camera.bean.ShareInfoBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.QRUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成扫码邀请二维码
 */
public class ShareQrInviteActivity extends BaseToolActivity implements View.OnClickListener {

    /**
     * timeEffective and shotQrCodeEffective show the same expiry text; the shot* views sit inside
     * shotLayout, the region captured as the shared image.
     */
    public TextView shareWeChatTv, timeEffective, shotUserName, shotQrCodeEffective;

    public ImageView qrCodeImage, shareWeChatImage, shotQrCode;

    public LinearLayout shareWechatLayout, shotLayout;

    /**
     * aliKey holds the server's qrKey and stays null until the key request succeeds; newRoles is
     * the comma-joined list of enabled role values, e.g. "1,3".
     */
    public String iotId, productImage, deviceName, aliKey, qrContent, newRoles;

    /**
     * Set in initData from the default locale: true for Chinese, which selects WeChat instead of
     * Facebook for the share button.
     */
    public boolean isWeChatShare;

    /**
     * Expiry in epoch milliseconds, set to the response time plus 30 minutes (1000 * 60 * 30 =
     * 1,800,000 ms); it only feeds the displayed expiry text.
     */
    public long effectiveTime;

    public List<String> newRoleList = new ArrayList<>();

    /**
     * Prefix of the QR content; initQrImage appends the JSON of shareInfoBean directly after the
     * trailing sk= parameter.
     */
    public String url = NetworkModeConstant.BASE_URL + "download/?locale=all&pk=YOUR_PRODUCT_KEY&sk=";

    public RecyclerView rolesRecycler;

    public NewRolesAdapter newRolesAdapter;

    /**
     * Filled by initNewRoles and initInfoBean and serialized whole into the QR code, so every
     * field set on it ends up in the scanned text.
     */
    public ShareInfoBean shareInfoBean = new ShareInfoBean();

    public List<NewRolesBean> newRolesBeanList = new ArrayList<>();

    public Bitmap qrCodeBitmap;

    //图片截图路径

    public String filePathFaceBook = (Environment.getExternalStorageDirectory()
            + "/facebook_temp.jpeg");


    /**
     * 初始化标题栏
     */
    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.use_qr_code_invite));
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        qrCodeImage = findViewById(R.id.qr_code);
        shareWechatLayout = findViewById(R.id.share_wechat_layout);
        timeEffective = findViewById(R.id.time_effective);
        shotUserName = findViewById(R.id.shot_user_name);
        shotQrCode = findViewById(R.id.shot_qr_code);
        shotQrCodeEffective = findViewById(R.id.shot_qr_code_effective);
        shotLayout = findViewById(R.id.shot_layout);
        shareWeChatTv = findViewById(R.id.share_wechat_text);
        shareWeChatImage = findViewById(R.id.share_wechat_image);
        rolesRecycler = findViewById(R.id.roles_recycler);

        // Only the share button gets a click listener, so onClick handles that single id.
        shareWechatLayout.setOnClickListener(this);

    }

    /**
     * 控件点击事件
     *
     * @param v
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat_layout:
                // Captures shotLayout rather than the whole screen, so the shared image holds just
                // the user name, QR code and expiry text.
                Bitmap bitmap = convertViewToBitmap(shotLayout);
                if (bitmap != null) {
                    if (isWeChatShare) {
                        showShareWeChat(bitmap);
                    } else {
                        // Facebook sharing takes a file path, so the snapshot is written to
                        // filePathFaceBook first; if writing fails, nothing is shared.
                        boolean isSuccess = saveBitmap2file(bitmap);
                        if (isSuccess) {
                            showShareFaceBook();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        iotId = getIntent().getStringExtra("iotId");
        deviceName = getIntent().getStringExtra("deviceName");
        productImage = getIntent().getStringExtra("productImage");

        shotUserName.setText(getIntent().getStringExtra("userName"));

        // Each role is switchable unless its value is 1, and all start switched on, so the first
        // QR code includes every role.
        newRolesBeanList = (List<NewRolesBean>) getIntent().getSerializableExtra("newRolesList");
        for (NewRolesBean bean : newRolesBeanList) {
            bean.setCanControl(bean.getVal() != 1);
            bean.setSwitchStatus(true);
        }

        // Only the language code is compared, so any Chinese locale picks WeChat and every other
        // language picks Facebook.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            isWeChatShare = true;
            shareWeChatTv.setText(getResources().getString(R.string.share_the_qr_code_to_wechat));
            shareWeChatImage.setImageResource(R.drawable.icon_sign_wechat);
        } else {
            isWeChatShare = false;
            shareWeChatTv.setText(getResources().getString(R.string.share_the_qr_code_to_face_book));
            shareWeChatImage.setImageResource(R.drawable.icon_sign_facebook);
        }

        newRolesAdapter = new NewRolesAdapter(newRolesBeanList);
        rolesRecycler.setLayoutManager(new LinearLayoutManager(this));
        rolesRecycler.setAdapter(newRolesAdapter);

        rolesRecycler.addItemDecoration(new CustomDecoration(this, 1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));

        // A toggle writes the switch state back into its bean, then rebuilds newRoles and
        // regenerates the QR code so the scanned content matches the switches.
        newRolesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SwitchButton switchButton = (SwitchButton) view;
            newRolesBeanList.get(position).setSwitchStatus(switchButton.isChecked());
            initNewRoles();
            initQrImage();
        });

        // Computes the initial role string before the key request, so shareInfoBean already has
        // its roles when initInfoBean draws the first code.
        initNewRoles();

        // The loading dialog stays up until the key request's callback dismisses it, on success or
        // failure.
        loadingDialog.show();
        onGenerateShareQrCode();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_qr_invite;
    }

    /**
     * 初始化分享文件信息
     */
    private void initInfoBean() {
        shareInfoBean.setAliKey(aliKey);
        shareInfoBean.setDeviceName(deviceName);
        shareInfoBean.setInitiatorAlias(SPManager.getNickname());
        shareInfoBean.setProductImage(productImage);
        shareInfoBean.setTargetId(iotId);
        shareInfoBean.setCreateTime(System.currentTimeMillis());
        initQrImage();
    }

    /**
     * 初始化新角色
     */
    private void initNewRoles() {
        // Rebuilds from scratch on each call: enabled values are joined with commas in list order,
        // so roles 1, 2 and 4 with 2 switched off give "1,4", and no enabled role gives an empty
        // string.
        newRoleList.clear();
        newRoles = "";
        for (NewRolesBean bean : newRolesBeanList) {
            if (bean.isSwitchStatus()) {
                newRoleList.add(String.valueOf(bean.getVal()));
            }
        }

        for (int i = 0; i < newRoleList.size(); i++) {
            if (i == 0) {
                newRoles += newRoleList.get(i);
            } else {
                newRoles += ",";
                newRoles += newRoleList.get(i);
            }
        }

        shareInfoBean.setNewroles(newRoles);

    }

    /**
     * 截屏
     *
     * @param v
     * @return
     */
    static public Bitmap convertViewToBitmap(View v) {
        // The view must already be laid out, because Bitmap.createBitmap throws for a zero width
        // or height; drawing into the ARGB_8888 canvas copies the view's current content at its
        // on-screen size.
        Bitmap bitmap = Bitmap
                .createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);
        return bitmap;
    }

    /**
     * 生成二维码
     */
    @SuppressLint("SetTextI18n")
    private void initQrImage() {
        qrCodeImage.setDrawingCacheEnabled(false);
        // The content is the download url followed by the bean's JSON, so a change to any bean
        // field or role changes the code.
        qrContent = url + new Gson().toJson(shareInfoBean);

        LogUtil.e("qrContent---" + qrContent);

        // The QR bitmap is sized to qrCodeImage's current width and height, and the same bitmap is
        // also shown in the snapshot layout.
        qrCodeBitmap = QRUtil.createQRImage(qrContent, qrCodeImage.getWidth(), qrCodeImage.getHeight(), null);
        qrCodeImage.setImageBitmap(qrCodeBitmap);
        shotQrCode.setImageBitmap(qrCodeBitmap);

        // Both labels get the same text: a prefix string, the formatted expiry time and a suffix
        // string.
        timeEffective.setText(getResources().getString(R.string.device_qr_code) + TimeUtil.TimeStampDateTime(effectiveTime) + getResources().getString(R.string.effective_times));
        shotQrCodeEffective.setText(getResources().getString(R.string.device_qr_code) + TimeUtil.TimeStampDateTime(effectiveTime) + getResources().getString(R.string.effective_times));

    }

    /**
     * 生成分享二维码
     */
    private void onGenerateShareQrCode() {
        // Both callback paths switch to the UI thread before they dismiss the dialog or touch any
        // view.
        APIManager.getInstance().onGenerateShareQrCode(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.shortToast(ShareQrInviteActivity.this, e.getLocalizedMessage());
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    LogUtil.e("ioTRequest-----" + (new Gson().toJson(ioTRequest)));
                    LogUtil.e("ioTResponse-----" + (new Gson().toJson(ioTResponse)));

                    // Only code 200 counts as success; any other code shows the server's localized
                    // message, and no QR code is drawn.
                    if (ioTResponse.getCode() == 200) {

                        // getData() is cast to JSONObject and must contain qrKey; a missing key
                        // throws JSONException, which is only printed, so no QR code appears.
                        JSONObject jsonObject = (JSONObject) ioTResponse.getData();

                        try {
                            aliKey = jsonObject.getString("qrKey");
                            // 30 分钟后过期
                            effectiveTime = System.currentTimeMillis() + 1000 * 60 * 30;

                            //初始化分享文件信息
                            initInfoBean();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.shortToast(ShareQrInviteActivity.this, ioTResponse.getLocalizedMsg());
                    }
                });

            }
        });
    }

    //保存bitmap到本地

    private boolean saveBitmap2file(Bitmap bmp) {
        // Returns false when the file cannot be opened, when compression fails, or when closing
        // the stream fails.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(filePathFaceBook);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (stream == null) {
            return false;
        }
        boolean isSaved = bmp.compress(format, quality, stream);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    //启动facebook分享

    private void showShareFaceBook() {
        OnekeyShare oks = new OnekeyShare();
        // The image is read from filePathFaceBook, so saveBitmap2file must succeed first; onClick
        // calls this only after a true result.
        oks.setPlatform(Facebook.NAME);
        oks.setImagePath(filePathFaceBook);//确保SDcard下面存在此张图片
        // 启动分享

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Share errors are only logged; completion and cancellation are ignored.
                LogUtil.e("Throwable---" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());
    }

    //启动微信分享

    private void showShareWeChat(Bitmap bitmap) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(Wechat.NAME);
        // WeChat receives the bitmap in memory, so this path writes no file.
        oks.setImageData(bitmap);
        oks.show(MobSDK.getContext());
    }


}
