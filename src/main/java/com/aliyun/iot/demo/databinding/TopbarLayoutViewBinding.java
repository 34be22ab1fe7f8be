/*
 * Binds the topbar_layout_view layout, a RelativeLayout root holding a back ImageView and two
 * TextViews, one with id topbar_menu_textview and one with id topbar_title_textview. inflate
 * creates the layout and passes the root to bind. bind resolves the three children by id in field
 * order and builds the holder. getRoot returns the root RelativeLayout so callers can place the
 * bar.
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

public final class TopbarLayoutViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topbarBackImageview;

  @NonNull
  public final TextView topbarMenuTextview;

  @NonNull
  public final TextView topbarTitleTextview;

  public TopbarLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topbarBackImageview, @NonNull TextView topbarMenuTextview,
      @NonNull TextView topbarTitleTextview) {
    this.rootView = rootView;
    this.topbarBackImageview = topbarBackImageview;
    this.topbarMenuTextview = topbarMenuTextview;
    this.topbarTitleTextview = topbarTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding the root to parent is left to the optional step
    // below so it happens at most once.
    View root = inflater.inflate(R.layout.topbar_layout_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarLayoutViewBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Only the first absent id is reported, because each break ends the block. For example, if
    // topbar_back_imageview is found but topbar_menu_textview is missing, the message ends in
    // topbarMenuTextview, even when the title view is also absent.
    missingId: {
      id = R.id.topbar_back_imageview;
      missingId = "topbarBackImageview";
      ImageView topbarBackImageview = rootView.findViewById(id);
      if (topbarBackImageview == null) {
        break missingId;
      }

      id = R.id.topbar_menu_textview;
      missingId = "topbarMenuTextview";
      // The menu and title views are both TextViews, so a layout with their ids swapped would bind
      // without error.
      TextView topbarMenuTextview = rootView.findViewById(id);
      if (topbarMenuTextview == null) {
        break missingId;
      }

      id = R.id.topbar_title_textview;
      missingId = "topbarTitleTextview";
      TextView topbarTitleTextview = rootView.findViewById(id);
      if (topbarTitleTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TopbarLayoutViewBinding((RelativeLayout) rootView, topbarBackImageview,
          topbarMenuTextview, topbarTitleTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
