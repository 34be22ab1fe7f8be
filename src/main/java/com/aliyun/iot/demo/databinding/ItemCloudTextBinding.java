/*
 * Binds the item_cloud_text layout, a RelativeLayout root that holds one required TextView,
 * tvCloudTitle. inflate builds the tree and hands its root to bind. bind looks up the title by id
 * and builds the binding, or throws a NullPointerException naming the field when the id is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCloudTitle;

  public ItemCloudTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCloudTitle) {
    this.rootView = rootView;
    this.tvCloudTitle = tvCloudTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the root's LayoutParams; the attach, if
    // asked for, is done by hand.
    View root = inflater.inflate(R.layout.item_cloud_text, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "tvCloudTitle";
      TextView tvCloudTitle = (TextView) rootView.findViewById(R.id.tv_cloud_title);
      if (tvCloudTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException after the
      // title was found.
      return new ItemCloudTextBinding((RelativeLayout) rootView, tvCloudTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
