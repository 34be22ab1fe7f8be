/*
 * Holds direct references to the views of the about_activity layout so callers need no repeated
 * lookups. The inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the included top bar in a TopbarLayoutViewBinding,
 * and stops at the first absent view with a NullPointerException. All references are final and set
 * once by the constructor.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppkeyTextview;

  @NonNull
  public final TextView aboutCopyrightEnTextview;

  @NonNull
  public final TextView aboutDeviceidTextview;

  /**
   * Holds a binding object for the included top bar rather than a View, so the top bar's own
   * children are reached through it.
   */
  @NonNull
  public final TopbarLayoutViewBinding aboutTopbarView;

  @NonNull
  public final TextView aboutTraceidTextview;

  @NonNull
  public final RelativeLayout aboutVersionNoticeRelativelayout;

  @NonNull
  public final TextView aboutVersionTextview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Performs no checks; bind is the path that proves every argument non-null before calling it.
   */
  public AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAppkeyTextview,
      @NonNull TextView aboutCopyrightEnTextview, @NonNull TextView aboutDeviceidTextview,
      @NonNull TopbarLayoutViewBinding aboutTopbarView, @NonNull TextView aboutTraceidTextview,
      @NonNull RelativeLayout aboutVersionNoticeRelativelayout,
      @NonNull TextView aboutVersionTextview, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.aboutAppkeyTextview = aboutAppkeyTextview;
    this.aboutCopyrightEnTextview = aboutCopyrightEnTextview;
    this.aboutDeviceidTextview = aboutDeviceidTextview;
    this.aboutTopbarView = aboutTopbarView;
    this.aboutTraceidTextview = aboutTraceidTextview;
    this.aboutVersionNoticeRelativelayout = aboutVersionNoticeRelativelayout;
    this.aboutVersionTextview = aboutVersionTextview;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned root is always the inflated layout
    // and not the parent; parent is still given so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each failed lookup leaves the labelled block with break, keeping the missingId set just
    // before it; a full run returns inside the block, so the throw is reached only after a break.
    missingId: {
      missingId = "aboutAppkeyTextview";
      TextView aboutAppkeyTextview = rootView.findViewById(R.id.about_appkey_textview);
      if (aboutAppkeyTextview == null) {
        break missingId;
      }

      missingId = "aboutCopyrightEnTextview";
      TextView aboutCopyrightEnTextview = rootView.findViewById(R.id.about_copyright_en_textview);
      if (aboutCopyrightEnTextview == null) {
        break missingId;
      }

      missingId = "aboutDeviceidTextview";
      TextView aboutDeviceidTextview = rootView.findViewById(R.id.about_deviceid_textview);
      if (aboutDeviceidTextview == null) {
        break missingId;
      }

      missingId = "aboutTopbarView";
      // Fetched as a plain View and passed to TopbarLayoutViewBinding.bind only once the null
      // check has passed.
      View aboutTopbarView = rootView.findViewById(R.id.about_topbar_view);
      if (aboutTopbarView == null) {
        break missingId;
      }
      TopbarLayoutViewBinding binding_aboutTopbarView = TopbarLayoutViewBinding.bind(aboutTopbarView);

      missingId = "aboutTraceidTextview";
      TextView aboutTraceidTextview = rootView.findViewById(R.id.about_traceid_textview);
      if (aboutTraceidTextview == null) {
        break missingId;
      }

      missingId = "aboutVersionNoticeRelativelayout";
      RelativeLayout aboutVersionNoticeRelativelayout =
          rootView.findViewById(R.id.about_version_notice_relativelayout);
      if (aboutVersionNoticeRelativelayout == null) {
        break missingId;
      }

      missingId = "aboutVersionTextview";
      TextView aboutVersionTextview = rootView.findViewById(R.id.about_version_textview);
      if (aboutVersionTextview == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new AboutActivityBinding((LinearLayout) rootView, aboutAppkeyTextview,
          aboutCopyrightEnTextview, aboutDeviceidTextview, binding_aboutTopbarView,
          aboutTraceidTextview, aboutVersionNoticeRelativelayout, aboutVersionTextview, textView,
          textView2);
    }
    // Example: if about_deviceid_textview is absent, the first two lookups succeed, missingId is
    // "aboutDeviceidTextview", and the message reads "Missing required view with ID:
    // aboutDeviceidTextview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
