/*
 * Binds the item_dev_type_name layout, whose root is a LinearLayout holding a TextView and a
 * nested LinearLayout. The inflate overloads build the tree and hand its root to bind. bind looks
 * up both children by id and either constructs the binding or throws a NullPointerException naming
 * the missing field.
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

public final class ItemDevTypeNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any view whose class extends TextView passes the cast in bind,
   * including a Button.
   */
  @NonNull
  public final TextView btnTypeName;

  @NonNull
  public final LinearLayout layoutType;

  public ItemDevTypeNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTypeName,
      @NonNull LinearLayout layoutType) {
    this.rootView = rootView;
    this.btnTypeName = btnTypeName;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root; parent, when present, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_dev_type_name, parent, false);
    // Needs a non-null parent; the view is attached before bind, so it remains in parent even if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevTypeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnTypeName";
      TextView btnTypeName = (TextView) rootView.findViewById(R.id.btn_type_name);
      if (btnTypeName == null) {
        break missingId;
      }

      missingId = "layoutType";
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(R.id.layout_type);
      if (layoutType == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout still fails this cast with a
      // ClassCastException.
      return new ItemDevTypeNameBinding((LinearLayout) rootView, btnTypeName, layoutType);
    }
    // For example, if layout_type is absent, the message ends with "layoutType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
