/*
 * Stand-in (stubs/) for the link UI kit's LoadingCompact: a busy indicator over an Activity.
 * Not the vendor's code. It lays a spinning ProgressBar over the Activity's content view.
 */
package com.aliyun.iot.link.ui.component;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

public final class LoadingCompact {
  private static final Map<Activity, View> SHOWN = new WeakHashMap<>();

  private LoadingCompact() {}

  public static void showLoading(Activity activity) {
    if (activity == null || SHOWN.containsKey(activity)) {
      return;
    }
    ViewGroup content = activity.findViewById(android.R.id.content);
    if (content == null) {
      return;
    }
    FrameLayout overlay = new FrameLayout(activity);
    overlay.setClickable(true);
    ProgressBar spinner = new ProgressBar(activity);
    overlay.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    SHOWN.put(activity, overlay);
  }

  public static void dismissLoading(Activity activity) {
    View overlay = activity == null ? null : SHOWN.remove(activity);
    if (overlay != null && overlay.getParent() instanceof ViewGroup) {
      ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
  }
}
