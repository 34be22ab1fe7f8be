/*
 * Feeds a banner carousel with images. onCreateHolder builds a full-size, centred ImageView in
 * code for each page, and onBindView loads that entry's image URL into it with Glide.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<UserInfoData.ImagesDTO, BannerImageAdapter.ImageHolder> {
    /**
     * Only the two-argument constructor sets this field, and onBindView passes it to Glide on
     * every bind.
     */
    public Context context;
    public BannerImageAdapter(List<UserInfoData.ImagesDTO> mDatas) {
        super(mDatas);
    }

    public BannerImageAdapter(List<UserInfoData.ImagesDTO> mDatas, Context mContext) {
        super(mDatas);
        this.context = mContext;
    }
    @Override
    public void onBindView(ImageHolder holder, UserInfoData.ImagesDTO data, int position, int size) {
        Glide.with(context).load(data.getImageUrl()).into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER draws the image at its own size in the middle of the page, without scaling it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new ImageHolder(imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView.
            this.imageView = (ImageView) view;
        }
    }
}
