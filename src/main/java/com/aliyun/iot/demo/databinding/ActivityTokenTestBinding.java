/*
 * Wraps the activity_token_test layout, exposing its LinearLayout root, four EditTexts, three
 * TextViews and a WebView. The inflate methods inflate the layout and pass its root to bind. bind
 * resolves the eight children in field order and builds the object only if every one exists, so no
 * field of a returned binding is null. Fields are final and set only in the constructor.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityTokenTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etBssid;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRandom;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final TextView tokenTest;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvTokenUtil;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references without any checks. Outside bind, the caller must supply views from the
   * same inflated layout.
   */
  public ActivityTokenTestBinding(@NonNull LinearLayout rootView, @NonNull EditText etBssid,
      @NonNull EditText etPwd, @NonNull EditText etRandom, @NonNull EditText etSsid,
      @NonNull TextView tokenTest, @NonNull TextView tvToken, @NonNull TextView tvTokenUtil,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.etBssid = etBssid;
    this.etPwd = etPwd;
    this.etRandom = etRandom;
    this.etSsid = etSsid;
    this.tokenTest = tokenTest;
    this.tvToken = tvToken;
    this.tvTokenUtil = tvTokenUtil;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root rather than the parent.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_token_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTestBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently looked up, reported if it is missing.
    String missingId;
    // Any null lookup breaks out of this block to the throw. Code after the break, including later
    // lookups and the constructor call, is skipped.
    missingId: {
      missingId = "etBssid";
      // The four EditTexts are looked up first, then the TextViews, then the WebView. The first
      // one missing in this order is the one reported.
      EditText etBssid = rootView.findViewById(R.id.et_bssid);
      if (etBssid == null) {
        break missingId;
      }

      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "etRandom";
      EditText etRandom = rootView.findViewById(R.id.et_random);
      if (etRandom == null) {
        break missingId;
      }

      missingId = "etSsid";
      EditText etSsid = rootView.findViewById(R.id.et_ssid);
      if (etSsid == null) {
        break missingId;
      }

      missingId = "tokenTest";
      TextView tokenTest = rootView.findViewById(R.id.token_test);
      if (tokenTest == null) {
        break missingId;
      }

      missingId = "tvToken";
      TextView tvToken = rootView.findViewById(R.id.tv_token);
      if (tvToken == null) {
        break missingId;
      }

      missingId = "tvTokenUtil";
      TextView tvTokenUtil = rootView.findViewById(R.id.tv_token_util);
      if (tvTokenUtil == null) {
        break missingId;
      }

      missingId = "webView";
      // The resource id here is web_view while the field is webView. The error message uses the
      // field name.
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's top view is of
      // another type.
      return new ActivityTokenTestBinding((LinearLayout) rootView, etBssid, etPwd, etRandom, etSsid,
          tokenTest, tvToken, tvTokenUtil, webView);
    }
    // For example, if R.id.et_random is absent, the message is "Missing required view with ID:
    // etRandom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
