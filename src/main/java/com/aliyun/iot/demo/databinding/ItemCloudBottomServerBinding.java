/*
 * Binds the cloud-service bottom item, exposing a clickable RelativeLayout region and a cloud
 * storage rights view under a RelativeLayout root. Inflation always goes through bind, which
 * resolves itemClick first and the rights view second. It throws with the name of the first lookup
 * that returns null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudStorageRightsView;

public final class ItemCloudBottomServerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A child found by id, distinct from rootView unless the root itself carries the item_click id,
   * since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final CloudStorageRightsView viewCloudstorageright;

  public ItemCloudBottomServerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemClick, @NonNull CloudStorageRightsView viewCloudstorageright) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.viewCloudstorageright = viewCloudstorageright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudBottomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudBottomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_bottom_server, parent, false);
    // Attaching happens only on request, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudBottomServerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "itemClick";
      RelativeLayout itemClick = (RelativeLayout) rootView.findViewById(R.id.item_click);
      if (itemClick == null) {
        break missingId;
      }

      missingId = "viewCloudstorageright";
      // The cast requires the view with this id to be a CloudStorageRightsView; another type fails
      // with ClassCastException rather than the NullPointerException below.
      CloudStorageRightsView viewCloudstorageright =
          (CloudStorageRightsView) rootView.findViewById(R.id.view_cloudstorageright);
      if (viewCloudstorageright == null) {
        break missingId;
      }

      return new ItemCloudBottomServerBinding((RelativeLayout) rootView, itemClick,
          viewCloudstorageright);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
