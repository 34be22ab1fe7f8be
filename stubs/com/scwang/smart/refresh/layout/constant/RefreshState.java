/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshState: the states the stand-in
 * SmartRefreshLayout goes through. Not the maker's code.
 */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
  None,
  PullDownToRefresh,
  ReleaseToRefresh,
  Refreshing,
  PullUpToLoad,
  ReleaseToLoad,
  Loading
}
