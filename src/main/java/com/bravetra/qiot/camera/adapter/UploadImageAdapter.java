/*
 * Shows images from path or URL strings loaded with Glide, with a no-image placeholder while each
 * one loads.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UploadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_upload_image, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        // Each string goes straight to Glide, which accepts local file paths and URLs alike.
        Glide.with(getContext()).load(item)
                .placeholder(R.mipmap.message_no_image).into(image);
    }
}
