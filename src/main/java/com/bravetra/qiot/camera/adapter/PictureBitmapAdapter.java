/*
 * Shows FileBean entries as picture rows. Glide loads each image from the entry's file path into
 * the row's image view.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.dortano.common.bean.FileBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PictureBitmapAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public PictureBitmapAdapter(@Nullable List<FileBean> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FileBean item) {
        // No placeholder or transform is set, so the view is blank until Glide delivers the image.
        Glide.with(getContext()).load(item.getFilePath()).into((ImageView) helper.getView(R.id.image));
    }
}
