/*
 * Binds notice records to rows. Each row shows a circular avatar, the title, the creation date
 * from TimeUtil.TimeStampDateYear, the text and an unread marker.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.NoticeBean;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.RecordsDTO, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeBean.RecordsDTO> data) {
        super(R.layout.item_notice,data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NoticeBean.RecordsDTO item) {
        ImageView shareImage = helper.getView(R.id.iv_share);
        // CircleCrop crops the loaded avatar to a circle, and the user logo shows until the image
        // arrives.
        Glide.with(getContext()).load(item.getAvatar())
                .placeholder(R.drawable.user_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(shareImage);
        helper.setText(R.id.notice_type,item.getTitle());
        helper.setText(R.id.notice_time,TimeUtil.TimeStampDateYear(item.getCreateTime()));
        helper.setText(R.id.notice_body,item.getText());
        // isRead of 0 counts as unread and shows the point view. Any other value removes the point
        // from layout.
        helper.getView(R.id.point_view).setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
    }
}
