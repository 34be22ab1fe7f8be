/*
 * Wraps the item_playback_list layout. Its LinearLayout root holds a delete TextView, an
 * ImageView, an inner RelativeLayout, a plain View and two TextViews. inflate builds the layout
 * and passes the root to bind. bind finds the six children in field order and stops at the first
 * missing one with a NullPointerException that names it. When all six are present, it builds the
 * binding with the root cast to LinearLayout.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemPlaybackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Typed only as View, so bind accepts any view class carrying R.id.playing_view. Callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View playingView;

  /**
   * R.id.time is also used by ItemOrderBinding. The lookup in bind is limited to this root, so
   * only this layout's view is returned.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  public ItemPlaybackListBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton,
      @NonNull ImageView image, @NonNull RelativeLayout itemLayout, @NonNull View playingView,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.itemLayout = itemLayout;
    this.playingView = playingView;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. It is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run from deleteButton to type. For example, if item_layout is absent,
    // deleteButton and image are found first, then the block exits with missingId "itemLayout",
    // and playingView, time and type are never looked up.
    missingId: {
      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "itemLayout";
      RelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "playingView";
      View playingView = rootView.findViewById(R.id.playing_view);
      if (playingView == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemPlaybackListBinding((LinearLayout) rootView, deleteButton, image, itemLayout,
          playingView, time, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
