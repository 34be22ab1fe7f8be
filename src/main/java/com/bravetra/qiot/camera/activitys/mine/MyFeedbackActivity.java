/*
 * Lists the user's feedback records page by page from MineModel and supports pull-to-refresh and
 * load-more. Tapping a record opens FeedbackDetailActivity. The activity registers itself as
 * MineModel's listener and requests page 0 at start. Each response arrives in
 * onMyFeedbackListSuccess or onMyFeedbackListError, which release the loading and refresh
 * indicators. Successful pages are appended to feedbackBeanList. The adapter is built on that same
 * list, so clearing or appending to it changes what is shown.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.MyFeedbackAdapter;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.MineModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends BaseToolActivity implements NetworkCallBack.MyFeedbackListListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public List<MyFeedbackBean.RecordsDTO> feedbackBeanList = new ArrayList<>();
    public MyFeedbackAdapter myFeedbackAdapter;
    public LinearLayout noFeedBackLayout;
    /**
     * Zero-based index of the last page requested. onLoadMore advances it before a request, and an
     * error steps it back.
     */
    public int pageNum = 0;
    /**
     * Total record count reported by the last response. Load-more stops once the list holds this
     * many.
     */
    public int totalSize;
    public MineModel mineModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        mineModel = new MineModel();
        mineModel.setMyFeedbackListListener(this);
        loadingDialog.show();
        mineModel.getFeedbackList(pageNum);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_feedback));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        noFeedBackLayout = findViewById(R.id.no_feedback_layout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalSize 25 and 20 records loaded, the next page is requested.
                // Once 25 are loaded, the footer switches to no more data.
                if (feedbackBeanList.size() < totalSize) {
                    pageNum++;
                    mineModel.getFeedbackList(pageNum);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 0;
                // Clears the list and notifies the adapter at once, so old rows disappear while
                // page 0 is fetched again.
                feedbackBeanList.clear();
                myFeedbackAdapter.notifyDataSetChanged();
                mineModel.getFeedbackList(pageNum);
            }
        });
        myFeedbackAdapter = new MyFeedbackAdapter(feedbackBeanList);
        recyclerView.setAdapter(myFeedbackAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        CustomDecoration customDecoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15));
        recyclerView.addItemDecoration(customDecoration);
        myFeedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this,FeedbackDetailActivity.class);
            // Passes the tapped record object itself under the key "feedbackRecord".
            intent.putExtra("feedbackRecord",feedbackBeanList.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener so that a late response does not call back into this destroyed
        // activity.
        mineModel.setMyFeedbackListListener(null);
    }

    @Override
    public void onMyFeedbackListError(Throwable e) {
        loadingDialog.dismiss();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the failed page is requested again next time.
        // Page 0 is never decremented.
        if (pageNum > 0) {
            pageNum--;
        }
    }

    @Override
    public void onMyFeedbackListSuccess(MyFeedbackBean myFeedbackBean) {
        loadingDialog.dismiss();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        totalSize = myFeedbackBean.getTotal();
        // A null or empty page shows the empty layout and hides the list, whether it came from the
        // first load, a refresh or a load-more.
        if (myFeedbackBean.getRecords() != null && myFeedbackBean.getRecords().size() > 0) {
            noFeedBackLayout.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            feedbackBeanList.addAll(myFeedbackBean.getRecords());
            // Hands the adapter the same list reference after the new records are appended.
            myFeedbackAdapter.setList(feedbackBeanList);
        } else {
            noFeedBackLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feedback;
    }
}
