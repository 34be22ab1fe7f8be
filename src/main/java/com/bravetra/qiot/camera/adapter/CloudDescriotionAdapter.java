/*
 * Shows key/value pairs taken from CloudDetailItem fields, one row per item.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudDetailItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CloudDescriotionAdapter  extends BaseQuickAdapter<CloudDetailItem, BaseViewHolder> {
    /**
     * setDefSelect stores this value and redraws the list, but convert does not read it, so rows
     * look the same whatever value is set.
     */
    public int defItem = -1;
    public CloudDescriotionAdapter(@Nullable List<CloudDetailItem> data) {
        super(R.layout.item_cloud_decrctionion, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloudDetailItem item) {
        // Reads the public key and value fields directly rather than through getters.
        helper.setText(R.id.cloud_key,item.key);
        helper.setText(R.id.cloud_value,item.value);
    }
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        this.notifyDataSetChanged();
    }
}
