/*
 * Binds R.layout.ilop_ota_list_activity, whose LinearLayout root holds a second LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a SimpleTopbar. inflate creates the tree and calls bind.
 * bind finds all four children by ID and returns a binding whose final fields stay fixed to that
 * tree, or throws NullPointerException naming the first child not found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ota.view.SimpleTopbar;

public final class IlopOtaListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineSettingOtaEmptyLinearlayout;

  @NonNull
  public final RecyclerView mineSettingOtaListRecyclerview;

  /**
   * Typed as SwipeRefreshLayout, so the view under this ID must be that class or a subclass. The
   * generic result of findViewById is cast on assignment, and a mismatch throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final SwipeRefreshLayout mineSettingOtaListRefreshRefreshlayout;

  @NonNull
  public final SimpleTopbar mineTopbar;

  public IlopOtaListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineSettingOtaEmptyLinearlayout,
      @NonNull RecyclerView mineSettingOtaListRecyclerview,
      @NonNull SwipeRefreshLayout mineSettingOtaListRefreshRefreshlayout,
      @NonNull SimpleTopbar mineTopbar) {
    this.rootView = rootView;
    this.mineSettingOtaEmptyLinearlayout = mineSettingOtaEmptyLinearlayout;
    this.mineSettingOtaListRecyclerview = mineSettingOtaListRecyclerview;
    this.mineSettingOtaListRefreshRefreshlayout = mineSettingOtaListRefreshRefreshlayout;
    this.mineTopbar = mineTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopOtaListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopOtaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done separately so root stays the
    // activity layout's top view.
    View root = inflater.inflate(R.layout.ilop_ota_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopOtaListActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // The checks run in order: second LinearLayout, RecyclerView, SwipeRefreshLayout, top bar. A
    // layout lacking both the RecyclerView and the top bar fails with "Missing required view with
    // ID: mineSettingOtaListRecyclerview".
    missingId: {
      missingId = "mineSettingOtaEmptyLinearlayout";
      LinearLayout mineSettingOtaEmptyLinearlayout =
          rootView.findViewById(R.id.mine_setting_ota_empty_linearlayout);
      if (mineSettingOtaEmptyLinearlayout == null) {
        break missingId;
      }

      missingId = "mineSettingOtaListRecyclerview";
      RecyclerView mineSettingOtaListRecyclerview =
          rootView.findViewById(R.id.mine_setting_ota_list_recyclerview);
      if (mineSettingOtaListRecyclerview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaListRefreshRefreshlayout";
      SwipeRefreshLayout mineSettingOtaListRefreshRefreshlayout =
          rootView.findViewById(R.id.mine_setting_ota_list_refresh_refreshlayout);
      if (mineSettingOtaListRefreshRefreshlayout == null) {
        break missingId;
      }

      missingId = "mineTopbar";
      // IlopOtaActivityBinding looks up the same R.id.mine_topbar, so both bindings expose their
      // SimpleTopbar under one ID.
      SimpleTopbar mineTopbar = rootView.findViewById(R.id.mine_topbar);
      if (mineTopbar == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root cast throws unless rootView is a
      // LinearLayout.
      return new IlopOtaListActivityBinding((LinearLayout) rootView,
          mineSettingOtaEmptyLinearlayout, mineSettingOtaListRecyclerview,
          mineSettingOtaListRefreshRefreshlayout, mineTopbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
