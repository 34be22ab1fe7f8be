/*
 * Shows image-flip setting options as a multi-type list in which only view type 5 is given a
 * layout and bound. Each SettingOptionItem that carries an ImageFlipBean gets its key text, an
 * optional tip and an image loaded by resource ID. The row whose layout position equals
 * defPosition shows the check view and the highlight colour. setDefPosition moves that selection
 * and redraws the whole list.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ImageFlipBean;
import com.bravetra.qiot.camera.bean.SettingOptionItem;

import java.util.List;

public class ImageFlipAdapter extends BaseMultiItemQuickAdapter<SettingOptionItem, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is selected until setDefPosition is called.
     */
    public int defPosition = -1;

    public ImageFlipAdapter(Context context, List<SettingOptionItem> data) {
        super(data);
        addItemType(5, R.layout.item_setting_imageflip);
        // Taps on the check view come back through the base adapter's child-click listener.
        addChildClickViewIds(R.id.cb_option);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SettingOptionItem settingOptionItem) {
        switch (helper.getItemViewType()) {
            case 5:
                // Items without an ImageFlipBean leave the recycled row as it was last bound.
                if (settingOptionItem.getImageFlipBean() != null) {
                    ImageFlipBean item = settingOptionItem.getImageFlipBean();
                    helper.setText(R.id.tv_option, item.getKey());
                    ImageView iv_image = helper.getView(R.id.iv_image);
                    TextView tv_imageflip_tip = helper.getView(R.id.tv_imageflip_tip);
                    if (item.isShowTip()) {
                        tv_imageflip_tip.setVisibility(View.VISIBLE);
                    } else {
                        tv_imageflip_tip.setVisibility(View.GONE);
                    }
                    Glide.with(getContext()).load(item.getImageID()).into(iv_image);

                    // Both branches set the visibility and the colour, so a recycled row drops an
                    // old selection.
                    if (helper.getLayoutPosition() == defPosition) {
                        helper.getView(R.id.cb_option).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.tv_option, getContext().getResources().getColor(R.color.color_FFAD00));
                    } else {
                        helper.getView(R.id.cb_option).setVisibility(View.INVISIBLE);
                        helper.setTextColor(R.id.tv_option, getContext().getResources().getColor(R.color.color_2B2B2B));
                    }
                }

                break;
            default:

                break;
        }
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        // A full refresh both clears the old row and marks the new one.
        notifyDataSetChanged();
    }
}
