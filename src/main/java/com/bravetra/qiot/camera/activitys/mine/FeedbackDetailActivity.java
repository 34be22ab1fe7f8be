/*
 * Displays one feedback record, received as the "feedbackRecord" extra, without editing: its
 * content, creation time, reply state and attached images. initData fills views that initView
 * looked up, so initView must have run first. Images come from a comma-separated string and show
 * in a three-column grid; tapping one opens ImageViewActivity at that position with the whole set.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.UploadImageAdapter;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.dortano.common.bean.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackDetailActivity extends BaseToolActivity {

    public RecyclerView recyclerView;

    /**
     * Image paths split from the record; pictureSelectList holds the same paths in the same order,
     * wrapped as FileBean.
     */
    public List<String> imageList = new ArrayList<>();

    public UploadImageAdapter imageAdapter;

    public MyFeedbackBean.RecordsDTO feedbackBean;

    public List<FileBean> pictureSelectList = new ArrayList<>();

    public LinearLayout replyLayout;

    public TextView customerServiceReply;

    public TextView replyTime;

    public TextView replyStatus;

    public TextView feedbackContent;

    public TextView createTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_feedback));
    }

    @Override
    public void initData(Bundle bundle) {
        feedbackBean = (MyFeedbackBean.RecordsDTO) getIntent().getSerializableExtra("feedbackRecord");
        // Status 0 means not yet answered and hides the reply block; any other status shows the
        // reply text and reply time.
        if (feedbackBean.getStatus() == 0) {
            replyStatus.setText(getResources().getString(R.string.to_reply));
            replyLayout.setVisibility(View.GONE);
        } else {
            replyStatus.setText(getResources().getString(R.string.replied));
            customerServiceReply.setText(feedbackBean.getReplyContent());
            replyTime.setText(TimeUtil.TimeStampDateTime(feedbackBean.getReplyTime()));
            replyLayout.setVisibility(View.VISIBLE);
        }
        feedbackContent.setText(feedbackBean.getContent());
        createTime.setText(TimeUtil.TimeStampDateTime(feedbackBean.getCreateTime()));
        if (feedbackBean.getImage() != null) {
            // Splits on commas, so "a.jpg,b.jpg" gives two entries; a null image field leaves the
            // grid empty.
            imageList.addAll(Arrays.asList(feedbackBean.getImage().split(",")));
        }
        imageAdapter = new UploadImageAdapter(imageList);
        // Built in the same order as imageList, so the tapped grid position selects the same image
        // in the viewer.
        for (String path : imageList) {
            FileBean fileBean = new FileBean();
            fileBean.setFilePath(path);
            pictureSelectList.add(fileBean);
        }
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ImageViewActivity.class);
            // Flags the images as feedback attachments and passes the start position plus the full
            // list, so the viewer opens on the tapped image.
            intent.putExtra("isFeedbackImage",true);
            intent.putExtra("picturePosition", position);
            intent.putExtra("pictureList", (Serializable) pictureSelectList);
            startActivity(intent);
        });
        recyclerView.setAdapter(imageAdapter);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initView() {
        // Only lookups happen here; initData depends on these fields being set.
        recyclerView = findViewById(R.id.recycler_view);
        replyLayout = findViewById(R.id.reply_layout);
        customerServiceReply = findViewById(R.id.customer_service_reply);
        replyTime = findViewById(R.id.reply_time);
        replyStatus = findViewById(R.id.reply_status);
        feedbackContent = findViewById(R.id.feedback_content);
        createTime = findViewById(R.id.create_time);
    }
}
