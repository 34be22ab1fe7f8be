/*
 * Shows video files as thumbnails loaded from each FileBean's file path with slightly rounded
 * corners. A chosen-state view is laid over the row at defaultPosition. setDefaultPosition only
 * stores the position, and rows reflect it the next time they are bound.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.dortano.common.bean.FileBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoBitmapAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * Adapter position of the chosen video; -1 leaves every overlay hidden.
     */
    public int defaultPosition = -1;

    public VideoBitmapAdapter(@Nullable List<FileBean> data) {
        super(R.layout.item_album_video, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FileBean item) {
        // RoundedCorners(2) rounds each corner with a 2-pixel radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2));
        Glide.with(getContext()).load(item.getFilePath()).apply(requestOptions)
                .into((ImageView) helper.getView(R.id.image));
        // Visibility is set in both branches, so a recycled row drops an old overlay.
        if (defaultPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.choose_video_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.choose_video_view).setVisibility(View.GONE);
        }
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }
}
