/*
 * Shows a storage management web page for one device. The page's base URL comes from
 * DeviceManager.findStorageManagement, and the product key from the serialized "DeviceInfo" intent
 * extra is appended after "?type=". A loading dialog stays up until the request returns. The OK
 * text view opens CloudStorageServiceActivity and passes on the same "iotId" extra this screen
 * received.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.network.callback.AbstractSimpleCallBack;

/**
 * 云存储说明页
 */
public class StorageTipActivity extends BaseLanguageActivity {
    /**
     * Placed between the fetched base URL and the product key, so a base B and a key K give the
     * address B?type=K.
     */
    public static final String TYPE = "?type=";

    public ImageView mBackIV;
    public TextView mTitleTv;
    public WebView mWebView;
    public TextView mCloudStorageTv;
    public String iotId;
    public QCYDeviceInfoBean mDeviceInfo;
    public String mProductKey;
    public int mTipValue;
    public BaseLoadingDialog baseLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_tip);
        iotId = getIntent().getStringExtra("iotId");
        // mProductKey is set only when this extra is present, so without it the key stays null
        // when the URL is built.
        mDeviceInfo = (QCYDeviceInfoBean) getIntent().getSerializableExtra("DeviceInfo");
        if (mDeviceInfo != null) {
            mProductKey = mDeviceInfo.getProductKey();
        }
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.configure_the_network);
        mCloudStorageTv = findViewById(R.id.tv_ok);
        mWebView = findViewById(R.id.webView);
        // JavaScript is switched on before any page is loaded, because the page arrives later from
        // the asynchronous request.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mBackIV.setOnClickListener(view -> {
            finish();
        });
        baseLoadingDialog = new BaseLoadingDialog(this);
        // Shown before the request starts and dismissed in both the error and the success
        // callback, so it never outlives the request.
        baseLoadingDialog.show();
        DeviceManager.getInstance().findStorageManagement(new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                baseLoadingDialog.dismiss();
            }

            @Override
            public void onNext(String baseUrl) {
                // The view changes are posted through runOnUiThread, because the callback is not
                // assumed to run on the main thread.
                runOnUiThread(()->{
                    baseLoadingDialog.dismiss();
                    // The title set during setup is replaced only once a URL has actually arrived.
                    mTitleTv.setText(StorageTipActivity.this.getString(R.string.storage_management));
                    String finalUrl = baseUrl + TYPE + mProductKey;
                    mWebView.loadUrl(finalUrl);
                    LogUtil.i("BindManager", "findStorageManagement:" + finalUrl);
                });
            }
        });
        mCloudStorageTv.setOnClickListener(view -> {
            // Only the device id is forwarded; the device info and product key stay on this
            // screen.
            Intent intent = new Intent(StorageTipActivity.this, CloudStorageServiceActivity.class);
            intent.putExtra("iotId", iotId);
            startActivity(intent);
        });
    }

}
