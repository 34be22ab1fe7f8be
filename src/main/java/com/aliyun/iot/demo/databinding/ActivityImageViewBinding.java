/*
 * Collects seven child views of the activity_image_view layout into final fields: a ViewPager, a
 * TextView, three ImageViews and two nested layouts under a RelativeLayout root. Callers either
 * inflate the layout or bind an existing root, and both go through bind. bind looks up the IDs in
 * the order of the fields below and builds the object only after all seven are found. Because
 * every field is final and set once in the constructor, one instance stays tied to one view tree.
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
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageCustom;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout imageToolLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout operatingLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ViewPager viewPager;

  public ActivityImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageCustom, @NonNull ImageView deleteImage,
      @NonNull RelativeLayout imageToolLayout, @NonNull TextView number,
      @NonNull LinearLayout operatingLayout, @NonNull ImageView shareImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImageCustom = backImageCustom;
    this.deleteImage = deleteImage;
    this.imageToolLayout = imageToolLayout;
    this.number = number;
    this.operatingLayout = operatingLayout;
    this.shareImage = shareImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, nothing is attached, and the caller
    // must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed sequence and stop at the first null, so the exception names only one
    // missing view even when several are absent. For instance, a layout lacking both number and
    // share_image reports "number".
    missingId: {
      ImageView backImageCustom = rootView.findViewById(R.id.back_image_custom);
      if (backImageCustom == null) {
        missingId = "backImageCustom";
        break missingId;
      }
      ImageView deleteImage = rootView.findViewById(R.id.delete_image);
      if (deleteImage == null) {
        missingId = "deleteImage";
        break missingId;
      }
      RelativeLayout imageToolLayout = rootView.findViewById(R.id.image_tool_layout);
      if (imageToolLayout == null) {
        missingId = "imageToolLayout";
        break missingId;
      }
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        missingId = "number";
        break missingId;
      }
      LinearLayout operatingLayout = rootView.findViewById(R.id.operating_layout);
      if (operatingLayout == null) {
        missingId = "operatingLayout";
        break missingId;
      }
      ImageView shareImage = rootView.findViewById(R.id.share_image);
      if (shareImage == null) {
        missingId = "shareImage";
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      return new ActivityImageViewBinding((RelativeLayout) rootView, backImageCustom, deleteImage,
          imageToolLayout, number, operatingLayout, shareImage, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
