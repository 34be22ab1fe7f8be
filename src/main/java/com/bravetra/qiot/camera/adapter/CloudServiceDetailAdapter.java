/*
 * Shows cloud service details as a simple list, filling each row's title and body from the bean's
 * getters.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudServiceDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CloudServiceDetailAdapter extends BaseQuickAdapter<CloudServiceDetailBean, BaseViewHolder> {
    public CloudServiceDetailAdapter(@Nullable List<CloudServiceDetailBean> data) {
        super(R.layout.item_cloud_service_detail, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloudServiceDetailBean item) {
        // Both views are set on every bind, so recycled rows never keep text from an earlier item.
        helper.setText(R.id.detail_title,item.getDetailTitle());
        helper.setText(R.id.detail_body,item.getDetailBody());
    }
}
