/*
 * Binds the activity_setting_option layout, a LinearLayout root with one RecyclerView, to final
 * fields. inflate builds the tree and hands its root to bind. bind returns a binding holding
 * rv_list, or throws a NullPointerException naming rvList when that view is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivitySettingOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only looks this list up; setting an adapter or layout manager is outside this class.
   */
  @NonNull
  public final RecyclerView rvList;

  public ActivitySettingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOptionBinding bind(@NonNull View rootView) {
    String missingId;
    // The single lookup means a failed search always reports rvList.
    missingId: {
      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new ActivitySettingOptionBinding((LinearLayout) rootView, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
