/*
 * Gives typed access to the activity_cloud_rights layout, a LinearLayout root holding one WebView.
 * inflate builds the tree and defers to bind, which throws a NullPointerException naming webView
 * when web_view is absent.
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

public final class ActivityCloudRightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  public ActivityCloudRightsBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, not by the inflater, so a parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudRightsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    missingView: {
      missingId = "webView";
      // A view under web_view that is not a WebView makes this cast throw ClassCastException.
      WebView webView = (WebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingView;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCloudRightsBinding((LinearLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
