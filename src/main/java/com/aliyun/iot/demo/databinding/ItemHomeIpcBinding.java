/*
 * Binds the item_home_ipc layout, whose root is a CardView. The root holds a nested CardView, a
 * LinearLayout, two ImageViews, three TextViews and a plain View. Each inflate overload builds the
 * tree and passes it to bind. bind finds the eight children by id and stops at the first null,
 * then passes the views with the cast root to the constructor.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemHomeIpcBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * findViewById also tests the root, so if the root carries the card_view id, cardView and
   * rootView refer to the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View greenPointView;

  @NonNull
  public final ImageView ivIpc;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final TextView newState;

  @NonNull
  public final TextView tvIpcName;

  @NonNull
  public final TextView tvOffline;

  public ItemHomeIpcBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View greenPointView, @NonNull ImageView ivIpc, @NonNull ImageView ivOffline,
      @NonNull LinearLayout layoutOffline, @NonNull TextView newState, @NonNull TextView tvIpcName,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.greenPointView = greenPointView;
    this.ivIpc = ivIpc;
    this.ivOffline = ivOffline;
    this.layoutOffline = layoutOffline;
    this.newState = newState;
    this.tvIpcName = tvIpcName;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIpcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root gets no container LayoutParams and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the new CardView and not
    // the parent.
    View root = inflater.inflate(R.layout.item_home_ipc, parent, false);
    if (attachToParent) {
      // parent is only touched when attachToParent is true, and it must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIpcBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name in missingId. A failure at iv_offline therefore
    // reports "ivOffline", and the later lookups never run.
    String missingId;
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "greenPointView";
      View greenPointView = rootView.findViewById(R.id.green_point_view);
      if (greenPointView == null) {
        break missingId;
      }

      missingId = "ivIpc";
      ImageView ivIpc = rootView.findViewById(R.id.iv_ipc);
      if (ivIpc == null) {
        break missingId;
      }

      missingId = "ivOffline";
      ImageView ivOffline = rootView.findViewById(R.id.iv_offline);
      if (ivOffline == null) {
        break missingId;
      }

      missingId = "layoutOffline";
      LinearLayout layoutOffline = rootView.findViewById(R.id.layout_offline);
      if (layoutOffline == null) {
        break missingId;
      }

      missingId = "newState";
      TextView newState = rootView.findViewById(R.id.new_state);
      if (newState == null) {
        break missingId;
      }

      missingId = "tvIpcName";
      TextView tvIpcName = rootView.findViewById(R.id.tv_ipc_name);
      if (tvIpcName == null) {
        break missingId;
      }

      missingId = "tvOffline";
      TextView tvOffline = rootView.findViewById(R.id.tv_offline);
      if (tvOffline == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout's root is of another type, even
      // with every child present.
      return new ItemHomeIpcBinding((CardView) rootView, cardView, greenPointView, ivIpc, ivOffline,
          layoutOffline, newState, tvIpcName, tvOffline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
