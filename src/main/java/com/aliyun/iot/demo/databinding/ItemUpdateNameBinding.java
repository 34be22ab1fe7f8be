/*
 * Holds typed references to the item_update_name layout: its root LinearLayout and a TextView with
 * ID tv_name. Both inflate overloads build the tree and pass its root to bind, which finds tv_name
 * and returns a binding, or throws a NullPointerException naming "tvName" when that view is
 * absent.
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

public final class ItemUpdateNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public ItemUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root that bind searches and casts;
    // a requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateNameBinding bind(@NonNull View rootView) {
    String missingId;
    // A found view returns from inside the block; a missing one sets the name and falls through to
    // the throw below.
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName != null) {
        // The root is cast to LinearLayout, so another root type throws a ClassCastException.
        return new ItemUpdateNameBinding((LinearLayout) rootView, tvName);
      }
      missingId = "tvName";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
