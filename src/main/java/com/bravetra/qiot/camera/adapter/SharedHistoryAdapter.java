/*
 * Shows each SharedUserBean's result text in a one-line list, reusing the Wi-Fi history row layout
 * and its wifi_name text view.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.SharedUserBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SharedHistoryAdapter extends BaseQuickAdapter<SharedUserBean, BaseViewHolder> {
    public SharedHistoryAdapter(@Nullable List<SharedUserBean> data) {
        super(R.layout.item_wifi_history, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SharedUserBean item) {
        // Only the result string is shown; no other field of the bean is read.
        helper.setText(R.id.wifi_name, item.getResult());
    }
}
