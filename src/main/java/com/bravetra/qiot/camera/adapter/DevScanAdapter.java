/*
 * Shows devices found by a scan, one type 1 row per item, with the found device's name and a fixed
 * camera drawable loaded through Glide. Each bound name is logged under QDeviceAddBusiness's tag.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DevScanItem;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.List;

public class DevScanAdapter extends BaseMultiItemQuickAdapter<DevScanItem, BaseViewHolder> {
    public DevScanAdapter(List list) {
        super(list);
        addItemType(1, R.layout.item_dev_scan);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DevScanItem item) {
        // Items without a found-device entry are skipped, so the recycled row keeps its name and
        // image.
        if (item != null && item.mFoundDeviceListItem != null) {
            LogUtil.i(QDeviceAddBusiness.TAG, "convert--item.mFoundDeviceListItem.deviceName:" + item.mFoundDeviceListItem.deviceName);
            helper.setText(R.id.tv_name, item.mFoundDeviceListItem.deviceName);
            ImageView iv_url = helper.findView(R.id.iv_url);
            // The drawable id is boxed as an Integer, so Glide loads it as a resource rather than
            // as a URL or path.
            Glide.with(getContext()).load(Integer.valueOf(R.drawable.ic_camera1)).into(iv_url);
        }
    }
}
