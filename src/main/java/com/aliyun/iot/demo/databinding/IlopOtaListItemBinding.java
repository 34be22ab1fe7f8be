/*
 * Wraps R.layout.ilop_ota_list_item, whose RelativeLayout root holds a plain View, an ImageView
 * and a TextView, each resolved once by ID into a final field. inflate builds the tree and defers
 * to bind. bind checks the three children in order and throws naming the first missing one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IlopOtaListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any widget type under mine_item_underline_view passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View mineItemUnderlineView;

  @NonNull
  public final ImageView mineSettingItemDeviceImageview;

  @NonNull
  public final TextView mineSettingItemTitleTextview;

  public IlopOtaListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View mineItemUnderlineView, @NonNull ImageView mineSettingItemDeviceImageview,
      @NonNull TextView mineSettingItemTitleTextview) {
    this.rootView = rootView;
    this.mineItemUnderlineView = mineItemUnderlineView;
    this.mineSettingItemDeviceImageview = mineSettingItemDeviceImageview;
    this.mineSettingItemTitleTextview = mineSettingItemTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopOtaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopOtaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is the item's
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.ilop_ota_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopOtaListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "mineItemUnderlineView";
      View mineItemUnderlineView = rootView.findViewById(R.id.mine_item_underline_view);
      if (mineItemUnderlineView == null) {
        break missingId;
      }

      missingId = "mineSettingItemDeviceImageview";
      ImageView mineSettingItemDeviceImageview =
          rootView.findViewById(R.id.mine_setting_item_device_imageview);
      if (mineSettingItemDeviceImageview == null) {
        break missingId;
      }

      // If both the image and the title are missing, only mineSettingItemDeviceImageview is
      // reported, because its check breaks out first.
      missingId = "mineSettingItemTitleTextview";
      TextView mineSettingItemTitleTextview =
          rootView.findViewById(R.id.mine_setting_item_title_textview);
      if (mineSettingItemTitleTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the children are passed in the
      // constructor's parameter order.
      return new IlopOtaListItemBinding((RelativeLayout) rootView, mineItemUnderlineView,
          mineSettingItemDeviceImageview, mineSettingItemTitleTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
