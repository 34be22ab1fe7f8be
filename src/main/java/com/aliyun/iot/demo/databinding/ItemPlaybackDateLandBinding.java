/*
 * Wraps the item_playback_date_land layout, which like item_playback_date has a TextView root. It
 * looks up the same R.id.tv_date. inflate builds the layout and bind either returns the binding or
 * throws a NullPointerException naming tvDate.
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

public final class ItemPlaybackDateLandBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The root is a childless TextView, so the lookup in bind can only return the root itself.
   * tvDate and rootView are the same object whenever binding succeeds.
   */
  @NonNull
  public final TextView tvDate;

  public ItemPlaybackDateLandBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackDateLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackDateLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from R.layout.item_playback_date_land, then added to parent only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_date_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackDateLandBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // This lookup uses the same id as ItemPlaybackDateBinding. Only the layout inflated in this
    // class decides whether it is found.
    missingId: {
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the landscape layout's root to be a TextView as well.
      return new ItemPlaybackDateLandBinding((TextView) rootView, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
