/*
 * Lists cloud storage rights: each row shows a label from getKey and an image that Glide loads
 * from getImage, and both values are logged on each bind. setDefSelect stores a position in
 * defItem and redraws the whole list.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudStorageRights;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CloudStorageRightsAdapter extends BaseQuickAdapter<CloudStorageRights, BaseViewHolder> {

    /**
     * Starts at -1, which matches no adapter position.
     */
    public int defItem = -1;

    public CloudStorageRightsAdapter(@Nullable List<CloudStorageRights> data) {
        super(R.layout.item_cloud_storage_rights, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloudStorageRights cloudStorageRights) {
        if (cloudStorageRights != null) {
            LogUtil.i("CloudStorageServiceActivity", "cloudStorageRights.getKey():" + cloudStorageRights.getKey());
            helper.setText(R.id.tv1, cloudStorageRights.getKey());
            ImageView imageView = helper.getView(R.id.iv1);
            LogUtil.i("CloudStorageServiceActivity", "cloudStorageRights.getImage():" + cloudStorageRights.getImage());
            // Glide ties the load to the adapter's context, and into replaces any earlier request
            // on the recycled ImageView.
            Glide.with(getContext()).load(cloudStorageRights.getImage()).into(imageView);
        }
    }

    public void setDefSelect(int position) {
        defItem = position;
        // notifyDataSetChanged rebinds every row, not only the old and new positions.
        notifyDataSetChanged();
    }
}
