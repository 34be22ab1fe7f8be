/*
 * Binds the ilop_mine_h5_activity layout, a LinearLayout root holding a WebView and a
 * UINavigationBar, and exposes them through final fields. inflate creates the tree, and bind
 * resolves both IDs, returning a new instance or throwing NullPointerException with the name of
 * the absent field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;

public final class IlopMineH5ActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView mineWebview;

  @NonNull
  public final UINavigationBar navigationBar;

  public IlopMineH5ActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView mineWebview,
      @NonNull UINavigationBar navigationBar) {
    this.rootView = rootView;
    this.mineWebview = mineWebview;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ilop_mine_h5_activity, parent, false);
    // The view is added as the last child of parent. The inflater was given false, so the returned
    // root stays the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineH5ActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.mine_webview;
      missingId = "mineWebview";
      // The result is assigned to WebView without a check, so a view of another class under this
      // ID makes the assignment throw ClassCastException.
      WebView mineWebview = rootView.findViewById(id);
      if (mineWebview == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      missingId = "navigationBar";
      UINavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast needs the layout root to be a
      // LinearLayout.
      return new IlopMineH5ActivityBinding((LinearLayout) rootView, mineWebview, navigationBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
