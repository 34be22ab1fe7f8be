/*
 * Binds the item_room_type layout: a RelativeLayout root with one TextView under the same
 * room_name id used by the other room item layouts. The inflate overloads inflate the layout and
 * delegate to bind. bind fails with a NullPointerException naming "roomName" if that child is
 * missing.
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

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView roomName;

  public ItemRoomTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when requested; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A view with this id that is not a TextView causes ClassCastException at assignment, not
      // the missing-view exception.
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        missingId = "roomName";
        break missingId;
      }
      // The cast requires a RelativeLayout root.
      return new ItemRoomTypeBinding((RelativeLayout) rootView, roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
