/*
 * Wraps the activity_common_web layout, whose root must be a LinearLayout, in an object that
 * exposes its single WebView. inflate builds the tree and passes it to bind, which finds web_view
 * by id and either returns the binding or throws an exception that names the absent field.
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

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  public ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.web_view;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, even after web_view
      // was found.
      return new ActivityCommonWebBinding((LinearLayout) rootView, webView);
    }
    // Reached only when the WebView lookup fails, and the message then ends in webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
