package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

/**
 * Binds the single WebView of the fragment_config_wifi_rq layout under a LinearLayout root.
 */
public final class FragmentConfigWifiRqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  public FragmentConfigWifiRqBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigWifiRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigWifiRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.aliyun.iot.demo.R, while bind reads the view id from
    // com.bravetra.qiot.camera.R. A lookup only matches if the two ids have the same value.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.fragment_config_wifi_rq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigWifiRqBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    // The only required view. If it is absent, the block is left with missingId set to "webView".
    missingId: {
      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new FragmentConfigWifiRqBinding((LinearLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
