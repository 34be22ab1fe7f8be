/*
 * Lists group devices by nickname, each row with a transfer button whose visibility hideTransfer
 * controls for the whole list.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceListGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceListGroupAdapter extends BaseQuickAdapter<DeviceListGroupBean, BaseViewHolder> {

    public boolean hideTransfer;

    public DeviceListGroupAdapter(@Nullable List<DeviceListGroupBean> data) {
        super(R.layout.item_device_group, data);
        addChildClickViewIds(R.id.transfer);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceListGroupBean item) {
        helper.setText(R.id.device_name, item.getNickName());


        // True hides the button on every row; false shows it.
        helper.setVisible(R.id.transfer,!hideTransfer);

    }

    public void setHideTransfer(boolean show) {
        hideTransfer = show;
        // Passing true hides the button on every row. All rows are rebound so the change shows at
        // once.
        notifyDataSetChanged();
    }


}
