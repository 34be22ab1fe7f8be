/*
 * Wraps the item_playback_date layout, whose root is itself a TextView. inflate builds the layout
 * and passes it to bind, which looks up tvDate by R.id.tv_date and throws a NullPointerException
 * naming it if it is not found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemPlaybackDateBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * A TextView has no children, so findViewById on the root can only match the root itself. tvDate
   * is therefore found only when the root carries R.id.tv_date, and then it is the same object as
   * rootView.
   */
  @NonNull
  public final TextView tvDate;

  public ItemPlaybackDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_playback_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackDateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Only one lookup runs, so when it fails the message always names tvDate.
    missingId: {
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TextView, which the lookup above already relies
      // on.
      return new ItemPlaybackDateBinding((TextView) rootView, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
