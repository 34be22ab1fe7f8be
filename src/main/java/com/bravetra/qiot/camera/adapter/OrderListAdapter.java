/*
 * Binds order records to list rows. Each row shows name, order id, device and product names, the
 * service period, the creation time, a purchase-type label and a status block. Each status has its
 * own block holding its total and discount lines; convert shows that block and hides the other
 * two. Taps on the copy, pay and delete views reach the child click listener.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.RecordsDTO, BaseViewHolder> {

    public OrderListAdapter(@Nullable List<OrderListBean.RecordsDTO> data) {
        super(R.layout.item_order, data);
        addChildClickViewIds(R.id.copy_image,R.id.to_pay,R.id.delete_order);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderListBean.RecordsDTO item) {
        helper.setText(R.id.order_title,item.getName());
        helper.setText(R.id.order_sn,item.getOrderId());
        helper.setText(R.id.device_name_content,item.getNickName());
        helper.setText(R.id.product_name_content,item.getProductName());
        // The period is one line: the start date, then the to string, then the end date, both
        // dates formatted by TimeStampDateYear.
        helper.setText(R.id.time_content,TimeUtil.TimeStampDateYear(item.getStartTime()) + getContext().getResources().getString(R.string.to) + TimeUtil.TimeStampDateYear(item.getEndTime()));
        helper.setText(R.id.order_time_content,TimeUtil.TimeStampDateTime(item.getCreateTime()));
        // Buy type 0 is first purchase, 1 is renewal and 2 is system gift. Any other value sets no
        // pay-type text.
        switch (item.getBuyType()){
            case 0:
                helper.setText(R.id.pay_type_content,getContext().getResources().getString(R.string.first_purchase));
                break;
            case 1:
                helper.setText(R.id.pay_type_content,getContext().getResources().getString(R.string.renew));
                break;
            case 2:
                helper.setText(R.id.pay_type_content,getContext().getResources().getString(R.string.system_gift));
                break;
        }

        // Status 0 means awaiting payment, 1 complete and 2 closed. setGone(id, true) hides a view
        // and false shows it, so each case leaves exactly one of the paid, complete and close
        // blocks visible and colours the status text. Any other status changes none of these
        // views.
        switch (item.getStatus()){
            case 0:
                helper.setGone(R.id.paid_layout,false);
                helper.setGone(R.id.complete_layout,true);
                helper.setGone(R.id.close_layout,true);
                helper.setText(R.id.order_status,R.string.to_be_paid);
                helper.setTextColor(R.id.order_status,getContext().getResources().getColor(R.color.color_FFAE72));
                // Each amount line joins a label, the currency and the number. A currency of "$"
                // with price 9.9 gives the total-pay label followed by $9.9, and the discount line
                // is built the same way.
                helper.setText(R.id.paid_total_pay,getContext().getResources().getString(R.string.total_pay)+item.getCurrency()+item.getPrice());
                helper.setText(R.id.paid_coupon,getContext().getResources().getString(R.string.discount)+item.getCurrency()+item.getDiscount());
                break;
            case 1:
                helper.setGone(R.id.paid_layout,true);
                helper.setGone(R.id.complete_layout,false);
                helper.setGone(R.id.close_layout,true);
                helper.setText(R.id.order_status,R.string.already_complete);
                helper.setTextColor(R.id.order_status,getContext().getResources().getColor(R.color.color_AFAFAF));
                helper.setText(R.id.complete_total_pay,getContext().getResources().getString(R.string.total_pay)+item.getCurrency()+item.getPrice());
                helper.setText(R.id.complete_coupon,getContext().getResources().getString(R.string.discount)+item.getCurrency()+item.getDiscount());
                break;
            case 2:
                helper.setGone(R.id.paid_layout,true);
                helper.setGone(R.id.complete_layout,true);
                helper.setGone(R.id.close_layout,false);
                helper.setText(R.id.order_status,R.string.already_close);
                helper.setTextColor(R.id.order_status,getContext().getResources().getColor(R.color.color_AFAFAF));
                helper.setText(R.id.close_total_pay,getContext().getResources().getString(R.string.total_pay)+item.getCurrency()+item.getPrice());
                helper.setText(R.id.close_coupon,getContext().getResources().getString(R.string.discount)+item.getCurrency()+item.getDiscount());
                break;
        }

    }
}
