/*
 * Binds a device-type picker. Type 10 rows are category name buttons, and types 1, 2 and 5 share
 * the card layout. Only type 5 cards are filled: a product's name, its Glide-loaded image and a
 * marker tied to product state 1. Types 1 and 2 fall to default and keep the layout as inflated.
 * Category rows show the item's selected flag twice: through the button's selected state and
 * through a white or tinted row background.
 */
package com.bravetra.qiot.camera.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DevTypeItem;

import java.util.List;

public class DevTypeQuickAdapter extends BaseMultiItemQuickAdapter<DevTypeItem, BaseViewHolder> {

    public DevTypeQuickAdapter(List list) {
        super(list);
        addItemType(1, R.layout.item_dev_type_card);
        addItemType(2, R.layout.item_dev_type_card);
        addItemType(5, R.layout.item_dev_type_card);
        addItemType(10, R.layout.item_dev_type_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DevTypeItem item) {
        // The holder's view type comes from the item's type, so each case handles exactly the
        // items registered for it.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 5: {
                helper.setText(R.id.tv_name, item.getProductData().getName());
                ImageView iv_url = helper.findView(R.id.iv_url);
                Glide.with(getContext()).load(item.getProductData().getImage()).into(iv_url);
                // The new_state marker shows only when state is 1. It is set on each bind, so
                // recycled cards don't keep it.
                helper.setVisible(R.id.new_state,item.getProductData().getState()==1);
            }
            break;
            case 10: {
                LinearLayout layout_type = helper.findView(R.id.layout_type);
                TextView btn_type_name = helper.findView(R.id.btn_type_name);
                if (item != null && item.getProductType() != null) {
                    btn_type_name.setText(item.getProductType().getName());
                    btn_type_name.setSelected(item.isSelected());
                    if (item.isSelected()) {
                        // The background is set in both branches, so a row that loses its
                        // selection returns to the tinted colour on rebind.
                        layout_type.setBackgroundColor(Color.WHITE);
                    } else {
                        layout_type.setBackgroundColor(QCYApplication.getContext().getResources().getColor(R.color.scan_device_type));
                    }
                }
            }
            break;
            default:
                break;
        }
    }
}
