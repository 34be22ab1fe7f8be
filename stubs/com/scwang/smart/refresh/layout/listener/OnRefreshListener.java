/*
 * Stand-in (stubs/) for SmartRefreshLayout's OnRefreshListener: the user asked for a refresh.
 * Not the maker's code. Call finishRefresh on the layout when done.
 */
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
  void onRefresh(@NonNull RefreshLayout refreshLayout);
}
