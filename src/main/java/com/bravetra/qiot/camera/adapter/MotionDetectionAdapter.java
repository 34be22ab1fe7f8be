/*
 * Binds house event records to list rows. Each row shows the clock part of the event time, an icon
 * and label picked by event type, and a rounded thumbnail loaded by Glide. The label joins a
 * detection string, a separator string and the device name, and DeviceUtil.getSeparationSpannable
 * styles the result.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.utils.DeviceUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MotionDetectionAdapter extends BaseQuickAdapter<HouseEventBean, BaseViewHolder> {

    public MotionDetectionAdapter(@Nullable List<HouseEventBean> data) {
        super(R.layout.item_motion_detection, data);
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void convert(@NotNull BaseViewHolder helper, HouseEventBean item) {
        // substring(11) drops the first eleven characters of the event time. For a string laid out
        // as yyyy-MM-dd HH:mm:ss this leaves HH:mm:ss. A string shorter than eleven characters
        // throws.
        helper.setText(R.id.time, item.getEventTime().substring(11));
        ImageView imageView = helper.getView(R.id.image);
        ImageView runImage = helper.getView(R.id.run_image);
        // Only types 1 and 3 set the icon and label. Any other type leaves those two views as the
        // row's previous binding left them.
        if (item.getEventType() == 1){
            runImage.setImageResource(R.mipmap.run_house);
            String motionDetection = getContext().getResources().getString(R.string.motion_detection) + getContext().getResources().getString(R.string.special_symbol)+
                    item.getDeviceName();
            helper.setText(R.id.motion_type, DeviceUtil.getSeparationSpannable(getContext(), motionDetection));
        }else if (item.getEventType() == 3){
            runImage.setImageResource(R.mipmap.humanoid);
            String motionDetection = getContext().getResources().getString(R.string.humanoid_detection) + getContext().getResources().getString(R.string.special_symbol)+
                    item.getDeviceName();
            helper.setText(R.id.motion_type, DeviceUtil.getSeparationSpannable(getContext(), motionDetection));
        }

        // RoundedCorners takes its radius in pixels, so the corners are 5 px whatever the screen
        // density. The placeholder shows until the thumbnail arrives.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(getContext()).load(item.getEventPicThumbUrl()).apply(options).placeholder(R.mipmap.message_no_image).into(imageView);
    }

}
