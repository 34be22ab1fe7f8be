/*
 * Binds device records to list rows. Each row shows the product name, nickname, a category image
 * loaded through Glide, and a shared-count line. That line joins a prefix string, the share number
 * and a suffix string.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.MyDeviceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyDeviceAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {

    public MyDeviceAdapter(@Nullable List<MyDeviceBean> data) {
        super(R.layout.item_my_device,data);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, MyDeviceBean item) {
        // Only the first row hides the view with id view; every later row shows it.
        if (helper.getAdapterPosition() == 0){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.product_name,item.getProductName());
        helper.setText(R.id.device_nick_name,item.getNickName());
        Glide.with(getContext()).load(item.getCategoryImage()).into((ImageView) helper.getView(R.id.product_image));
        ((TextView)helper.getView(R.id.description)).setText(getContext().getResources().getString(R.string.already_shared)+item.getShareNum() + getContext().getResources().getString(R.string.people));
    }

}
