/*
 * Banner adapter that displays local drawable resources from DataBean items. Each one sits in a
 * full-size ImageView and is stretched to fill the page with FIT_XY.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    /**
     * Copies the given items into the base adapter's own list instead of keeping the caller's
     * list, then redraws every page.
     */
    public void updateData(List<DataBean> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // imageRes is a drawable resource id set directly on the view, so no image-loading library
        // is involved.
        holder.imageView.setImageResource(data.imageRes);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView;
        }
    }

}
