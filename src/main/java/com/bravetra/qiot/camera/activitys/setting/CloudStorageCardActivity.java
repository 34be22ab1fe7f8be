/*
 * Shows the cloud storage plans still in force for one device. initData reads the iotId extra,
 * shows a loading dialog and asks the server for the device's bought and free plans through
 * getBuyAndFree. The whole reply is kept in mBuyAndFree, and on the UI thread only its not-expired
 * list is turned into CloudStorageCardItem rows for the adapter. The expired-cards link passes
 * that same saved reply to CloudStorageCardExpiredActivity, and tapping a plan's service id copies
 * its plan id to the clipboard. initData and initListener use the adapter, dialog and views that
 * initView creates, so initView has to run first.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.adapter.CloudStorageCardAdapter;
import com.bravetra.qiot.camera.bean.BuyAndFree;
import com.bravetra.qiot.camera.bean.CloudStorageCardItem;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudStorageCardActivity extends BaseActivity {

    public LinearLayout mNoDataLayout;
    public TextView mExpiredTv;
    public ImageView mBackIv;
    public RecyclerView mRecyclerView;
    /**
     * The adapter gets this same list instance in initView and the list is refilled in place, so a
     * click position indexes the rows the adapter shows.
     */
    public List<CloudStorageCardItem> mData = new ArrayList<>();
    public CloudStorageCardAdapter mCloudStorageCardAdapter;
    public BuyAndFree mBuyAndFree;
    public BaseLoadingDialog loadingDialog;

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            iotId = intent.getStringExtra("iotId");
        }
        // Only the onNext UI block dismisses the dialog.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().getBuyAndFree(map, new AbstractSimpleCallBack<BuyAndFree>() {
            @Override
            public void onNext(BuyAndFree initBean) {
                LoggerUtil.json("UserManager", new Gson().toJson(initBean));
                // This is stored before the UI update; until the reply arrives mBuyAndFree is
                // null, and the expired screen then receives null.
                mBuyAndFree = initBean;
                // The callback is not assumed to run on the main thread, so dialog, list and view
                // changes are posted to the UI thread.
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    // The list is cleared before it is rebuilt, so a second reply replaces the
                    // rows instead of appending duplicates.
                    mData.clear();
                    List<BuyAndFree.CloudBean> notExpired = initBean.getNotExpired();
                    if (notExpired != null && notExpired.size() > 0) {
                        for (int i = 0; i < notExpired.size(); i++) {
                            BuyAndFree.CloudBean cloudBean = notExpired.get(i);
                            int tollType = cloudBean.getTollType();
                            // Each row carries its plan's toll type as the first constructor
                            // argument, next to the plan itself.
                            CloudStorageCardItem cloudStorageCardItem = new CloudStorageCardItem(tollType, cloudBean);
                            mData.add(cloudStorageCardItem);
                        }
                    }
                    mCloudStorageCardAdapter.setList(mData);
                    // The no-data layout is hidden only when at least one row exists; with a null
                    // or empty not-expired list it keeps its state.
                    if (mData.size() > 0) {
                        mNoDataLayout.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mExpiredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CloudStorageCardActivity.this, CloudStorageCardExpiredActivity.class);
                // The expired screen reads this back with getSerializableExtra; if the request has
                // not returned yet, null is sent.
                intent.putExtra("buyAndFree", mBuyAndFree);
                startActivity(intent);
            }
        });
        mCloudStorageCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bounds check makes a position beyond the current rows a no-op.
            if (mData != null && mData.size() > position) {
                CloudStorageCardItem cloudStorageCardItem = mData.get(position);
                if (cloudStorageCardItem.getCloudBean() == null) {
                    return;
                }
                BuyAndFree.CloudBean cloudBean = cloudStorageCardItem.getCloudBean();
                int id = view.getId();
                // Only the two service-id child views copy; clicks on any other child view are
                // ignored.
                if (id == R.id.free_service_id || id == R.id.service_id) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("clip", cloudBean.getPlanId()));
                    ToastUtil.showLongToast(CloudStorageCardActivity.this, R.string.copy_successfully);
                }
            }
        });

    }

    @Override
    public void initView() {
        mExpiredTv = findViewById(R.id.tv_expired);
        mBackIv = findViewById(R.id.iv_back);
        // The expired screen builds the same adapter with true as the last argument.
        mCloudStorageCardAdapter = new CloudStorageCardAdapter(this, mData, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCloudStorageCardAdapter);
        mNoDataLayout = findViewById(R.id.layout_nodata);
        loadingDialog = new BaseLoadingDialog(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_storage_card;
    }
}
