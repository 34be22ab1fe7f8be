/*
 * Wraps the item_playback_time layout, whose RelativeLayout root holds one required TextView found
 * by R.id.room_name. inflate builds the layout and passes it to bind, which returns the binding or
 * throws a NullPointerException naming roomName.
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

public final class ItemPlaybackTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with R.id.room_name must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView roomName;

  public ItemPlaybackTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true; a null parent in
    // that case throws.
    View root = inflater.inflate(R.layout.item_playback_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackTimeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Only one lookup runs, so when it fails the message always names roomName.
    missingId: {
      missingId = "roomName";
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemPlaybackTimeBinding((RelativeLayout) rootView, roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
