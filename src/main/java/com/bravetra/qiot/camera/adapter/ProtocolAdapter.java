package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.UserInfoData;

import org.jetbrains.annotations.NotNull;

/**
 * One row per protocol (terms, privacy policy...), showing its title. The URL is read by the
 * caller on click.
 */
public class ProtocolAdapter extends BaseQuickAdapter<UserInfoData.ProtocolurlDTO, BaseViewHolder> {

    public ProtocolAdapter() {
        super(R.layout.item_privacy_policy);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserInfoData.ProtocolurlDTO item) {
        helper.setText(R.id.privacy_policy_name, item.getTitle());
    }
}
