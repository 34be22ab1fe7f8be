/*
 * Shows a single-choice list of setting options. The row at defPosition is highlighted with a
 * visible check view and orange text, and every other row hides the check and uses dark text.
 * Callers change the choice through setDefPosition, which redraws the list.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.SettingOptionItem;

import java.util.List;

public class SettingOptionkAdapter extends BaseMultiItemQuickAdapter<SettingOptionItem, BaseViewHolder> {

    /**
     * Layout position of the highlighted option; -1 leaves every row unhighlighted.
     */
    public int defPosition = -1;

    public SettingOptionkAdapter(Context context, List<SettingOptionItem> data) {
        super(data);
        // item type 1: setting option
        addItemType(1, R.layout.item_setting_option);
        // Clicks on cb_option are delivered through the child click listener.
        addChildClickViewIds(R.id.cb_option);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SettingOptionItem item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                helper.setText(R.id.tv_option, item.getContent());
                // Both branches set visibility and text color, so a recycled row loses any earlier
                // highlight.
                if (helper.getLayoutPosition() == defPosition) {
                    helper.getView(R.id.cb_option).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_option, getContext().getResources().getColor(R.color.color_FFAD00));
                } else {
                    helper.getView(R.id.cb_option).setVisibility(View.GONE);
                    helper.setTextColor(R.id.tv_option, getContext().getResources().getColor(R.color.color_2B2B2B));
                }
                break;
            default:
                break;
        }
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        notifyDataSetChanged();
    }

}
