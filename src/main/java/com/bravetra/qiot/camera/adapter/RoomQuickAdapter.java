/*
 * Binds two view types. Type 1 shows a device group name with its selected state, and type 2 is an
 * add entry whose tv_add taps go to the child-click listener.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.UpdateNameItem;

import java.util.List;

public class RoomQuickAdapter extends BaseMultiItemQuickAdapter<UpdateNameItem, BaseViewHolder> {
    public RoomQuickAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_update_name);
        addItemType(2, R.layout.item_update_name_add);
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UpdateNameItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // When mBindDeviceGroup is null the row is not bound, so a recycled view keeps its
                // earlier text and selection.
                if (null != item.mBindDeviceGroup) {
                    TextView tv_name = helper.getView(R.id.tv_name);
                    tv_name.setText(item.mBindDeviceGroup.name);
                    tv_name.setSelected(item.isSelected());
                }
                break;
            // Type 2 uses a fixed layout and needs no data.
            default:
        }
    }
}
