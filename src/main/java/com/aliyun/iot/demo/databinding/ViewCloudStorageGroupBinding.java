/*
 * Gives typed access to four CloudStorageView children of the view_cloud_storage_group layout,
 * whose root is a LinearLayout. inflate builds the layout and calls bind. bind finds cloudview_a
 * through cloudview_d in that order and builds the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first absent one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudStorageView;

public final class ViewCloudStorageGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All four entries share the custom CloudStorageView type, so each element behind cloudview_a to
   * cloudview_d must be that class or a subclass.
   */
  @NonNull
  public final CloudStorageView cloudviewA;

  @NonNull
  public final CloudStorageView cloudviewB;

  @NonNull
  public final CloudStorageView cloudviewC;

  @NonNull
  public final CloudStorageView cloudviewD;

  public ViewCloudStorageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CloudStorageView cloudviewA, @NonNull CloudStorageView cloudviewB,
      @NonNull CloudStorageView cloudviewC, @NonNull CloudStorageView cloudviewD) {
    this.rootView = rootView;
    this.cloudviewA = cloudviewA;
    this.cloudviewB = cloudviewB;
    this.cloudviewC = cloudviewC;
    this.cloudviewD = cloudviewD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudStorageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudStorageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cloud_storage_group, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly; otherwise the
    // parent passed to inflate only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudStorageGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if the view is absent.
    String missingId;
    // For example, if cloudview_a and cloudview_b exist but cloudview_c does not, the break leaves
    // missingId as "cloudviewC" and the fourth lookup never runs.
    missing: {
      missingId = "cloudviewA";
      CloudStorageView cloudviewA = (CloudStorageView) rootView.findViewById(R.id.cloudview_a);
      if (cloudviewA == null) {
        break missing;
      }

      missingId = "cloudviewB";
      CloudStorageView cloudviewB = (CloudStorageView) rootView.findViewById(R.id.cloudview_b);
      if (cloudviewB == null) {
        break missing;
      }

      missingId = "cloudviewC";
      CloudStorageView cloudviewC = (CloudStorageView) rootView.findViewById(R.id.cloudview_c);
      if (cloudviewC == null) {
        break missing;
      }

      missingId = "cloudviewD";
      CloudStorageView cloudviewD = (CloudStorageView) rootView.findViewById(R.id.cloudview_d);
      if (cloudviewD == null) {
        break missing;
      }

      // Casting the root throws ClassCastException if bind receives anything but a LinearLayout.
      return new ViewCloudStorageGroupBinding((LinearLayout) rootView, cloudviewA, cloudviewB,
          cloudviewC, cloudviewD);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
