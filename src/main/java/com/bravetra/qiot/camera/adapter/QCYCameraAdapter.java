/*
 * Binds device beans to home-page cards. Each card shows the display name from DeviceUtil, online
 * or offline markers chosen from the status code, and a snapshot read from a local file through
 * Glide. It also shows a "new" badge when the bean's new-state is 1. The image is requested with a
 * fresh signature on every bind, so a snapshot saved again under the same file path is picked up.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.ImageUtil;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class QCYCameraAdapter extends BaseQuickAdapter<QCYDeviceInfoBean, BaseViewHolder> {

    public QCYCameraAdapter(@Nullable List<QCYDeviceInfoBean> data) {
        super(R.layout.item_home_ipc, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, QCYDeviceInfoBean item) {
        if (item != null) {

            // 显示名称
            viewHolder.setText(R.id.tv_ipc_name, DeviceUtil.getHomePageName(item));

            View lines = viewHolder.findView(R.id.green_point_view);
            int status = item.getStatus();
            LinearLayout linearLayout = viewHolder.findView(R.id.layout_offline);
            // Status 1 shows the green point and hides the offline layout, and status 3 does the
            // reverse. Any other value changes neither view, so both keep whatever an earlier bind
            // set.
            if (status == 1) {
                linearLayout.setVisibility(View.GONE);
                lines.setVisibility(View.VISIBLE);
            } else if (status == 3) {
                linearLayout.setVisibility(View.VISIBLE);
                lines.setVisibility(View.GONE);
            }

            // 图片 加载
            ImageView imageview = viewHolder.findView(R.id.iv_ipc);
            // The snapshot is looked up by the device's iotId.
            File file = ImageUtil.getImageToHomeFile(item.getIotId());

            //以当前显示的图为占位图
            ObjectKey signature = new ObjectKey(System.currentTimeMillis());
            // The image currently shown is used as the placeholder, so the old snapshot stays on
            // screen while the new one loads. The error drawable appears when the file cannot be
            // loaded, and dontAnimate avoids a fade between the two.
            RequestOptions options = new RequestOptions()
                    .placeholder(imageview.getDrawable())
                    .error(R.drawable.icon_home_item_test)
                    .dontAnimate()
                    .signature(signature);
            Glide.with(getContext()).load(file).apply(options).into(imageview);

            //显示new标志
            viewHolder.setVisible(R.id.new_state, item.getDeviceInfoNewBean() != null && item.getDeviceInfoNewBean().getState() == 1);
        }
    }

}
