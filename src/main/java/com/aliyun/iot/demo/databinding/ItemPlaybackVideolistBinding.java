/*
 * Binds the item_playback_videolist layout, whose RelativeLayout root must hold one room-name
 * TextView. The inflate overloads inflate the layout and pass the root to bind. bind resolves that
 * child by id and throws a NullPointerException ending in "roomName" when it is missing.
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

public final class ItemPlaybackVideolistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView roomName;

  public ItemPlaybackVideolistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does that only on request, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_playback_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackVideolistBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants, so the id must occur in this inflated
      // tree.
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        missingId = "roomName";
        break missingId;
      }
      // The cast requires a RelativeLayout root; a different root type raises ClassCastException
      // even after the child was found.
      return new ItemPlaybackVideolistBinding((RelativeLayout) rootView, roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
