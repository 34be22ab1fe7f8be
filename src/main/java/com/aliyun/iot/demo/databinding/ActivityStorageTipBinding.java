/*
 * Wraps the storage-tip layout, exposing its LinearLayout root, a TextView and a WebView. The
 * inflate methods inflate the layout and hand its root to bind, which finds both children by id
 * before building the object. The class reads the layout id and the view ids from two different R
 * classes.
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

import com.bravetra.qiot.camera.R;

public final class ActivityStorageTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WebView webView;

  public ActivityStorageTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // Attaching is done by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_storage_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageTipBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently looked up, reported if it is missing.
    String missingId;
    // The lookups run in field order, tvOk first and then webView. The first null breaks to the
    // throw with that view's field name.
    missingId: {
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityStorageTipBinding((LinearLayout) rootView, tvOk, webView);
    }
    // For example, a layout without R.id.webView yields "Missing required view with ID: webView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
