/*
 * Stand-in (stubs/) for SmartRefreshLayout's OnRefreshLoadMoreListener: both refresh and
 * load-more requests. Not the maker's code.
 */
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {}
