/*
 * Wraps the item_permission layout, whose LinearLayout root holds one required TextView. inflate
 * builds the layout and passes it to bind, which finds that view by R.id.permission_name or throws
 * a NullPointerException naming permissionName.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView permissionName;

  public ItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionName) {
    this.rootView = rootView;
    this.permissionName = permissionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML layout parameters of the root are not applied against
   * any container.
   */
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so bind always receives the layout root.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Only one lookup runs, so when it fails the message always ends with "permissionName".
    missingId: {
      missingId = "permissionName";
      TextView permissionName = rootView.findViewById(R.id.permission_name);
      if (permissionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPermissionBinding((LinearLayout) rootView, permissionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
