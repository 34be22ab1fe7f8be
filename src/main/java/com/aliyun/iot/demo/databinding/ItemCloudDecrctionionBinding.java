/*
 * Binds the item_cloud_decrctionion layout, a LinearLayout root with key and value TextViews. Both
 * inflate overloads end in bind, which resolves cloudKey then cloudValue by ID and returns a
 * binding holding all three views.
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

public final class ItemCloudDecrctionionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cloudKey;

  @NonNull
  public final TextView cloudValue;

  public ItemCloudDecrctionionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudKey, @NonNull TextView cloudValue) {
    this.rootView = rootView;
    this.cloudKey = cloudKey;
    this.cloudValue = cloudValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudDecrctionionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudDecrctionionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_decrctionion, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudDecrctionionBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The labeled block lets each failed lookup break out with missingId already naming that view,
    // so the single throw below covers every case.
    missingId: {
      missingId = "cloudKey";
      TextView cloudKey = rootView.findViewById(R.id.cloud_key);
      if (cloudKey == null) {
        break missingId;
      }

      missingId = "cloudValue";
      TextView cloudValue = rootView.findViewById(R.id.cloud_value);
      if (cloudValue == null) {
        break missingId;
      }

      return new ItemCloudDecrctionionBinding((LinearLayout) rootView, cloudKey, cloudValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
