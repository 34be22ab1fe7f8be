/*
 * Shows a list of question types where only the row at defaultPosition shows its tick image, so
 * one choice is marked at a time.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuestionTypeAdapter extends BaseQuickAdapter<QuestionTypeBean, BaseViewHolder> {
    public QuestionTypeAdapter(@Nullable List<QuestionTypeBean> data) {
        super(R.layout.item_setting_option, data);
    }

    /**
     * -1 matches no adapter position, so no tick shows until a position is set.
     */
    public int defaultPosition = -1;

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, QuestionTypeBean item) {
        baseViewHolder.setText(R.id.tv_option, item.getName());

        ImageView imageView = baseViewHolder.getView(R.id.cb_option);
        // Each row is set either visible or gone, so a recycled holder cannot keep a tick from
        // another row.
        if (defaultPosition == baseViewHolder.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The whole list is refreshed because the previously ticked position is not kept.
     */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        notifyDataSetChanged();
    }
}
