/*
 * Holds typed references to the eight required children of activity_push_test plus its
 * LinearLayout root. Both inflate overloads end in bind, which runs the lookups in a fixed order
 * and stops at the first null, so the exception names only the earliest missing view even if
 * several are absent. Fields are final and set once in the constructor, so a binding keeps the
 * views found at bind time.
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

public final class ActivityPushTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageCustom;

  @NonNull
  public final TextView detectType;

  @NonNull
  public final RelativeLayout imageToolLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView toDeal;

  public ActivityPushTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageCustom, @NonNull TextView detectType,
      @NonNull RelativeLayout imageToolLayout, @NonNull LinearLayout mainView,
      @NonNull ImageView thumbImage, @NonNull TextView time, @NonNull TextView tipTitle,
      @NonNull TextView toDeal) {
    this.rootView = rootView;
    this.backImageCustom = backImageCustom;
    this.detectType = detectType;
    this.imageToolLayout = imageToolLayout;
    this.mainView = mainView;
    this.thumbImage = thumbImage;
    this.time = time;
    this.tipTitle = tipTitle;
    this.toDeal = toDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and no attaching, giving a view that
   * is not added to any parent.
   */
  @NonNull
  public static ActivityPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "backImageCustom";
      // findViewById is generic, so the assignment casts the found view; an element with this id
      // but a different class throws ClassCastException here rather than reaching the null check.
      ImageView backImageCustom = rootView.findViewById(R.id.back_image_custom);
      if (backImageCustom == null) {
        break missingId;
      }

      missingId = "detectType";
      TextView detectType = rootView.findViewById(R.id.detect_type);
      if (detectType == null) {
        break missingId;
      }

      missingId = "imageToolLayout";
      RelativeLayout imageToolLayout = rootView.findViewById(R.id.image_tool_layout);
      if (imageToolLayout == null) {
        break missingId;
      }

      missingId = "mainView";
      LinearLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      missingId = "thumbImage";
      ImageView thumbImage = rootView.findViewById(R.id.thumb_image);
      if (thumbImage == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      // Example: if time and toDeal were both missing, the break happens here with missingId set
      // to time, and toDeal is never looked up.
      if (time == null) {
        break missingId;
      }

      missingId = "tipTitle";
      TextView tipTitle = rootView.findViewById(R.id.tip_title);
      if (tipTitle == null) {
        break missingId;
      }

      missingId = "toDeal";
      TextView toDeal = rootView.findViewById(R.id.to_deal);
      if (toDeal == null) {
        break missingId;
      }

      // Every lookup above succeeded; the root itself is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityPushTestBinding((LinearLayout) rootView, backImageCustom, detectType,
          imageToolLayout, mainView, thumbImage, time, tipTitle, toDeal);
    }
    // Reached only by a break, with missingId holding the field name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
