/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshKernel: the layout's handle given to a
 * header or footer in onInitialized. Not the maker's code. The stand-in layout drives its
 * headers and footers itself, so the handle offers nothing to call.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {}
