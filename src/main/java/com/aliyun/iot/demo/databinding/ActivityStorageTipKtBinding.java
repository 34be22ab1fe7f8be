/*
 * Wraps the activity_storage_tip_kt layout: a LinearLayout root, a title area wrapped in its own
 * ToolbarAddDeviceBinding, a TextView and a WebView. inflate hands the inflated root to bind. bind
 * finds each child in order and nests the title binding before building the object. Fields are set
 * once and never change.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityStorageTipKtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarAddDeviceBinding layoutTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WebView webView;

  public ActivityStorageTipKtBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAddDeviceBinding layoutTitle, @NonNull TextView tvOk,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvOk = tvOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageTipKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageTipKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. When attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_storage_tip_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageTipKtBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "layoutTitle";
      // Fetched as a plain View because only its root is needed here. The view is then handed to
      // ToolbarAddDeviceBinding.bind, which maps its children.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before tvOk and webView are looked up, so
      // ToolbarAddDeviceBinding.bind runs even when a later lookup fails.
      ToolbarAddDeviceBinding binding_layoutTitle = ToolbarAddDeviceBinding.bind(layoutTitle);

      missingId = "tvOk";
      // tvOk and webView are found through a different R class than the layout and the title id.
      // The ids must match the views in the inflated layout, or the lookup breaks to the throw.
      TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(com.bravetra.qiot.camera.R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityStorageTipKtBinding((LinearLayout) rootView, binding_layoutTitle, tvOk,
          webView);
    }
    // For example, a missing title view gives "Missing required view with ID: layoutTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
