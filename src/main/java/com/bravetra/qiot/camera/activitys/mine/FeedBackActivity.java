/*
 * Shows the help and feedback screen: a list of common system issues fetched through MineModel,
 * under a fixed header view. initData shows the loading dialog and requests the list; the success
 * callback appends the results and refreshes the adapter, and both callbacks close the dialog. The
 * title bar's right text opens MyFeedbackActivity, the question feedback view opens
 * QuestionFeedbackActivity, and tapping an issue sends that SystemIssueBean to IssueDetailActivity
 * as "issueDetail".
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.SystemIssueAdapter;
import com.bravetra.qiot.camera.bean.SystemIssueBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.MineModel;

import java.util.ArrayList;
import java.util.List;

/*
 * 帮助与反馈
 */
public class FeedBackActivity extends BaseToolActivity implements NetworkCallBack.GetSystemIssueListener {
    public RecyclerView recyclerView;
    public SystemIssueAdapter systemIssueAdapter;
    public List<SystemIssueBean> systemIssueBeanList = new ArrayList<>();

    public TextView questionFeedback;

    public MineModel mineModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.help_and_feedback));
        // Turns the title bar's right text into a visible, dark, 14 sp "my feedback" link.
        rightTextView.setText(getResources().getString(R.string.my_feedback));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextSize(14f);
        rightTextView.setTextColor(getResources().getColor(R.color.color_2B2B2B));
    }

    @Override
    public void initData(Bundle bundle) {
        mineModel = new MineModel();
        mineModel.setGetSystemIssueListener(this);
        loadingDialog.show();
        mineModel.getSystemIssueList();
    }

    @Override
    public void initView() {
        rightTextView.setOnClickListener(view -> {
            startActivityByClass(MyFeedbackActivity.class);
        });
        questionFeedback = findViewById(R.id.question_feedback);
        questionFeedback.setOnClickListener(view -> {
            startActivityByClass(QuestionFeedbackActivity.class);
        });
        recyclerView = findViewById(R.id.recycler_view);
        systemIssueAdapter = new SystemIssueAdapter(systemIssueBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(systemIssueAdapter);
        View headView = getLayoutInflater().inflate(R.layout.system_issue_header, recyclerView, false);
        // The header sits above the issue rows.
        systemIssueAdapter.addHeaderView(headView);
        systemIssueAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(this, IssueDetailActivity.class);
            intent.putExtra("issueDetail", systemIssueBeanList.get(position));
            startActivity(intent);
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the model's listener slot when the screen is destroyed.
        mineModel.setGetSystemIssueListener(null);
    }

    @Override
    public void onGetSystemIssueSuccess(List<SystemIssueBean> data) {
        loadingDialog.dismiss();
        // Appends to the list the adapter was built with, then passes it back through setList to
        // refresh the rows.
        systemIssueBeanList.addAll(data);
        systemIssueAdapter.setList(systemIssueBeanList);
    }

    @Override
    public void onGetSystemIssueError(Throwable throwable) {
        // On failure only the dialog closes; the list stays empty below the header.
        loadingDialog.dismiss();
    }


}
