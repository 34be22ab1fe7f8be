/*
 * Binds playback dates for the land layout, the only registered type (1). The date text comes from
 * TimeUtil.getFormatCalendar, and the item's selected flag goes to tv_date.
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

public class PlaybackDateLandAdapter extends BaseMultiItemQuickAdapter<DateItem, BaseViewHolder> {

    public PlaybackDateLandAdapter(Context context, List data) {
        super(data);
        addItemType(1, R.layout.item_playback_date_land);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DateItem item) {
        // Only type 1 is bound; the default branch does nothing, and any other type has no
        // registered layout.
        switch (helper.getItemViewType()) {
            case 1:
                // A null calendar leaves the row unbound.
                if (item.mCalendar != null) {
                    String formatCalendar = TimeUtil.getFormatCalendar(item.mCalendar);
                    helper.setText(R.id.tv_date, formatCalendar);
                    TextView dateTV = helper.getView(R.id.tv_date);
                    dateTV.setText(formatCalendar);
                    dateTV.setSelected(item.isSelected);
                }
                break;

            default:
                break;
        }

    }
}
