/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshLayout: the calls on a pull-to-refresh
 * layout. Not the maker's code. See SmartRefreshLayout.
 */
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
  RefreshLayout setOnRefreshListener(OnRefreshListener listener);

  RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

  RefreshLayout setEnableOverScrollDrag(boolean enabled);

  boolean autoRefresh();

  RefreshLayout finishRefresh();

  RefreshLayout finishLoadMore();

  RefreshLayout finishLoadMoreWithNoMoreData();

  RefreshLayout resetNoMoreData();

  boolean isRefreshing();

  boolean isLoading();
}
