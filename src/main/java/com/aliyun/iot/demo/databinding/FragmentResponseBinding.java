/*
 * Keeps direct references to the fourteen child views of the fragment_response layout, plus its
 * root, so callers never look views up themselves. The two inflate overloads build the view tree
 * from the layout, optionally add it to a parent, and pass the root to bind. bind finds every
 * child by id and hands them, with the root, to the constructor. Every field is final and set
 * once, so an instance never changes after it is built. bind either returns a binding with every
 * view present or throws; it never returns a partly filled one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentResponseBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; all other fields are views inside this tree,
   * and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final RelativeLayout layoutConNet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceConncetingMsg;

  @NonNull
  public final TextView tvInvalidQrCode;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvWifiError;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each argument
   * was found, so a direct caller must meet that rule itself.
   */
  public FragmentResponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivTip1, @NonNull ImageView ivTip2, @NonNull ImageView ivTip3,
      @NonNull ImageView ivTip4, @NonNull RelativeLayout layoutConNet, @NonNull TextView tvContent,
      @NonNull TextView tvDeviceConncetingMsg, @NonNull TextView tvInvalidQrCode,
      @NonNull TextView tvMsg2, @NonNull TextView tvTip1, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvWifiError) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.layoutConNet = layoutConNet;
    this.tvContent = tvContent;
    this.tvDeviceConncetingMsg = tvDeviceConncetingMsg;
    this.tvInvalidQrCode = tvInvalidQrCode;
    this.tvMsg2 = tvMsg2;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvWifiError = tvWifiError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches only if asked, and then binds. If attachToParent is true while parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the layout's own root, not the parent, so bind always receives
    // the right view.
    View root = inflater.inflate(R.layout.fragment_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one id at a time in field order.
   */
  @NonNull
  public static FragmentResponseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // A failed lookup breaks out of this block and skips the constructor, so reaching the throw
    // always means missingName holds the first view not found. If iv_tip2 is absent, ivDevice and
    // ivTip1 are found, missingName is "ivTip2", and the later views are never searched.
    missingId: {
      id = R.id.iv_device;
      missingName = "ivDevice";
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_tip1;
      missingName = "ivTip1";
      ImageView ivTip1 = rootView.findViewById(id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      missingName = "ivTip2";
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip3;
      missingName = "ivTip3";
      ImageView ivTip3 = rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip4;
      missingName = "ivTip4";
      ImageView ivTip4 = rootView.findViewById(id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.layout_con_net;
      missingName = "layoutConNet";
      RelativeLayout layoutConNet = rootView.findViewById(id);
      if (layoutConNet == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_connceting_msg;
      missingName = "tvDeviceConncetingMsg";
      TextView tvDeviceConncetingMsg = rootView.findViewById(id);
      if (tvDeviceConncetingMsg == null) {
        break missingId;
      }

      id = R.id.tv_invalid_qr_code;
      missingName = "tvInvalidQrCode";
      TextView tvInvalidQrCode = rootView.findViewById(id);
      if (tvInvalidQrCode == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      missingName = "tvMsg2";
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      missingName = "tvTip1";
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      missingName = "tvTip3";
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      missingName = "tvTip4";
      TextView tvTip4 = rootView.findViewById(id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_error;
      missingName = "tvWifiError";
      TextView tvWifiError = rootView.findViewById(id);
      if (tvWifiError == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout, even if
      // every child was found.
      return new FragmentResponseBinding((LinearLayout) rootView, ivDevice, ivTip1, ivTip2, ivTip3,
          ivTip4, layoutConNet, tvContent, tvDeviceConncetingMsg, tvInvalidQrCode, tvMsg2, tvTip1,
          tvTip3, tvTip4, tvWifiError);
    }
    // The message carries the field name rather than the resource name; a missing tv_wifi_error
    // gives "Missing required view with ID: tvWifiError".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
