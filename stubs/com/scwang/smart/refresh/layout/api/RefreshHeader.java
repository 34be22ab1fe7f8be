/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshHeader: the view shown above the content
 * when it is pulled down. Not the maker's code.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {}
