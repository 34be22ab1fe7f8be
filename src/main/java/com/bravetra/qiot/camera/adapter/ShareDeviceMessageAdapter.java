/*
 * Lists device shares that the recipient has not yet accepted. Each row shows the recipient's
 * round avatar, the user name, a status label and an action button whose text depends on the share
 * status. The button is registered as a child click view, so the host screen handles cancelling or
 * deleting, and this adapter only renders.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceShareListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareDeviceMessageAdapter extends BaseQuickAdapter<DeviceShareListBean.QcyuserNotacceptedDevicesDTO, BaseViewHolder> {

    public ShareDeviceMessageAdapter(@Nullable List<DeviceShareListBean.QcyuserNotacceptedDevicesDTO> data) {
        super(R.layout.item_share_message, data);
        // Taps on the delete button reach the child click listener; the button's label changes
        // with the status but its view id stays the same.
        addChildClickViewIds(R.id.delete);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceShareListBean.QcyuserNotacceptedDevicesDTO item) {

        ImageView avatar = (ImageView) helper.getView(R.id.avatar);
        // Crops the avatar to a circle and shows the default avatar until the image loads.
        Glide.with(getContext()).load(item.getRecipientrAvatar())
                .placeholder(R.mipmap.share_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatar);

        helper.setText(R.id.account, item.getRecipientUserName());
        //分享状态 1等待对方接收 3已经拒绝
        if (item.getStatus() == 1) {
            helper.setText(R.id.status, getContext().getResources().getString(R.string.wait_receive));
            helper.setText(R.id.delete, getContext().getResources().getString(R.string.cancel_shared));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.status, getContext().getResources().getString(R.string.already_forbid));
            helper.setText(R.id.delete, getContext().getResources().getString(R.string.delete));
        }
    }
}
