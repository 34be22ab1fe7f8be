/*
 * Shows image URL strings in item_image_add cells using Glide. Each cell has a delete icon whose
 * taps the base adapter reports as child clicks.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAddAdapter(@Nullable List<String> data) {
        super(R.layout.item_image_add, data);
        addChildClickViewIds(R.id.delete_image);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String imageUrl) {
        ImageView sdv = holder.getView(R.id.sdv);
        ImageView delete = holder.getView(R.id.delete_image);

        // Cells at adapter position 3 and beyond hide their image, so only the first three images
        // show. For example, a fourth URL at position 3 is bound but stays invisible.
        if (holder.getAdapterPosition() >= 3) {
            sdv.setVisibility(View.GONE);
        } else {
            sdv.setVisibility(View.VISIBLE);
        }

        if (imageUrl.contains("android.resource://")) {
            sdv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            delete.setVisibility(View.GONE);
        } else {
            sdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            delete.setVisibility(View.VISIBLE);
        }

        Glide.with(getContext()).load(imageUrl).into(sdv);
    }
}
