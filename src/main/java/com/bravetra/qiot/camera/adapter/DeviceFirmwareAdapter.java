/*
 * Lists devices that have a firmware update. Each row shows a Glide-loaded icon, the device name,
 * and the current and new versions appended to their localized labels. Only update_immediately is
 * registered for child clicks, so taps on it reach the listener with the row position.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceFirmwareBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceFirmwareAdapter extends BaseQuickAdapter<DeviceFirmwareBean, BaseViewHolder> {

    public DeviceFirmwareAdapter(@Nullable List<DeviceFirmwareBean> data) {
        super(R.layout.item_update_device, data);
        addChildClickViewIds(R.id.update_immediately);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceFirmwareBean item) {
        ImageView device_image = helper.getView(R.id.device_image);
        Glide.with(getContext()).load(item.getDeviceIcon()).into(device_image);
        helper.setText(R.id.device_name, item.getDeviceName());
        // The label and the version are concatenated directly, so any spacing or separator has to
        // come from the string resource.
        helper.setText(R.id.now_message, getContext().getResources().getString(R.string.now_message) + item.getCurrentVersion());
        helper.setText(R.id.new_message, getContext().getResources().getString(R.string.new_message) + item.getFirmwareVersion());
    }
}
