/*
 * Gives typed access to the activity_add_sonic layout: a LinearLayout root with five TextViews and
 * one ImageView. The inflate overloads create the view tree and delegate to bind, which looks up
 * all six children by id, builds the binding from them, and throws a NullPointerException naming
 * the first absent one. Fields are final, so a binding always refers to the one tree it was built
 * from.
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

public final class ActivityAddSonicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivSonic;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvConnectTip2;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSendSound;

  public ActivityAddSonicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivSonic, @NonNull TextView tvConnectTip, @NonNull TextView tvConnectTip2,
      @NonNull TextView tvPrompt, @NonNull TextView tvSendSound) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivSonic = ivSonic;
    this.tvConnectTip = tvConnectTip;
    this.tvConnectTip2 = tvConnectTip2;
    this.tvPrompt = tvPrompt;
    this.tvSendSound = tvSendSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot(), e.g. via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_sonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSonicBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Checks run in field order: btnOk, ivSonic, tvConnectTip, tvConnectTip2, tvPrompt,
      // tvSendSound. With tv_prompt and tv_send_sound both missing, the message is Missing
      // required view with ID: tvPrompt.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.iv_sonic;
      ImageView ivSonic = rootView.findViewById(id);
      if (ivSonic == null) {
        missingId = "ivSonic";
        break missingId;
      }

      id = R.id.tv_connect_tip;
      TextView tvConnectTip = rootView.findViewById(id);
      if (tvConnectTip == null) {
        missingId = "tvConnectTip";
        break missingId;
      }

      id = R.id.tv_connect_tip2;
      TextView tvConnectTip2 = rootView.findViewById(id);
      if (tvConnectTip2 == null) {
        missingId = "tvConnectTip2";
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        missingId = "tvPrompt";
        break missingId;
      }

      id = R.id.tv_send_sound;
      TextView tvSendSound = rootView.findViewById(id);
      if (tvSendSound == null) {
        missingId = "tvSendSound";
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAddSonicBinding((LinearLayout) rootView, btnOk, ivSonic, tvConnectTip,
          tvConnectTip2, tvPrompt, tvSendSound);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
