/*
 * Loads the fragment_init_device layout and passes its root to bind. bind looks up btnOk,
 * ivDevice, tvConnectTip and tvPrompt in that order and wraps them with the root as a
 * LinearLayout. The first view it cannot find stops the lookups and is named in a
 * NullPointerException.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentInitDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Assigns the references without checking them; going through bind guarantees every one is
   * non-null.
   */
  public FragmentInitDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivDevice, @NonNull TextView tvConnectTip, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivDevice = ivDevice;
    this.tvConnectTip = tvConnectTip;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it; otherwise
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_init_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitDeviceBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    // If tv_connect_tip is absent, for example, btnOk and ivDevice are found and the break fires
    // with missingId set to tvConnectTip. tvPrompt is never looked up and the message ends in
    // tvConnectTip.
    missingId: {
      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivDevice";
      ImageView ivDevice = rootView.findViewById(R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      missingId = "tvConnectTip";
      TextView tvConnectTip = rootView.findViewById(R.id.tv_connect_tip);
      if (tvConnectTip == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      return new FragmentInitDeviceBinding((LinearLayout) rootView, btnOk, ivDevice, tvConnectTip,
          tvPrompt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
