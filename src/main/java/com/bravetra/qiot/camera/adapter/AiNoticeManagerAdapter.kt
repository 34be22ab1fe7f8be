/*
 * Binds one IotId per row of the AI notice list: the category image through Glide with a
 * placeholder, the product name, a combined name line and the AI switch state.
 */
package com.bravetra.qiot.camera.adapter

import android.widget.ImageView

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.bean.IotId

class AiNoticeManagerAdapter : BaseQuickAdapter<IotId, BaseViewHolder>(R.layout.item_notice_manager) {
    override fun convert(holder: BaseViewHolder, item: IotId) {
        Glide.with(context)
            .load(item.categoryImage)
            .placeholder(R.mipmap.product_image)
            .into(holder.getView<ImageView>(R.id.product_image))
        holder.setText(R.id.product_name,item.productName)
        // Joined with a divider, so name "Cam" and nickName "Door" show "Cam ∣ Door".
        holder.setText(R.id.device_nick_name,item.name+" ∣ "+item.nickName)
        // Checked only when aiSwitch is 0; any other value shows it unchecked.
        holder.getView<SwitchButton>(R.id.switch_button).setCheckedNoEvent(item.aiSwitch==0)
    }
}
