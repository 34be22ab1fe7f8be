/*
 * Binds a vertical timeline of VideoDetailBean rows. The row at defPosition is drawn in orange
 * with an orange play icon, and all others are drawn in gray. The connector lines are trimmed at
 * the two ends. The list passed to the constructor is kept only to find the last row; the rows
 * themselves come from the adapter's own data.
 */
package com.bravetra.qiot.camera.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravetra.qiot.camera.R
import com.bravetra.qiot.camera.bean.VideoDetailBean

class VideoDetailAdapter(bean: List<VideoDetailBean>?) : BaseQuickAdapter<VideoDetailBean, BaseViewHolder>(R.layout.item_video_detail){
    /**
     * Must have the same size as the adapter's data, because the last-row check compares positions
     * against this list.
     */
    var list: List<VideoDetailBean>? = bean
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: VideoDetailBean) {
        holder.setText(R.id.time,item.time)
        holder.setText(R.id.title,item.title)
        val pointView = holder.getView<View>(R.id.point_view)
        val playImage = holder.getView<ImageView>(R.id.play_image)
        if (holder.adapterPosition == defPosition){
            pointView.background = context.resources.getDrawable(R.drawable.shape_ffad00_5)
            playImage.setImageResource(R.mipmap.orange_play)
            holder.setTextColor(R.id.time,context.resources.getColor(R.color.color_ffad00))
            holder.setTextColor(R.id.title,context.resources.getColor(R.color.color_ffad00))
        }else{
            pointView.background = context.resources.getDrawable(R.drawable.shape_e9_8)
            playImage.setImageResource(R.mipmap.gray_play)
            holder.setTextColor(R.id.time,context.resources.getColor(R.color.color_4A4A4A))
            holder.setTextColor(R.id.title,context.resources.getColor(R.color.color_b6b6b6))
        }
        val lineView = holder.getView<View>(R.id.line_view)
        val shortLineView = holder.getView<View>(R.id.short_line_view)
        // With three rows, row 0 hides its short line, row 2 hides its long line, and row 1 shows
        // both.
        if (holder.adapterPosition==0){
            shortLineView.visibility = View.GONE
        }else{
            shortLineView.visibility = View.VISIBLE
        }
        if (holder.adapterPosition == list?.size!!-1){
            lineView.visibility = View.GONE
        }else{
            lineView.visibility = View.VISIBLE
        }
    }
    /**
     * -1 matches no position, so no row is highlighted until setPosition runs.
     */
    private var defPosition = -1

    fun setPosition(position: Int){
        defPosition = position
        notifyDataSetChanged()
    }

}
