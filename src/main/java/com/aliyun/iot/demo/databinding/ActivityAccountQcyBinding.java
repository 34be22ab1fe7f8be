/*
 * Binds the activity_account_qcy layout to three required children: a plain clickable view, a
 * RecyclerView list and a sign-out text view. bind looks them up in that order and throws a
 * NullPointerException naming the first that is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityAccountQcyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSignOut;

  public ActivityAccountQcyBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
      @NonNull RecyclerView rvList, @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.rvList = rvList;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountQcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountQcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params; attaching, when asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_qcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountQcyBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // If click_view is missing, missingId stays "clickView", the thrown message ends with that
    // name, and rv_list and tv_sign_out are never looked up.
    missingId: {
      missingId = "clickView";
      View clickView = rootView.findViewById(R.id.click_view);
      if (clickView == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvSignOut";
      // This id comes from the com.bravetra.qiot.camera R class rather than this module's R, so that
      // class must declare tv_sign_out.
      TextView tvSignOut = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_sign_out);
      if (tvSignOut == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountQcyBinding((LinearLayout) rootView, clickView, rvList, tvSignOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
