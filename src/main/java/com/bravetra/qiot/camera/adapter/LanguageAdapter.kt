/*
 * Lists language names and shows the check mark only on the row whose adapter position equals
 * defPosition.
 */
package com.bravetra.qiot.camera.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravetra.qiot.camera.R

class LanguageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_setting_option){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_option, item)
        val cb = holder.getView<ImageView>(R.id.cb_option)
        if (holder.adapterPosition == defPosition) {
            cb.visibility = View.VISIBLE
        } else {
            cb.visibility = View.GONE
        }
    }

    /**
     * Starts at 0, so the first row is checked until setPosition is called.
     */
    private var defPosition: Int = 0

    fun setPosition (position: Int){
        this.defPosition = position
        // Rebinding every row clears the mark from the old row and draws it on the new one.
        notifyDataSetChanged()
    }
}
