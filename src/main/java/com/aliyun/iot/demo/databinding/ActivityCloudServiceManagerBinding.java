/*
 * Binds the activity_cloud_service_manager layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind, which looks up four views in turn and throws
 * NullPointerException naming the first missing field. Only a full set of lookups reaches the
 * constructor, which stores the references, and getRoot returns the root RelativeLayout.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCloudServiceManagerBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final LinearLayout noServiceLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout smartLayout;

  /**
   * This field named view is a RelativeLayout found by R.id.view. It is separate from rootView,
   * which is the top of the tree.
   */
  @NonNull public final RelativeLayout view;

  public ActivityCloudServiceManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noServiceLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.noServiceLayout = noServiceLayout;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceManagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent while
    // still using parent for LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cloud_service_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceManagerBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      // Example: if no_service_layout is absent, the method throws with the message "Missing
      // required view with ID: noServiceLayout", and the three later lookups never run.
      id = R.id.no_service_layout;
      LinearLayout noServiceLayout = rootView.findViewById(id);
      if (noServiceLayout == null) {
        missingId = "noServiceLayout";
        break missingId;
      }

      // The recycler ID comes from com.bravetra.qiot.camera.R, unlike the other lookups in this method.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        missingId = "smartLayout";
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The root is cast only after all four lookups succeed, and a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new ActivityCloudServiceManagerBinding((RelativeLayout) rootView, noServiceLayout,
          recyclerView, smartLayout, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
