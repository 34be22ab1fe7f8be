/*
 * Holds the RelativeLayout root of R.layout.ilop_mine_tp_list_item and its one ImageView, found
 * once by ID so callers use fields instead of lookups. inflate builds the view tree and hands it
 * to bind, which either returns the binding or throws when the ImageView is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IlopMineTpListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mineToListItemIv;

  public IlopMineTpListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineToListItemIv) {
    this.rootView = rootView;
    this.mineToListItemIv = mineToListItemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ilop_mine_tp_list_item, parent, false);
    // A true attachToParent needs a non-null parent. The view is added only after inflation, so
    // the returned root is the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTpListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "mineToListItemIv";
      ImageView mineToListItemIv = rootView.findViewById(R.id.mine_to_list_item_iv);
      if (mineToListItemIv == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless its root is a
      // RelativeLayout.
      return new IlopMineTpListItemBinding((RelativeLayout) rootView, mineToListItemIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
