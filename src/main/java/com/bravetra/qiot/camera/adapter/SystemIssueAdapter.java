/*
 * Lists system issue titles, each with a separator view that is shown on every row except the one
 * at adapter position 1.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.SystemIssueBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SystemIssueAdapter extends BaseQuickAdapter<SystemIssueBean, BaseViewHolder> {

    public SystemIssueAdapter(@Nullable List<SystemIssueBean> data) {
        super(R.layout.item_system_issue, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SystemIssueBean item) {
        // Both branches set visibility, so a recycled row at another position gets its separator
        // back.
        if (helper.getAdapterPosition() == 1) {
            helper.getView(R.id.view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.issue, item.getTitle());

    }
}
