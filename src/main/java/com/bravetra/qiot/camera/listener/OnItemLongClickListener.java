/*
 * Long-press callback for RecyclerView items, giving the view holder, its position and the pressed
 * View.
 */
package com.bravetra.qiot.camera.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
