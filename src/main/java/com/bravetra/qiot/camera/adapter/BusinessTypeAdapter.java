/*
 * Lists business type names as a single-choice list. The row at defPosition is drawn in dark text
 * with the chosen icon, and every other row in grey with the unchosen icon.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BusinessTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as chosen until setDefPosition changes it.
     */
    public int defPosition = 0;
    public BusinessTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_business_type, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        TextView businessType = holder.getView(R.id.business_type_name);
        ImageView chooseImage = holder.getView(R.id.choose_image);
        businessType.setText(item);
        if (defPosition==holder.getAdapterPosition()){
            businessType.setTextColor(getContext().getResources().getColor(R.color.color_2B2B2B));
            chooseImage.setImageResource(R.mipmap.invoicing_choose);
        }else {
            businessType.setTextColor(getContext().getResources().getColor(R.color.color_6b6b6b));
            chooseImage.setImageResource(R.mipmap.invoicing_no_choose);
        }
    }
    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        // A full refresh is needed because both the old and the new chosen rows must be redrawn.
        this.notifyDataSetChanged();
    }
}
