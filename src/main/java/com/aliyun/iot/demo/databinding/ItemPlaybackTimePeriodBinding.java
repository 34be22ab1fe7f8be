/*
 * Inflates or wraps the item_playback_time_period layout and exposes its RelativeLayout root, an
 * ImageView and a room-name TextView as final fields. Both inflate overloads end in bind, which
 * finds each child by id and builds the object. If either child is absent, bind throws instead of
 * returning a partly filled binding, so every field can be used without a null check.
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

public final class ItemPlaybackTimePeriodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView roomName;

  public ItemPlaybackTimePeriodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.image = image;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the step below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_playback_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackTimePeriodBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup stores the field name and breaks to the throw after this block, so the
    // first missing view is the one reported. For example, with both children absent the message
    // ends in "image", because that lookup runs first.
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        missingId = "roomName";
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPlaybackTimePeriodBinding((RelativeLayout) rootView, image, roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
