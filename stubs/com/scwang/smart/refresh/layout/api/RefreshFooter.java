/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshFooter: the view shown below the content
 * when it is pulled up. Not the maker's code. setNoMoreData tells it whether everything has been
 * loaded; its return value is not used by the stand-in layout.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
  boolean setNoMoreData(boolean noMoreData);
}
