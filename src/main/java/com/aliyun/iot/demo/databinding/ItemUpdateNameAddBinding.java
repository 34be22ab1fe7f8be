/*
 * Holds typed references to the item_update_name_add layout: its root LinearLayout and a TextView
 * with ID tv_add. The inflate overloads create the tree and hand its root to bind, which finds
 * tv_add and either returns a binding or throws a NullPointerException naming "tvAdd".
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

public final class ItemUpdateNameAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  public ItemUpdateNameAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateNameAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateNameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root, not the parent, reaches bind; a requested
    // attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_name_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateNameAddBinding bind(@NonNull View rootView) {
    String missingId;
    // With one view to find, success returns inside the block; otherwise the name is set and
    // control falls through to the throw.
    missingId: {
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd != null) {
        // The root must be a LinearLayout for this cast to succeed.
        return new ItemUpdateNameAddBinding((LinearLayout) rootView, tvAdd);
      }
      missingId = "tvAdd";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
