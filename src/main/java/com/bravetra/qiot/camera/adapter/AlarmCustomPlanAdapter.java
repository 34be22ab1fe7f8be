/*
 * Maps alarm plan items to one of two row layouts by item type: type 1 uses item_alarm_plan_custom
 * and type 2 uses item_alarm_plan_add. convert binds nothing for either type, so each row shows
 * its layout as inflated.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.AlarmPlanItem;

import java.util.List;

public class AlarmCustomPlanAdapter extends BaseMultiItemQuickAdapter<AlarmPlanItem, BaseViewHolder> {
    /**
     * The context argument is not kept; layouts are inflated by the base adapter.
     */
    public AlarmCustomPlanAdapter(Context context, List<AlarmPlanItem> data) {
        super(data);
        //  绑定 layout 对应 ITEM_TYPE
        addItemType(1, R.layout.item_alarm_plan_custom);
        addItemType(2, R.layout.item_alarm_plan_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmPlanItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                break;
        }
    }
}
