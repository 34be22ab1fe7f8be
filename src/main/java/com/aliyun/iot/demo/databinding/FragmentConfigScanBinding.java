/*
 * Binds the fragment_config_scan layout and exposes its root RelativeLayout and the ZXingView
 * found under the zxingview id. inflate creates the tree and delegates to bind. bind returns an
 * instance only when the ZXingView is present, otherwise it throws NullPointerException naming
 * zxingview.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.aliyun.iot.demo.R;

public final class FragmentConfigScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ZXingView zxingview;

  public FragmentConfigScanBinding(@NonNull RelativeLayout rootView, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_config_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigScanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.zxingview;
      // A view under zxingview that is not a ZXingView fails with ClassCastException here, not
      // with the missing-id message.
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        missingId = "zxingview";
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentConfigScanBinding((RelativeLayout) rootView, zxingview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
