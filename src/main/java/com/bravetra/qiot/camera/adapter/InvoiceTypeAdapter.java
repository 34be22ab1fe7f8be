/*
 * Lists invoice title entries with their company name and tax number, and marks the row at
 * defPosition with the selected icon.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.InvoiceTypeListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvoiceTypeAdapter extends BaseQuickAdapter<InvoiceTypeListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first entry is selected by default.
     */
    public int defPosition = 0;

    public InvoiceTypeAdapter(@Nullable List<InvoiceTypeListBean> data) {
        super(R.layout.item_invoice_type, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InvoiceTypeListBean item) {
        holder.setText(R.id.company_name, item.getCorporateName());
        holder.setText(R.id.company_tax_number, item.getCompanyTaxNumber());
        ImageView imageView = holder.getView(R.id.invoice_image);
        // Comparing against the adapter position ties the selection to the row index, not to the
        // item.
        if (defPosition == holder.getAdapterPosition()) {
            imageView.setImageResource(R.mipmap.invoicing_choose);
        }else {
            imageView.setImageResource(R.mipmap.invoicing_no_choose);
        }
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        // A full refresh rebinds every row, so only the new position keeps the selected icon.
        notifyDataSetChanged();
    }
}
