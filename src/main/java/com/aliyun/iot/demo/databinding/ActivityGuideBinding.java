/*
 * Binds the activity_guide layout, whose root is a RelativeLayout, to its CustomViewPager and
 * TabLayout so callers can wire pages and tabs without looking them up. inflate delegates to bind,
 * which checks both views in order and throws on the first one missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.CustomViewPager;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager customViewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager customViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.customViewPager = customViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      CustomViewPager customViewPager = rootView.findViewById(R.id.custom_view_pager);
      if (customViewPager == null) {
        missingId = "customViewPager";
        break missingId;
      }
      // This lookup is reached only when the pager was found, so a layout missing both views
      // reports customViewPager, not tabLayout.
      TabLayout tabLayout = rootView.findViewById(com.dortano.common.R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      // Both children are non-null here, so the instance meets its @NonNull fields; only the cast
      // of the root can still fail.
      return new ActivityGuideBinding((RelativeLayout) rootView, customViewPager, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
