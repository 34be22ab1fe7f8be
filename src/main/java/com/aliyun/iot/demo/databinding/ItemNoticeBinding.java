/*
 * Binds the notice list item: a RelativeLayout root holding a share image, three text views for
 * body, time and type, and a plain pointView. bind looks the five up by ID in declaration order
 * and builds the holder only when every lookup succeeds. The first missing view aborts the bind
 * with a NullPointerException carrying its name. The inflate overloads inflate the layout and pass
 * the root through bind.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView noticeBody;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeType;

  /**
   * Held as a plain View, so bind accepts any view type under this ID without a cast.
   */
  @NonNull
  public final View pointView;

  public ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView noticeBody, @NonNull TextView noticeTime, @NonNull TextView noticeType,
      @NonNull View pointView) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.noticeBody = noticeBody;
    this.noticeTime = noticeTime;
    this.noticeType = noticeType;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs. A non-null
    // parent only supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingView = "noticeBody";
      TextView noticeBody = (TextView) rootView.findViewById(R.id.notice_body);
      if (noticeBody == null) {
        break missingId;
      }

      missingView = "noticeTime";
      TextView noticeTime = (TextView) rootView.findViewById(R.id.notice_time);
      if (noticeTime == null) {
        break missingId;
      }

      missingView = "noticeType";
      TextView noticeType = (TextView) rootView.findViewById(R.id.notice_type);
      if (noticeType == null) {
        break missingId;
      }

      missingView = "pointView";
      // This is the only lookup without a cast, so its sole failure is absence.
      View pointView = rootView.findViewById(R.id.point_view);
      if (pointView == null) {
        break missingId;
      }

      return new ItemNoticeBinding((RelativeLayout) rootView, ivShare, noticeBody, noticeTime,
          noticeType, pointView);
    }
    // Example: a layout lacking notice_time passes the noticeBody lookup, then stops and reports
    // "noticeTime". noticeType and pointView are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
