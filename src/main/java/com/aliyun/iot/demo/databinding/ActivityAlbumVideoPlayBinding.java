/*
 * Gives typed access to the activity_album_video_play layout, a RelativeLayout root containing a
 * ViewPager. inflate creates the tree and defers to bind. If view_pager is not found, bind throws
 * a NullPointerException naming viewPager; otherwise it wraps the two views in a binding whose
 * fields are final.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.R;

public final class ActivityAlbumVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAlbumVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its XML layout attributes yield no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    missingView: {
      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingView;
      }

      // Unlike the other bindings here, the root is expected to be a RelativeLayout, and a root of
      // another type makes this cast fail.
      return new ActivityAlbumVideoPlayBinding((RelativeLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
