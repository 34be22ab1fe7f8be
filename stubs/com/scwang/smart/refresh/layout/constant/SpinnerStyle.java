/*
 * Stand-in (stubs/) for SmartRefreshLayout's SpinnerStyle: how a header or footer moves while
 * the content is pulled. Not the maker's code. Translate: it slides in with the content, which
 * is the only way the stand-in layout moves them.
 */
package com.scwang.smart.refresh.layout.constant;

public enum SpinnerStyle {
  Translate
}
