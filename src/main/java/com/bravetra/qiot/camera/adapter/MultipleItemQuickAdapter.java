/*
 * Renders a settings screen from MultipleItem entries, and each entry's item type picks its row
 * layout through addItemType. convert switches on the same type to fill that layout: titles,
 * key/value messages, switches with or without a message line, a title with a red dot, and an
 * account card. Taps on switch_setting reach the caller's child click listener.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Every type an item can report needs a matching addItemType call here, or the adapter has no
     * layout for it. The raw list must hold MultipleItem elements.
     */
    public MultipleItemQuickAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.item_setting_parent);
        addItemType(7, R.layout.item_setting_msg);
        addItemType(8, R.layout.item_setting_msg_nonext);
        addItemType(5, R.layout.item_setting_swtich);
        addItemType(11, R.layout.item_setting_swtich_msg);
        addItemType(6, R.layout.item_account_card);
        addItemType(10, R.layout.item_setting_dot);
        addItemType(9, R.layout.item_setting_unbind);
        // Switch taps come back through the child click listener. convert only sets each switch's
        // checked state from ItemSwitch, so the listener must update the item for later rebinds to
        // show the new value.
        addChildClickViewIds(R.id.switch_setting);


    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, final MultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv, item.getContent());
                break;
            case 11:
                // Types 11 and 5 bind nothing when the item has no ItemSwitch.
                if (null != item.getSettingSwitch()) {
                    ItemSwitch tmp = item.getSettingSwitch();
                    helper.setText(R.id.tv_key, tmp.getKey());
                    helper.setText(R.id.tv_msg, tmp.getMsg());
                    boolean switchState = tmp.getSwitchValue();
                    SwitchButton switchButton = helper.getView(R.id.switch_setting);
                    switchButton.setChecked(switchState);
                }
                break;
            case 7:
            // Types 7 and 8 share binding; their two layouts must both contain tv and tv_msg.
            case 8:
                if (null != item.getItemMessage()) {
                    ItemMessage itemMessage = item.getItemMessage();
                    helper.setText(R.id.tv, itemMessage.getKey());
                    helper.setText(R.id.tv_msg, itemMessage.getValue());
                }
                break;

            // The red point is shown only while the item's flag is true, and is removed from
            // layout otherwise.
            case 10:
                helper.setText(R.id.tv, item.getContent());
                View flagView = helper.getView(R.id.red_point_view);
                if (item.getFlag()) {
                    flagView.setVisibility(View.VISIBLE);
                } else {
                    flagView.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (null != item.getSettingSwitch()) {
                    ItemSwitch tmp = item.getSettingSwitch();
                    helper.setText(R.id.tv, tmp.getKey());
                    boolean switchState = tmp.getSwitchValue();
                    SwitchButton switchButton = helper.getView(R.id.switch_setting);
                    switchButton.setChecked(switchState);
                }
                break;
            case 6:
                helper.setText(R.id.tv, item.getContent());
                break;
        }
    }
}
