/*
 * Stand-in (stubs/) for SmartRefreshLayout's RefreshComponent: what SmartRefreshLayout tells a
 * header or footer. Not the maker's code. height is the component's height, offset how far the
 * content has moved (pixels), percent offset / height; onFinish returns how many milliseconds to
 * wait before the content springs back.
 */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent {
  @NonNull
  View getView();

  @NonNull
  SpinnerStyle getSpinnerStyle();

  void setPrimaryColors(int... colors);

  void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

  void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

  void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

  void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

  int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

  void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

  boolean isSupportHorizontalDrag();

  void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
      @NonNull RefreshState newState);
}
