/*
 * Holds typed references to the views of the item_system_issue layout: its root RelativeLayout, a
 * TextView with ID issue, an ImageView with ID next_image and a plain View with ID view. Each
 * inflate overload inflates the layout without attaching, attaches the result only on request and
 * hands its root to bind. bind finds the three children in a fixed order and throws on the first
 * one that is missing.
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

import com.aliyun.iot.demo.R;

public final class ItemSystemIssueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView issue;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final View view;

  /**
   * Keeps the references exactly as passed; unlike bind it does not check that they exist.
   */
  public ItemSystemIssueBinding(@NonNull RelativeLayout rootView, @NonNull TextView issue,
      @NonNull ImageView nextImage, @NonNull View view) {
    this.rootView = rootView;
    this.issue = issue;
    this.nextImage = nextImage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; addView
    // then attaches it only when the caller asks, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemIssueBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants; the lookups run in field order, so
      // only the first missing view is reported.
      TextView issue = rootView.findViewById(R.id.issue);
      if (issue == null) {
        missingId = "issue";
        break missingId;
      }
      ImageView nextImage = rootView.findViewById(R.id.next_image);
      if (nextImage == null) {
        missingId = "nextImage";
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSystemIssueBinding((RelativeLayout) rootView, issue, nextImage, view);
    }
    // For example, if issue is found but next_image is not, the message reads "Missing required
    // view with ID: nextImage", giving the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
