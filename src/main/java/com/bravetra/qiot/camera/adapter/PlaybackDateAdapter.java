/*
 * Binds DateItem entries to rows showing a formatted calendar date. The text view's selected state
 * follows the item's isSelected so the layout can style the chosen date. Types 1 and 2 use the
 * plain and land layouts but are bound the same way, so both layouts must contain tv_date.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DateItem;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

public class PlaybackDateAdapter extends BaseMultiItemQuickAdapter<DateItem, BaseViewHolder> {
    public PlaybackDateAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.item_playback_date);
        addItemType(2, R.layout.item_playback_date_land);
        addChildClickViewIds(R.id.switch_setting);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DateItem item) {
        // An item with no calendar is left unbound.
        if (item.mCalendar != null) {
            String formatCalendar = TimeUtil.getFormatCalendar(item.mCalendar);
            helper.setText(R.id.tv_date, formatCalendar);
            TextView dateTV = helper.getView(R.id.tv_date);
            dateTV.setText(formatCalendar);
            dateTV.setSelected(item.isSelected);
        }

    }
}
