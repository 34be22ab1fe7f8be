/*
 * Holds typed references to the views of the item_download layout: a LinearLayout root with one
 * SeekBar, two ImageViews and five TextViews. Either inflate overload builds the tree from that
 * layout and passes it to bind. bind looks up each child by id and hands all of them to the
 * constructor. A caller that already has an inflated tree can call bind directly. Every field is
 * final and set once, so an instance stays tied to a single view tree.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final SeekBar downloadSeekBar;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView downloadSuccess;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView videoTotalSize;

  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton,
      @NonNull SeekBar downloadSeekBar, @NonNull TextView downloadSize,
      @NonNull ImageView downloadSuccess, @NonNull ImageView image, @NonNull TextView symbol,
      @NonNull TextView time, @NonNull TextView videoTotalSize) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.downloadSeekBar = downloadSeekBar;
    this.downloadSize = downloadSize;
    this.downloadSuccess = downloadSuccess;
    this.image = image;
    this.symbol = symbol;
    this.time = time;
    this.videoTotalSize = videoTotalSize;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the top of the inflated tree rather than one
   * of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no container to produce LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because with true the inflater returns
    // the parent instead of the new view. Here the parent only lends LayoutParams, and the view is
    // added by hand below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so a break leaves it naming the view that came
    // back null. Lookups run top to bottom, so only the first absent view is reported: if both
    // download_seek_bar and time are absent, the message ends with "downloadSeekBar".
    String missingId;
    missingId: {
      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "downloadSeekBar";
      SeekBar downloadSeekBar = rootView.findViewById(R.id.download_seek_bar);
      if (downloadSeekBar == null) {
        break missingId;
      }

      missingId = "downloadSize";
      TextView downloadSize = rootView.findViewById(R.id.download_size);
      if (downloadSize == null) {
        break missingId;
      }

      missingId = "downloadSuccess";
      ImageView downloadSuccess = rootView.findViewById(R.id.download_success);
      if (downloadSuccess == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "symbol";
      TextView symbol = rootView.findViewById(R.id.symbol);
      if (symbol == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "videoTotalSize";
      TextView videoTotalSize = rootView.findViewById(R.id.video_total_size);
      if (videoTotalSize == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemDownloadBinding((LinearLayout) rootView, deleteButton, downloadSeekBar,
          downloadSize, downloadSuccess, image, symbol, time, videoTotalSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
