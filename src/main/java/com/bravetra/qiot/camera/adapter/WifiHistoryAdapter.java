package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.WifiHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists the saved Wi-Fi networks in the network picker popup. Each row shows getWifiName in the
 * wifi_name text view.
 */
public class WifiHistoryAdapter extends BaseQuickAdapter<WifiHistory, BaseViewHolder> {
    public WifiHistoryAdapter(@Nullable List<WifiHistory> data) {
        super(R.layout.item_wifi_history, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WifiHistory item) {
        helper.setText(R.id.wifi_name, item.getWifiName());
    }
}
