/*
 * Lists the expired cloud storage plans from the BuyAndFree reply that CloudStorageCardActivity
 * passes in, and makes no network request of its own. initData reads the serialized reply and
 * turns each expired CloudBean into a CloudStorageCardItem keyed by its toll type. It hands these
 * rows to an adapter built with true as its last argument. Because the layout is shared with the
 * active-card screen, initView hides the expired link and sets its own title. initData relies on
 * initView having already created the adapter and the no-data layout.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.adapter.CloudStorageCardAdapter;
import com.bravetra.qiot.camera.bean.BuyAndFree;
import com.bravetra.qiot.camera.bean.CloudStorageCardItem;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageCardExpiredActivity extends BaseActivity {

    public LinearLayout mNoDataLayout;
    public TextView mExpiredTv;
    public ImageView mBackIv;
    public RecyclerView mRecyclerView;
    /**
     * The adapter is created with this exact list, and initData fills it in place.
     */
    public List<CloudStorageCardItem> mData = new ArrayList<>();
    public CloudStorageCardAdapter mCloudStorageCardAdapter;
    public BuyAndFree mBuyAndFree;

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mBuyAndFree = (BuyAndFree) intent.getSerializableExtra("buyAndFree");
            iotId = intent.getStringExtra("iotId");
        }
        // Clearing first means that each run of initData shows only the rows from the current
        // extra.
        mData.clear();
        // 数据未加载完成时传入的 buyAndFree 可能为空
        List<BuyAndFree.CloudBean> expired = mBuyAndFree != null ? mBuyAndFree.getExpired() : null;
        if (expired != null && expired.size() > 0) {
            for (int i = 0; i < expired.size(); i++) {
                BuyAndFree.CloudBean cloudBean = expired.get(i);
                int tollType = cloudBean.getTollType();
                CloudStorageCardItem cloudStorageCardItem = new CloudStorageCardItem(tollType, cloudBean);
                mData.add(cloudStorageCardItem);
            }
        }
        mCloudStorageCardAdapter.setList(mData);
        // With no expired plans, or a null reply, the no-data layout keeps its state and the list
        // stays empty.
        if (mData.size() > 0) {
            mNoDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The shared layout also contains the active screen's expired link, which this screen must
        // hide.
        mExpiredTv = findViewById(R.id.tv_expired);
        // 不显示“已过期的卡片”
        mExpiredTv.setVisibility(View.INVISIBLE);
        mBackIv = findViewById(R.id.iv_back);
        // 标题
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.expired_card);
        // The same list instance is passed so that the setList call in initData and the adapter
        // see the same rows.
        mCloudStorageCardAdapter = new CloudStorageCardAdapter(this, mData, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCloudStorageCardAdapter);
        mNoDataLayout = findViewById(R.id.layout_nodata);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_storage_card;
    }
}
