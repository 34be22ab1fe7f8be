/*
 * Binds the item_share_record_list layout, a RelativeLayout holding an ImageView under avatar, a
 * RecyclerView, and TextViews under share_name and view_time_count. The inflate overloads inflate
 * the layout, optionally attach it, and pass it to bind. bind looks the four views up in the order
 * avatar, recyclerView, shareName, viewTimeCount, recording each field name before its lookup, and
 * throws on the first that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemShareRecordListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Only holds the RecyclerView found in the layout. Nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final TextView viewTimeCount;

  public ItemShareRecordListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RecyclerView recyclerView, @NonNull TextView shareName,
      @NonNull TextView viewTimeCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.shareName = shareName;
    this.viewTimeCount = viewTimeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only contributes layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_share_record_list, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRecordListBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      // An avatar view that is not an ImageView throws ClassCastException on this assignment
      // instead of reaching the null check.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // This id is taken from com.bravetra.qiot.camera.R, not this package's R. The layout's
      // RecyclerView must carry that same id value, or bind throws naming recyclerView.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_name;
      missingId = "shareName";
      // For example, if share_name is absent, missingId is "shareName" and view_time_count is
      // never looked up.
      TextView shareName = rootView.findViewById(id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.view_time_count;
      missingId = "viewTimeCount";
      TextView viewTimeCount = rootView.findViewById(id);
      if (viewTimeCount == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemShareRecordListBinding((RelativeLayout) rootView, avatar, recyclerView,
          shareName, viewTimeCount);
    }
    // Reports one of "avatar", "recyclerView", "shareName" or "viewTimeCount", matching the first
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
