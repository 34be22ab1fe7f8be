/*
 * Binds feedback records to list rows. Each row shows a reply status, the content, the type label
 * and the creation time formatted by TimeUtil.TimeStampDateTime.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyFeedbackAdapter extends BaseQuickAdapter<MyFeedbackBean.RecordsDTO, BaseViewHolder> {

    public MyFeedbackAdapter(@Nullable List<MyFeedbackBean.RecordsDTO> data) {
        super(R.layout.item_my_feedback,data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyFeedbackBean.RecordsDTO item) {
        // Status 0 shows the awaiting-reply string. Every other value, not one particular code,
        // shows the replied string.
        helper.setText(R.id.feedback_status,item.getStatus() == 0 ? getContext().getResources().getString(R.string.to_reply) : getContext().getResources().getString(R.string.replied));
        helper.setText(R.id.feedback_body,item.getContent());
        helper.setText(R.id.feedback_type,item.getStrType());
        helper.setText(R.id.feedback_time, TimeUtil.TimeStampDateTime(item.getCreateTime()));

    }
}
