/*
 * Shows the user's cloud service orders as a paged list with pull-to-refresh and load-more.
 * initData requests page 1 behind the loading dialog. Each successful response appends its records
 * to mDataList, the same list the adapter was built with, and switches between the list and an
 * empty-state layout. Tapping an order opens its detail screen and, if the order is unread, asks
 * the server to mark it read; when that succeeds, the row is changed locally.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.CloudServiceDetailActivity;
import com.bravetra.qiot.camera.adapter.CloudServiceManagerAdapter;
import com.bravetra.qiot.camera.bean.CloudServiceBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.UserModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceManagerActivity extends BaseToolActivity implements NetworkCallBack.OnUserCloudSaveListener, NetworkCallBack.UpdateCloudSaveIsReadListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Passed to the adapter at construction and appended to on every page, so the adapter and this
     * activity share one list.
     */
    public List<CloudServiceBean.RecordsDTO> mDataList = new ArrayList<>();
    /**
     * Total order count from the latest response, compared with mDataList.size() to decide whether
     * another page exists.
     */
    public int totalSize;
    /**
     * Number of the page last requested. It is rolled back on error so that the next load-more
     * asks for the same page again.
     */
    public int pageNum = 1;

    public CloudServiceManagerAdapter managerAdapter;
    public UserModel userModel;
    public LinearLayout noServiceLayout;
    /**
     * Index of the last clicked item.
     */
    public int updatePosition = 0;
    /**
     * The unread order whose read-status update is in flight. Only the most recent click is kept.
     */
    private CloudServiceBean.RecordsDTO updateBean;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.cloud_service_manager));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userModel = new UserModel();
        userModel.setUserCloudSaveListener(this);
        userModel.setUpdateCloudSaveIsReadListener(this);
        loadingDialog.show();
        userModel.getUserCloudSaveList(pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_service_manager;
    }

    @Override
    public void initView() {

        recyclerView = findViewById(R.id.recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        managerAdapter = new CloudServiceManagerAdapter(mDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(managerAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalSize 25 and 10 loaded, page 2 is requested. Once all 25
                // are loaded, the footer switches to no-more-data.
                if (mDataList.size() < totalSize) {
                    pageNum++;
                    userModel.getUserCloudSaveList(pageNum);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps stale rows from showing, and
                // keeps page 1's records from being appended after old ones.
                mDataList.clear();
                managerAdapter.notifyDataSetChanged();
                pageNum = 1;
                userModel.getUserCloudSaveList(pageNum);
            }
        });
        noServiceLayout = findViewById(R.id.no_service_layout);

        managerAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudServiceBean.RecordsDTO orderBean = mDataList.get(position);
            updatePosition = position;
            // Only unread orders (isRead 0) trigger the server update; the detail screen opens in
            // every case.
            if (orderBean.getIsRead() == 0) {
                updateBean = orderBean;
                userModel.updateUserCloudSaveOrderIsRead(String.valueOf(orderBean.getId()), String.valueOf(orderBean.getTollType()));
            }
            Intent intent = new Intent(this, CloudServiceDetailActivity.class);
            // Putting the record into the intent requires RecordsDTO to be Serializable or
            // Parcelable.
            intent.putExtra("cloudServiceDetail", orderBean);
            intent.putExtra("orderId", orderBean.getOrderId());
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userModel.setUserCloudSaveListener(null);
    }

    @Override
    public void onUserCloudSaveError(Throwable throwable) {
        // Page 1 is never decremented. For example, if loading page 3 fails, pageNum drops back to
        // 2, so the next load-more requests page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        initCloudServiceListView();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @Override
    public void onUserCloudSaveSuccess(CloudServiceBean bean) {
        // The loading indicators stop even when bean is null; in that case the list and visibility
        // stay as they were.
        initCloudServiceListView();
        if (bean != null) {
            totalSize = bean.getTotal();
            mDataList.addAll(bean.getRecords());
            // The empty-state check runs after the append, so it shows only when no record has
            // been loaded at all.
            if (mDataList.size() == 0) {
                noServiceLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noServiceLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                managerAdapter.setList(mDataList);
            }
        }
    }

    /**
     * The same callbacks serve the first load, refresh and load-more, so all three indicators are
     * stopped together.
     */
    private void initCloudServiceListView() {
        loadingDialog.dismiss();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onUpdateIsReadError(Throwable throwable) {

    }

    @Override
    public void onUpdateIsReadSuccess(String bean) {
        // Marks the requested row locally with -1 if it is still listed, then hands the list
        // back to the adapter.
        if (updateBean != null && mDataList.contains(updateBean)) {
            updateBean.setIsRead(-1);
            managerAdapter.setList(mDataList);
        }
    }

}
