/*
 * Holds typed references to the views of the item_video_list layout: its root LinearLayout, a
 * TextView with ID delete_button, ImageViews with IDs image and run_image, a RelativeLayout with
 * ID item_layout, a plain View with ID playing_view and TextViews with IDs time and type. Both
 * inflate overloads create the tree and hand its root to bind. bind finds the seven children in
 * order and throws on the first that is missing, so a binding it returns has every field set.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View playingView;

  @NonNull
  public final ImageView runImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Assigns all eight references as given, without any lookup or null check; those happen only in
   * bind.
   */
  public ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton,
      @NonNull ImageView image, @NonNull RelativeLayout itemLayout, @NonNull View playingView,
      @NonNull ImageView runImage, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.itemLayout = itemLayout;
    this.playingView = playingView;
    this.runImage = runImage;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's LinearLayout root instead of the
    // parent; bind relies on that root for its search and its cast.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Every failed lookup records its field name and jumps past the rest of the block; the return
    // inside the block is reached only when all seven views are found.
    missingId: {
      TextView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        missingId = "deleteButton";
        break missingId;
      }
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }
      // item_layout is searched below the root, so it is a nested RelativeLayout and not the root
      // view itself.
      RelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }
      View playingView = rootView.findViewById(R.id.playing_view);
      if (playingView == null) {
        missingId = "playingView";
        break missingId;
      }
      ImageView runImage = rootView.findViewById(R.id.run_image);
      if (runImage == null) {
        missingId = "runImage";
        break missingId;
      }
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        missingId = "type";
        break missingId;
      }
      // The cast requires item_video_list's top view to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ItemVideoListBinding((LinearLayout) rootView, deleteButton, image, itemLayout,
          playingView, runImage, time, type);
    }
    // For example, if every view up to run_image is found but time is not, the message reads
    // "Missing required view with ID: time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
