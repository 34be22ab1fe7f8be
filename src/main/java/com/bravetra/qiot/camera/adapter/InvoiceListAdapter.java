/*
 * Renders invoice records in item_invoicing rows: the title, device name, service period, purchase
 * type, choose icon, total price and discount. Each label is prefixed with a string resource.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.InvoiceListBean;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceListBean.RecordsDTO, BaseViewHolder> {

    public InvoiceListAdapter(@Nullable List<InvoiceListBean.RecordsDTO> data) {
        super(R.layout.item_invoicing, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InvoiceListBean.RecordsDTO item) {
        holder.setText(R.id.order_title, item.getName());
        holder.setText(R.id.device_name, getContext().getResources().getString(R.string.device_names) + item.getIotName());
        // TimeUtil formats both timestamps as yyyy-MM-dd, and they are joined with a hyphen into a
        // start-end span after the service_time label.
        holder.setText(R.id.time, getContext().getResources().getString(R.string.service_time) +
                TimeUtil.TimeStampDate(item.getStartTime(), "yyyy-MM-dd") + "-" +
                TimeUtil.TimeStampDate(item.getEndTime(), "yyyy-MM-dd"));
        // Buy type 0 shows the pay_type_first string and 1 shows pay_type_next; any other value
        // leaves the pay_type text unchanged.
        switch (item.getBuyType()) {
            case 0:
                holder.setText(R.id.pay_type, getContext().getResources().getString(R.string.pay_type_first));
                break;
            case 1:
                holder.setText(R.id.pay_type, getContext().getResources().getString(R.string.pay_type_next));
                break;
            default:
                break;
        }
        ImageView imageView = holder.getView(R.id.choose_image);
        // The record's choose flag picks the selected or unselected icon, so the selection is
        // stored in the data, not in the adapter.
        imageView.setImageResource(item.isChoose() ? R.mipmap.invoicing_choose : R.mipmap.invoicing_no_choose);

        // Price and discount are appended by plain string concatenation, without any number
        // formatting.
        holder.setText(R.id.total_pay, getContext().getResources().getString(R.string.total_pay) + item.getPrice());
        holder.setText(R.id.coupon, getContext().getResources().getString(R.string.discount) + item.getDiscount());
    }
}
