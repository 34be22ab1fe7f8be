/*
 * Binds R.layout.ilop_ota_view_button, whose RelativeLayout root contains a second RelativeLayout,
 * a TextView and an ImageView. inflate creates the tree and calls bind. bind finds the three
 * children by ID in field order and either constructs the binding or throws NullPointerException
 * naming the first child not found.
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

public final class IlopOtaViewButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This container is separate from rootView although both are RelativeLayouts. It is found by ID
   * from the root, and if the root itself carried that ID, findViewById would return the root.
   */
  @NonNull
  public final RelativeLayout mineButtonOtaContainerRelativelayout;

  @NonNull
  public final TextView mineButtonOtaMsgTextview;

  @NonNull
  public final ImageView mineButtonOtaProgressImageview;

  public IlopOtaViewButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mineButtonOtaContainerRelativelayout,
      @NonNull TextView mineButtonOtaMsgTextview,
      @NonNull ImageView mineButtonOtaProgressImageview) {
    this.rootView = rootView;
    this.mineButtonOtaContainerRelativelayout = mineButtonOtaContainerRelativelayout;
    this.mineButtonOtaMsgTextview = mineButtonOtaMsgTextview;
    this.mineButtonOtaProgressImageview = mineButtonOtaProgressImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopOtaViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopOtaViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.ilop_ota_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopOtaViewButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // The lookup order is container, message TextView, progress ImageView, and the block exits at
    // the first null.
    missingId: {
      missingId = "mineButtonOtaContainerRelativelayout";
      RelativeLayout mineButtonOtaContainerRelativelayout =
          rootView.findViewById(R.id.mine_button_ota_container_relativelayout);
      if (mineButtonOtaContainerRelativelayout == null) {
        break missingId;
      }

      missingId = "mineButtonOtaMsgTextview";
      TextView mineButtonOtaMsgTextview = rootView.findViewById(R.id.mine_button_ota_msg_textview);
      if (mineButtonOtaMsgTextview == null) {
        break missingId;
      }

      missingId = "mineButtonOtaProgressImageview";
      ImageView mineButtonOtaProgressImageview =
          rootView.findViewById(R.id.mine_button_ota_progress_imageview);
      if (mineButtonOtaProgressImageview == null) {
        break missingId;
      }

      // This line is reached only with all three children present. The cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new IlopOtaViewButtonBinding((RelativeLayout) rootView,
          mineButtonOtaContainerRelativelayout, mineButtonOtaMsgTextview,
          mineButtonOtaProgressImageview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
