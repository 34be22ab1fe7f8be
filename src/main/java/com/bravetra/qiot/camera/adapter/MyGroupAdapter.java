/*
 * Binds groups to list rows showing the group name and its device count.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.MyGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyGroupAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {

    public MyGroupAdapter(@Nullable List<MyGroupBean> data) {
        super(R.layout.item_my_group,data);


    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyGroupBean item) {
        helper.setText(R.id.group_type,item.getName());
        // The count is joined straight onto the station string, so a number of 3 shows as 3
        // followed by that text.
        helper.setText(R.id.device_number,item.getNumber() + getContext().getResources().getString(R.string.station));

    }
}
