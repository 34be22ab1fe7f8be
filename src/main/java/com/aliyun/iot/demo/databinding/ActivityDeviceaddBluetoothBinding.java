/*
 * Binds the activity_deviceadd_bluetooth layout, rooted at a LinearLayout, to an object holding an
 * ImageView, a LinearLayout and a ScrollView. inflate builds the tree detached and passes it to
 * bind. bind looks up btn_back, ll_bluetooth_list and sl_parent in that order and returns the
 * binding only if all three exist; otherwise it throws an exception naming the first missing
 * field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityDeviceaddBluetoothBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBluetoothList;

  @NonNull
  public final ScrollView slParent;

  /**
   * Stores the views as given without checks; only bind guarantees that each was found in the
   * layout.
   */
  public ActivityDeviceaddBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout llBluetoothList,
      @NonNull ScrollView slParent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBluetoothList = llBluetoothList;
    this.slParent = slParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceaddBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceaddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_deviceadd_bluetooth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceaddBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      // A view with id btn_back of a type other than ImageView makes this assignment throw
      // ClassCastException instead of the missing-view error.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_list;
      missingId = "llBluetoothList";
      LinearLayout llBluetoothList = rootView.findViewById(id);
      if (llBluetoothList == null) {
        break missingId;
      }

      id = R.id.sl_parent;
      missingId = "slParent";
      ScrollView slParent = rootView.findViewById(id);
      if (slParent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new ActivityDeviceaddBluetoothBinding((LinearLayout) rootView, btnBack,
          llBluetoothList, slParent);
    }
    // For example, a layout that has btn_back but lacks ll_bluetooth_list produces a message
    // ending in llBluetoothList, and sl_parent is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
