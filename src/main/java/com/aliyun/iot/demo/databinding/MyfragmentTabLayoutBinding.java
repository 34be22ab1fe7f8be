/*
 * Wraps an inflated tab-host layout and exposes its root tab host, tab strip and content frame,
 * which are found by platform-defined ids. Both inflate overloads hand the root to bind, which
 * looks up the three children in a fixed order and builds the holder only when every one is
 * present; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class MyfragmentTabLayoutBinding implements ViewBinding {
  @NonNull
  public final FragmentTabHost rootView;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  public MyfragmentTabLayoutBinding(@NonNull FragmentTabHost rootView,
      @NonNull FrameLayout tabcontent, @NonNull FragmentTabHost tabhost,
      @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FragmentTabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the explicit addView below does the adding and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.myfragment_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfragmentTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    missingId: {
      missingView = "tabcontent";
      FrameLayout tabcontent = (FrameLayout) rootView.findViewById(android.R.id.tabcontent);
      if (tabcontent == null) {
        break missingId;
      }

      missingView = "tabhost";
      // View.findViewById also tests the view it is called on, so if the root carries this id the
      // returned tab host is the root itself.
      FragmentTabHost tabhost = (FragmentTabHost) rootView.findViewById(android.R.id.tabhost);
      if (tabhost == null) {
        break missingId;
      }

      missingView = "tabs";
      TabWidget tabs = (TabWidget) rootView.findViewById(android.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      return new MyfragmentTabLayoutBinding((FragmentTabHost) rootView, tabcontent, tabhost, tabs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
