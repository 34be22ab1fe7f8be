/*
 * Scans a QR code for a device-share invitation, either live through the camera view or from one
 * image picked in the gallery, and opens the share-invite screen with the parsed data. The ZXing
 * view reports scan results and ambient brightness back to this activity as its delegate. onStart
 * starts the camera and spotting, onStop stops the camera, and onDestroy releases the view. Every
 * call to onScanQRCodeSuccess, with a valid code or not, closes the activity, so each opening
 * handles one result.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.ShareInfoBean;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.view.GlideCacheEngine;
import com.bravetra.qiot.camera.view.GlideEngine;
import com.dortano.common.utils.StatusBarUtils;

import java.util.List;

public class ScanCodeActivity extends BaseToolActivity implements QRCodeView.Delegate {
    public ZXingView mZXingView;
    public RelativeLayout scanCodeLayout;
    /**
     * Picker language value, read in initData and passed to setLanguage when the gallery opens.
     */
    public int language = 0;

    @Override
    public void initCenterText() {
        // Hides the shared toolbar and switches the status bar to immersive mode, applying padding
        // to scanCodeLayout.
        toolBarLayout.setVisibility(View.GONE);
        scanCodeLayout = findViewById(R.id.scan_code_layout);
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, scanCodeLayout);
    }

    @Override
    public void initView() {
        mZXingView = findViewById(R.id.zxingview);
        // Registers this activity as delegate so scan results, brightness changes and camera
        // errors arrive in the callbacks below.
        mZXingView.setDelegate(this);
        findViewById(R.id.album_text).setOnClickListener(view -> openAlbum());
        findViewById(R.id.scan_code_back).setOnClickListener(view -> finish());
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = getResources().getString(R.string.environment_is_too_dark_please_turn_on_the_flash);
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.e("result----" + result);
        // isFail gathers every rejection path (null text, no "sk=" marker, content that is not
        // JSON, or a null bean) so that one invalid-code toast covers them all.
        boolean isFail = false;
        if (result != null) {
            // The payload is the text between the first "sk=" and any next one: for "abc?sk={...}"
            // the split gives ["abc?", "{...}"], and split[1] is parsed as JSON.
            String[] split = result.split("sk=");
            if (split != null && split.length > 1) {
                String infoString = split[1];
                LogUtil.e("infoString----" + infoString);
                ShareInfoBean shareInfoBean = null;
                try {
                    shareInfoBean = new Gson().fromJson(infoString, ShareInfoBean.class);
                } catch (JsonSyntaxException e) {
                    // content after "sk=" is not valid JSON
                    e.printStackTrace();
                }
                if (shareInfoBean != null) {
                    // Forwards each invitation field under a fixed extra key, with isQrShared set
                    // to true to mark this scan path.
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
                } else {
                    isFail = true;
                }
            } else {
                isFail = true;
            }
        } else {
            isFail = true;
        }
        if (isFail) {
            ToastUtil.shortToast(this, getResources().getString(R.string.invalids_qr_code));
        }
        // Stops and releases the camera and closes the screen whether or not the code was valid.
        mZXingView.stopCamera();
        mZXingView.onDestroy();
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera and spotting restart on every onStart, pairing with stopCamera in onStop when the
        // screen leaves the foreground.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        language = LanguageUtil.getLanguageValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    private void openAlbum() {
        // Opens the gallery for a single image (maxSelectNum 1, no camera, no crop), compressed at
        // quality 80, and uses the language value read in initData.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)//是否圆形裁剪
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .synOrAsy(true)//异步true  同步false
                .hideBottomControls(true)
                .isGif(true)
                .isPreviewEggs(false)
                .setLanguage(language)//设置语言
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            // Decodes the compressed copy of the first picked image, and the
                            // result comes back through onScanQRCodeSuccess just like a live scan.
                            // isReturnEmpty allows an empty list, which this guard ignores.
                            mZXingView.decodeQRCode(result.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

}
