/*
 * Scans a QR code, either live from the camera or from one image picked in the gallery, and sends
 * the decoded text down one of two paths. Text containing "aliKey" is a share invitation: the JSON
 * after "sk=" is parsed into a ShareInfoBean, and its fields are passed as extras to
 * ShareInviteActivity. Any other text is split on "pk=", and the part after it becomes a product
 * key. That key is put in the shared bundle, handed to DeviceManager and carried by navigation to
 * the init-device destination. The camera is started in onStart, stopped in onStop and released in
 * onDestroy. A gallery image is decoded by the same view, so it reports through the same
 * onScanQRCodeSuccess callback as a live scan.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

public class QuickBScanProductFragment extends BaseQuickFragment implements QRCodeView.Delegate {
    /**
     * Log tag used for the raw scan result and for the extracted product key.
     */
    public static final String TAG = "QDeviceAddBusiness";
    public ZXingView mZXingView;
    public TextView myPhoto;
    /**
     * Filled from LanguageUtil in initView and passed to the picker's setLanguage, so the gallery
     * screen uses the app's language; the picker can only be opened from a listener set up after
     * this value is read.
     */
    public int language = 0;
    public static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    public TextView mTitleTv;

    /**
     * Factory that attaches an empty Bundle, so getArguments() is non-null for instances built
     * this way.
     */
    public static QuickBScanProductFragment newInstance() {
        QuickBScanProductFragment fragment = new QuickBScanProductFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config_scan, container, false);
    }

    @Override
    public void initView(View rootView) {
        language = LanguageUtil.getLanguageValue();
        mBackIV = rootView.findViewById(R.id.iv_back);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.scan_add);
        mZXingView = rootView.findViewById(R.id.zxingview);
        // Registering this fragment as the delegate routes scan results, brightness changes and
        // camera-open errors to the callbacks below.
        mZXingView.setDelegate(this);
        myPhoto = rootView.findViewById(R.id.right_text);
        // The title bar's right-hand text is reused as the gallery entry and is hidden unless made
        // visible here.
        myPhoto.setVisibility(View.VISIBLE);
        myPhoto.setOnClickListener(v -> {
            openAlbum();
        });
    }

    /**
     * Opens an image-only picker that allows at most one selection, with compression on at quality
     * 80; onResult reads the compressed path, which pairs with isCompress(true) below.
     */
    private void openAlbum() {
        // 进入相册
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)//显示是视频和图片
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//设置图片加载缓存策略
                .setRequestedOrientation(-1)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(2) // 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1,1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .isPreviewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .setLanguage(language)// 国际化语言
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // isReturnEmpty(true) lets the picker return without a selection
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Only the first item is used, and maxSelectNum(1) allows no more; the
                        // decoded text arrives in onScanQRCodeSuccess just like a camera scan.
                        mZXingView.decodeQRCode(result.get(0).getCompressPath());
                    }

                    // Cancelling the picker does nothing here, so the live camera scan carries on
                    // as before.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Appends the too-dark warning to the scan box tip when the scene is dark and cuts it off
     * again when it brightens. With tip "A" and warning "W", a dark call gives "AW", a second dark
     * call finds "W" and leaves "AW", and a bright call cuts at indexOf("W") = 1, giving "A".
     */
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
                // Cuts at the first occurrence of the warning, so anything after it is dropped as
                // well.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releases the scanner view before the fragment's own teardown.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is resumed first. For any non-null result other than an invalid code, the
        // camera is stopped and the view destroyed at the end, so a null result or an invalid
        // code leaves scanning running.
        mZXingView.startSpot();
        LogUtil.e(TAG, "扫描结果为：" + result);
        if (result != null) {
            boolean invalidCode = false;
            // Any result containing "aliKey" anywhere goes to the share-invite path; all others
            // are treated as product codes.
            if (result.contains("aliKey")) {
                // split[1] is the text between the first and second "sk=". For example,
                // "x?sk={"aliKey":"k"}" gives {"aliKey":"k"}, and a JSON body that itself
                // contained "sk=" would be cut short there.
                String[] split = result.split("sk=");
                // split never returns null. Because trailing empty strings are dropped, "abcsk="
                // yields only one element and is rejected as an invalid code here.
                if (split != null && split.length > 1) {
                    String infoString = split[1];
                    LogUtil.e("infoString----" + infoString);
                    ShareInfoBean shareInfoBean;
                    try {
                        // Malformed JSON throws JsonSyntaxException, a subclass of
                        // JsonParseException, so it is caught and lands in the invalid-code branch
                        // as a null bean.
                        shareInfoBean = new Gson().fromJson(infoString, ShareInfoBean.class);
                    } catch (JsonParseException e) {
                        shareInfoBean = null;
                    }
                    if (shareInfoBean != null) {
                        // Each bean field goes out under its own extra key: the target id travels
                        // as "iotId", and "isQrShared" marks that the invite came from a QR code.
                        Intent intent = new Intent(getActivity(), ShareInviteActivity.class);
                        intent.putExtra("isQrShared", true);
                        intent.putExtra("qrKey", shareInfoBean.getAliKey());
                        intent.putExtra("initiatorAlias", shareInfoBean.getInitiatorAlias());
                        intent.putExtra("deviceName", shareInfoBean.getDeviceName());
                        intent.putExtra("productImage", shareInfoBean.getProductImage());
                        intent.putExtra("iotId", shareInfoBean.getTargetId());
                        intent.putExtra("newroles", shareInfoBean.getNewroles());
                        intent.putExtra("createTime", shareInfoBean.getCreateTime());
                        startActivity(intent);
                        finish();
                    } else {
                        invalidCode = true;
                        ToastUtil.shortToast(getActivity(), getResources().getString(R.string.invalids_qr_code));
                    }
                } else {
                    invalidCode = true;
                    ToastUtil.shortToast(getActivity(), getResources().getString(R.string.invalids_qr_code));
                }

            } else {
                String[] split = result.split("pk=");
                if (split != null && split.length > 1) {
                    String productKey = split[1];
                    LogUtil.i(TAG, "pk：" + productKey);
                    if (mActivity != null) {
                        // Reuses the shared bundle, creating it only if absent, so keys already in
                        // it travel on with the product key.
                        if (mBundle == null) {
                            mBundle = new Bundle();
                        }
                        mBundle.putString("productKey", productKey);
                        // The device is initialised with the product key and the QR link-type
                        // string before navigating, so the next screen starts with it already set
                        // up.
                        DeviceManager.getInstance().initDevice(productKey, "ForceAliLinkTypeQR");
                        NavHostFragment.findNavController(QuickBScanProductFragment.this).navigate(R.id.action_quick_scankey_to_initdevice, mBundle);
                    }
                } else {
                    invalidCode = true;
                    ToastUtil.shortToast(getActivity(), getResources().getString(R.string.invalids_qr_code));
                }
            }
            // This runs for every non-null result except an invalid code, so the scanner does not
            // keep firing after a result and stays available after an invalid one.
            if (!invalidCode) {
                mZXingView.stopCamera();
                mZXingView.onDestroy();
            }

        }


    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Needed because startCamera only previews; this starts recognition and draws the scan
        // box.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        // The camera is released when the fragment stops, and onStart restarts preview and
        // recognition when the fragment comes back.
        mZXingView.stopCamera();
        super.onStop();

    }
}
