/*
 * Binds each cloud service record to one row of item_cloud_service_manager. A numeric status picks
 * the status icon and the colour of the validity date, and two flags show a gift label and an
 * unread dot. The row is then filled with the product, the device nickname, the plan name and two
 * formatted timestamps. BaseQuickAdapter calls convert for each row it shows, so views set in both
 * branches of a condition are reset on every bind. An isRead of 0 shows the dot; any other value
 * removes it with GONE.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudServiceBean;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CloudServiceManagerAdapter extends BaseQuickAdapter<CloudServiceBean.RecordsDTO, BaseViewHolder> {

    public CloudServiceManagerAdapter(@Nullable List<CloudServiceBean.RecordsDTO> data) {
        super(R.layout.item_cloud_service_manager, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloudServiceBean.RecordsDTO item) {
        ImageView service_status_image = helper.getView(R.id.service_status_image);
        // Status 1 gets the red icon and colour FE6262. Statuses 2 and 3 share colour b6b6b6, with
        // green and gray icons. Any other value leaves both the icon and the colour as the
        // recycled row last had them.
        switch (item.getStatus()) {
            case 1: {
                service_status_image.setImageResource(R.mipmap.cloud_service_red);
                helper.setTextColor(R.id.valid_until, getContext().getResources().getColor(R.color.color_FE6262));
                break;
            }
            case 2: {
                service_status_image.setImageResource(R.mipmap.cloud_service_green);
                helper.setTextColor(R.id.valid_until, getContext().getResources().getColor(R.color.color_b6b6b6));
                break;
            }
            case 3: {
                service_status_image.setImageResource(R.mipmap.cloud_service_gray);
                helper.setTextColor(R.id.valid_until, getContext().getResources().getColor(R.color.color_b6b6b6));
                break;
            }
            default:
                break;
        }
        TextView system_gift = helper.getView(R.id.system_gift);
        // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not the
        // label shows.
        if (item.getBuyType() == 2) {
            //显示
            system_gift.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            system_gift.setVisibility(View.INVISIBLE);
        }
        //小红点
        helper.getView(R.id.point_view).setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.product, item.getProductName());
        helper.setText(R.id.devices, item.getNickName());
        helper.setText(R.id.set_meal, item.getPlanName());
        helper.setText(R.id.create_time, TimeUtil.TimeStampDateTime(item.getCreateTime()));
        // The end date uses TimeStampDateYear, while the create time above uses TimeStampDateTime.
        // The colour chosen by status applies to this text.
        helper.setText(R.id.valid_until, TimeUtil.TimeStampDateYear(item.getEndTime()));
    }
}
