/*
 * Binds the fragment_response_fail layout, whose LinearLayout root holds a button-like TextView,
 * an image, and a content text. inflate builds the tree and optionally attaches it, then bind
 * looks up the three children and constructs the binding. bind throws instead of returning when
 * any child is missing.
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

public final class FragmentResponseFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view at btn_ok must be a TextView or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvContent;

  public FragmentResponseFailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivDevice, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivDevice = ivDevice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_response_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseFailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // Lookups stop at the first missing id. With btn_ok absent, the message names "btnOk" and
    // iv_device is never searched.
    missingId: {
      id = R.id.btn_ok;
      missingName = "btnOk";
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_device;
      missingName = "ivDevice";
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentResponseFailBinding((LinearLayout) rootView, btnOk, ivDevice, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
