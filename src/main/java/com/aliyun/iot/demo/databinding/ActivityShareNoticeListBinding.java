/*
 * Binds the activity_share_notice_list layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and passes it to bind. bind finds tabs and
 * then viewPager by their demo R ids and throws naming the first one absent. Nothing in this class
 * connects the tabs to the pager.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShareNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the root and both children without checks; bind is the path that guarantees they come
   * from one tree.
   */
  public ActivityShareNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root, then addView attaches it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNoticeListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // tabs is looked up before viewPager, so if both are absent the exception names tabs.
      missingId = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShareNoticeListBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // Only a break reaches here, for example "Missing required view with ID: viewPager" when just
    // the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
