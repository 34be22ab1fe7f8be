/*
 * Binds the item_demo layout, whose root element is itself a TextView, and exposes it both as
 * rootView and as textView. inflate produces the root and bind looks up R.id.textView on it. A
 * TextView has no children, so the lookup can match only the root. The binding therefore succeeds
 * only when the root carries that id, and then both fields refer to the same object.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemDemoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemDemoBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the TextView root; parent, if given, only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_demo, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "textView";
      // Because a TextView has no children, findViewById here returns the root itself or null.
      TextView textView = (TextView) rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a TextView would already have failed the lookup above, unless it is a
      // container; in that case this cast throws a ClassCastException.
      return new ItemDemoBinding((TextView) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
