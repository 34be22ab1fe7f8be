/*
 * Lists service validity periods. Each row shows the start and end timestamps formatted by
 * TimeUtil.TimeStampDateYear, joined by the localized "to" string.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.Invalidation;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceCycleDetailAdapter extends BaseQuickAdapter<Invalidation, BaseViewHolder> {
    public ServiceCycleDetailAdapter(@Nullable List<Invalidation> data) {
        super(R.layout.item_service_cycle, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Invalidation item) {
        // The parts are joined directly, so any spacing has to come from the "to" resource.
        helper.setText(R.id.time, TimeUtil.TimeStampDateYear(item.getStartTime()) + getContext().getResources().getString(R.string.to) + TimeUtil.TimeStampDateYear(item.getEndTime()));
    }
}
