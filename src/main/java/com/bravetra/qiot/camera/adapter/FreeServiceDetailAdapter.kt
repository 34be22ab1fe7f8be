/*
 * Binds a CollectionRecord row for the free-service detail list, showing or hiding each section
 * from the record's fields. The service cycle needs a nonzero startTime, and the ID line needs a
 * non-empty id. The status label, receive button and collection time all follow useOrNot. Taps on
 * the receive button and the ID line are reported through the base adapter's child-click
 * mechanism.
 */
package com.bravetra.qiot.camera.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.bean.CollectionRecord
import com.bravetra.qiot.camera.manager.OKHttpManager
import com.bravetra.qiot.camera.utils.TimeUtil

class FreeServiceDetailAdapter : BaseQuickAdapter<CollectionRecord, BaseViewHolder>(R.layout.item_free_service_detail){
    init {
        // Registering these ids is what makes taps on the receive button and the service ID reach
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.receive)
        addChildClickViewIds(R.id.service_id)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CollectionRecord) {
        val serviceCycle = holder.getView<TextView>(R.id.service_cycle)
        val serviceCycleTitle = holder.getView<TextView>(R.id.service_cycle_title)
        // A startTime of 0 means no cycle, so the value and its title are hidden together.
        if (item.startTime!=0L){
            // Reads as the start date, then the "to" string, then the end date, each formatted by
            // TimeUtil.TimeStampDateYear.
            serviceCycle.text = ""+TimeUtil.TimeStampDateYear(item.startTime)+context.resources.getString(R.string.to)+TimeUtil.TimeStampDateYear(item.endTime)
            serviceCycle.visibility = View.VISIBLE
            serviceCycleTitle.visibility = View.VISIBLE
        }else{
            serviceCycle.visibility = View.GONE
            serviceCycleTitle.visibility = View.GONE
        }

        val serviceId = holder.getView<TextView>(R.id.service_id)
        // Only an empty id hides the line; any other value, even spaces, is shown after the
        // id_number label.
        if (item.id!=""){
            serviceId.text = context.resources.getString(R.string.id_number)+item.id
            serviceId.visibility = View.VISIBLE
        }else{
            serviceId.visibility = View.GONE
        }

        holder.setText(R.id.meal_name,item.packageName)

        val zhValidPeriod = holder.getView<TextView>(R.id.zh_valid_period)
        val validPeriod = holder.getView<TextView>(R.id.valid_period)
        // Exactly one of the two period views is visible, chosen by whether the request language
        // is zh_CN; both get the same text below.
        if (OKHttpManager.LANG == "zh_CN"){
            zhValidPeriod.visibility = View.VISIBLE
            validPeriod.visibility = View.GONE
        }else{
            zhValidPeriod.visibility = View.GONE
            validPeriod.visibility = View.VISIBLE
        }
        // Only num 1 sets text here; for other values this method leaves the text of both period
        // views unchanged.
        if (item.num==1){
            zhValidPeriod.text = context.resources.getString(R.string.valid_for_one_month)
            validPeriod.text = context.resources.getString(R.string.valid_for_one_month)
        }

        val receive = holder.getView<TextView>(R.id.receive)
        val collectionTime = holder.getView<TextView>(R.id.collection_time)
        val collectionTimeTitle = holder.getView<TextView>(R.id.collection_time_title)
        // State 4 is the only one that shows the receive button and hides the collection time.
        // States 1, 2, 3, 6 and 7 hide the button and show createTime. Any other value, such as 5,
        // leaves every view in this block as it was.
        when(item.useOrNot){
            1 -> {
                holder.setText(R.id.status,context.resources.getString(R.string.active))
                receive.visibility = View.GONE
                collectionTime.visibility = View.VISIBLE
                collectionTimeTitle.visibility = View.VISIBLE
                collectionTime.text = TimeUtil.TimeStampDateYear(item.createTime)
            }
            2 ->{
                holder.setText(R.id.status,context.resources.getString(R.string.not_activated))
                receive.visibility = View.GONE
                collectionTime.visibility = View.VISIBLE
                collectionTimeTitle.visibility = View.VISIBLE
                collectionTime.text = TimeUtil.TimeStampDateYear(item.createTime)
            }
            3 -> {
                holder.setText(R.id.status,context.resources.getString(R.string.expired))
                receive.visibility = View.GONE
                collectionTime.visibility = View.VISIBLE
                collectionTimeTitle.visibility = View.VISIBLE
                collectionTime.text = TimeUtil.TimeStampDateYear(item.createTime)
            }
            4 ->{
                holder.setText(R.id.status,context.resources.getString(R.string.pending))
                receive.visibility = View.VISIBLE
                collectionTime.visibility = View.GONE
                collectionTimeTitle.visibility = View.GONE
            }
            6 ->{
                holder.setText(R.id.status,context.resources.getString(R.string.not_effective))
                receive.visibility = View.GONE
                collectionTime.visibility = View.VISIBLE
                collectionTimeTitle.visibility = View.VISIBLE
                collectionTime.text = TimeUtil.TimeStampDateYear(item.createTime)
            }
            7 ->{
                holder.setText(R.id.status,context.resources.getString(R.string.expire_soon))
                receive.visibility = View.GONE
                collectionTime.visibility = View.VISIBLE
                collectionTimeTitle.visibility = View.VISIBLE
                collectionTime.text = TimeUtil.TimeStampDateYear(item.createTime)
            }
        }
    }
}
