/*
 * Loads the fragment_guide layout from com.aliyun.iot.demo.R and hands its root to bind. bind
 * fetches four child views and returns them together with the root as a RelativeLayout. Lookup
 * order is content, experienceNow, guideImage, title, and the first one not found is named in a
 * NullPointerException.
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

import com.necer.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView experienceNow;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView title;

  public FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView experienceNow, @NonNull ImageView guideImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.experienceNow = experienceNow;
    this.guideImage = guideImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied with attach false, parent only supplies layout parameters.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    // The four ids come from three different R classes, none of them com.aliyun.iot.demo.R, which
    // supplied the layout. findViewById compares integer ids, so each lookup matches only if that
    // class's id value equals the one set in the inflated layout.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "experienceNow";
      TextView experienceNow = rootView.findViewById(com.bravetra.qiot.camera.R.id.experience_now);
      if (experienceNow == null) {
        break missingId;
      }

      missingId = "guideImage";
      ImageView guideImage = rootView.findViewById(com.bravetra.qiot.camera.R.id.guide_image);
      if (guideImage == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(cn.smssdk.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException after all four lookups succeeded.
      return new FragmentGuideBinding((RelativeLayout) rootView, content, experienceNow,
          guideImage, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
