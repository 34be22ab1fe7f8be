/*
 * Wraps the system_issue_header layout, binding only its LinearLayout root and no children.
 * inflate creates the layout and delegates to bind, which checks the root for null and casts it.
 * getRoot returns that same LinearLayout for the caller to place.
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

public final class SystemIssueHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SystemIssueHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemIssueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it, leaving the add to the optional step below.
    View root = inflater.inflate(R.layout.system_issue_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemIssueHeaderBinding bind(@NonNull View rootView) {
      // A null root is rejected with a message naming the parameter, since there are no child
      // field names to report.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // ClassCastException follows if the root is not a LinearLayout.
      return new SystemIssueHeaderBinding((LinearLayout) rootView);
  }
}
