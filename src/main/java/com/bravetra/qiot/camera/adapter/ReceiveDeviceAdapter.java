/*
 * Lists devices shared with the user. Each row shows the product name, the device nickname, and a
 * circular category image. A description line is built from two string resources placed around the
 * sharer's nickname. Taps on lift_share go to the adapter's child-click listener.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReceiveDeviceAdapter extends BaseQuickAdapter<ReceiveDeviceBean, BaseViewHolder>{
    public ReceiveDeviceAdapter(@Nullable List<ReceiveDeviceBean> data) {
        super(R.layout.item_receive_device, data);
        // Registers lift_share so its taps reach the child-click listener along with the row
        // position.
        addChildClickViewIds(R.id.lift_share);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, ReceiveDeviceBean item) {
        // The first row hides the divider view and every later row shows it, so no divider appears
        // above the top item.
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.product_name, item.getProductName());
        helper.setText(R.id.device_nick_name, item.getNickName());
        ImageView device_image = helper.getView(R.id.product_image);
        // The category image is cropped to a circle, with device_image_option shown while it loads
        // or if nothing is loaded.
        RequestBuilder<?> request = Glide.with(getContext()).load(item.getCategoryImage());
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        request.apply(requestOptions).placeholder(R.mipmap.device_image_option).into(device_image);
        ((TextView) helper.getView(R.id.description)).setText(getContext().getResources().getString(R.string.by) + item.getSharerNickName() + getContext().getResources().getString(R.string.share));
    }
}
