/*
 * Wraps the float_window layout so callers reach its root LinearLayout and four child views
 * through final fields instead of repeated lookups. inflate builds the layout from
 * R.layout.float_window and hands the tree to bind. bind can also be called directly on a tree
 * built elsewhere. It resolves each required id in turn and calls the constructor only once all
 * four are found, so a returned instance never holds a null field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View windowAboutView;

  @NonNull
  public final View windowHomeView;

  @NonNull
  public final View windowLogView;

  @NonNull
  public final View windowScanView;

  public FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull View windowAboutView,
      @NonNull View windowHomeView, @NonNull View windowLogView, @NonNull View windowScanView) {
    this.rootView = rootView;
    this.windowAboutView = windowAboutView;
    this.windowHomeView = windowHomeView;
    this.windowLogView = windowLogView;
    this.windowScanView = windowScanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the adding to the next step; attachToParent true with a null parent
    // makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order inside this labeled block, and the first absent id breaks out
    // with its field name. For example, a missing window_log_view ends here with "Missing required
    // view with ID: windowLogView" and window_scan_view is never checked.
    missingId: {
      id = R.id.window_about_view;
      View windowAboutView = rootView.findViewById(id);
      if (windowAboutView == null) {
        missingId = "windowAboutView";
        break missingId;
      }

      id = R.id.window_home_view;
      View windowHomeView = rootView.findViewById(id);
      if (windowHomeView == null) {
        missingId = "windowHomeView";
        break missingId;
      }

      id = R.id.window_log_view;
      View windowLogView = rootView.findViewById(id);
      if (windowLogView == null) {
        missingId = "windowLogView";
        break missingId;
      }

      id = R.id.window_scan_view;
      View windowScanView = rootView.findViewById(id);
      if (windowScanView == null) {
        missingId = "windowScanView";
        break missingId;
      }

      // The root must be a LinearLayout; a tree whose root is any other type throws
      // ClassCastException here instead of the missing-id message.
      return new FloatWindowBinding((LinearLayout) rootView, windowAboutView, windowHomeView,
          windowLogView, windowScanView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
