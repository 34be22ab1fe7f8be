/*
 * Inflates or wraps the item_room layout and exposes its RelativeLayout root and a room-name
 * TextView. Both inflate overloads finish in bind, which requires the room_name child and throws a
 * NullPointerException ending in "roomName" when it is absent.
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

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView roomName;

  public ItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Found anywhere in the root's subtree, not only among direct children.
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        missingId = "roomName";
        break missingId;
      }
      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemRoomBinding((RelativeLayout) rootView, roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
