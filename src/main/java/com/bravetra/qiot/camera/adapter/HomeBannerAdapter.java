/*
 * Banner adapter that shows the image URL of each ImagesDTO in a full-size ImageView built in
 * code, loaded with Glide. Only the two-argument constructor stores the context that onBindView
 * passes to Glide.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean.ImagesDTO, HomeBannerAdapter.ImageHolder> {

    public Context context;
    public HomeBannerAdapter(List<HomeBannerBean.ImagesDTO> data) {
        super(data);
    }

    public HomeBannerAdapter(List<HomeBannerBean.ImagesDTO> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerBean.ImagesDTO data, int position, int size) {
        Glide.with(context).load(data.getImageUrl()).into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER keeps the image unscaled in the middle of the banner, whereas ImageAdapter
        // stretches its images with FIT_XY.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new ImageHolder(imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The item view is the ImageView itself, so this cast holds for holders built by
            // onCreateHolder.
            this.imageView = (ImageView) itemView;
        }
    }
}
