/*
 * Stand-in (stubs/) for SmartRefreshLayout's OnLoadMoreListener: the user asked for more items.
 * Not the maker's code. Call finishLoadMore (or finishLoadMoreWithNoMoreData) when done.
 */
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
  void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
