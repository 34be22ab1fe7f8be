/*
 * Scans a QR code with ZXingView, either from the camera or from one picture chosen in the
 * gallery, and routes the result. The camera starts in onStart, stops in onStop, and is released
 * in onDestroy. Results arrive in onScanQRCodeSuccess. Text containing "aliKey" is treated as a
 * share invitation: the JSON after "sk=" opens ShareInviteActivity and the bind screens are
 * finished. Any other text must carry "pk=", and the text after it becomes the product key passed
 * to AddcInitDeviceActivity. A code that fits neither format only shows an "invalid code" toast.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.ShareInviteActivity;
import com.bravetra.qiot.camera.bean.ShareInfoBean;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.view.GlideCacheEngine;
import com.bravetra.qiot.camera.view.GlideEngine;

import java.util.List;

/**
 * @desc 扫码获取pk，添加设备
 */
public class AddbScanPKActivity extends BaseBindActivity implements QRCodeView.Delegate {
    public static final String TAG = "QDeviceAddBusiness";
    public static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    public ZXingView mZXingView;
    public TextView mTitleTv, myPhoto;
    /**
     * The app's language value, passed to the picture selector so its screens match the app.
     */
    public int language = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_config_scan;
    }

    @Override
    public void initView() {
        language = LanguageUtil.getLanguageValue();
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title); //添加设备配网
        mTitleTv.setText(R.string.scan_add);

        mZXingView = findViewById(R.id.zxingview);
        // With the delegate set, scan results and brightness changes are delivered to this
        // activity.
        mZXingView.setDelegate(this);

        myPhoto = findViewById(R.id.right_text);
        myPhoto.setVisibility(View.VISIBLE);
        myPhoto.setOnClickListener(view -> openAlbum());

    }

    private void openAlbum() {
        // The picker allows a single image with no camera option, compresses it at quality 80, and
        // returns the compressed file's path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)
                .isReturnEmpty(true)// 在点击空列表时，是否退出返回  选项来控制是否需要连点退出页面
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(2)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)   //是否预览图片
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1, 1)
                .synOrAsy(true)
                .hideBottomControls(true)   //隐藏uCrop工具栏
                .isGif(true)
                .isPreviewEggs(false)
                .setLanguage(language)  //设置语言
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //图片选择结果回调，未选择图片时不处理
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // The chosen picture is decoded by ZXingView, and its result comes back
                        // through onScanQRCodeSuccess, so gallery and camera codes are handled the
                        // same way.
                        mZXingView.decodeQRCode(result.get(0).getCompressPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = getResources().getString(R.string.environment_is_too_dark_please_turn_on_the_flash);
        if (isDark) {
            // The contains check appends the warning only once, even when repeated dark callbacks
            // arrive.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text off where the warning starts, which restores the original tip; for
                // example, tip plus warning becomes just the tip.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }


    @Override
    public void onDestroy() {
        // ZXingView is released before the activity's own teardown runs.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition restarts at once, so a rejected code does not stop scanning. A valid code
        // later turns the camera off.
        mZXingView.startSpot();
        LogUtil.e(TAG, "扫描结果为：" + result);
        if(result != null) {
            boolean opened = false;
            // "aliKey" anywhere in the text selects the share-invitation format.
            if (result.contains("aliKey")) {
                // key[1] is the text between the first "sk=" and the next one. For "a sk={..}" it
                // is "{..}". For "a sk=", split drops the trailing empty string, so the length is
                // 1 and the code is rejected.
                String[] key = result.split("sk=");
                if (key == null || key.length <= 1) {
                    ToastUtil.shortToast(this, getResources().getString(R.string.invalids_qr_code));
                } else {
                    String infoString = key[1];
                    LogUtil.e("infoString----" + infoString);
                    // Gson returns null for empty text and malformed text is left as null; both are
                    // reported as an invalid code.
                    ShareInfoBean shareInfoBean = null;
                    try {
                        shareInfoBean = new Gson().fromJson(infoString, ShareInfoBean.class);
                    } catch (JsonSyntaxException e) {
                        LogUtil.e(TAG, "share info parse failed: " + e.getMessage());
                    }
                    // Each field of the parsed invitation is copied into its own intent extra for
                    // ShareInviteActivity.
                    if (shareInfoBean != null) {
                        Intent intent = new Intent(this, ShareInviteActivity.class);
                        intent.putExtra("isQrShared", true);
                        intent.putExtra("qrKey", shareInfoBean.getAliKey());
                        intent.putExtra("initiatorAlias", shareInfoBean.getInitiatorAlias());
                        intent.putExtra("deviceName", shareInfoBean.getDeviceName());
                        intent.putExtra("productImage", shareInfoBean.getProductImage());
                        intent.putExtra("iotId", shareInfoBean.getTargetId());
                        intent.putExtra("newroles", shareInfoBean.getNewroles());
                        intent.putExtra("createTime", shareInfoBean.getCreateTime());
                        startActivity(intent);
                        opened = true;
                        // After the invitation screen opens, BindActivityStack is asked to finish
                        // the bind screens it holds.
                        BindActivityStack.getInstance().finishAllActivity();
                    } else {
                        ToastUtil.shortToast(this, getResources().getString(R.string.invalids_qr_code));
                    }
                }
            } else {
                // Same splitting rule as the share branch: for "x?pk=abc", split[1] is "abc".
                String[] split = result.split("pk=");
                if (split == null || split.length <= 1) {
                    ToastUtil.shortToast(this, getResources().getString(R.string.invalids_qr_code));
                } else {
                    String pk = split[1];
                    LogUtil.i(TAG, "pk：" + pk);
                    // The same DeviceManager setup and bundle that AddaDevTypeActivity uses when a
                    // listed product has a key.
                    DeviceManager.getInstance().initDevice(pk, "ForceAliLinkTypeQR");
                    Bundle bundle = new Bundle();
                    bundle.putString("productKey", pk);
                    Intent intent = new Intent(this, AddcInitDeviceActivity.class);
                    //跳转添加设备配网
                    intent.putExtra("bundle_add_device", bundle);
                    startActivity(intent);
                    opened = true;
                }
            }
            // Once a valid code has opened the next screen, the camera is stopped so no second code
            // is taken; onStart starts it again when the user returns.
            if (opened) {
                mZXingView.stopCamera();
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, which also resumes scanning after
        // onScanQRCodeSuccess has stopped the camera.
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }
}
