/*
 * Gives typed access to the ten child views of the dialog_time_choose layout, which has a
 * LinearLayout root. The children include text views, left and right images, nested layouts, a
 * month calendar and a week bar. The inflate overloads create the tree and delegate to bind. bind
 * performs ten ID lookups in a fixed sequence and constructs the binding only after all ten
 * succeed. Every field is final and non-null, so code holding the binding never has to check for
 * absent children. A missing child surfaces as a NullPointerException naming the first field that
 * failed.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public final class DialogTimeChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView timeChoose;

  @NonNull
  public final RelativeLayout timeTitleLayout;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final WeekBar weekBar;

  public DialogTimeChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView allTime, @NonNull ImageView leftImage, @NonNull LinearLayout mainLayout,
      @NonNull MonthCalendar monthCalendar, @NonNull ImageView rightImage,
      @NonNull TextView timeChoose, @NonNull RelativeLayout timeTitleLayout,
      @NonNull LinearLayout viewLayout, @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.all = all;
    this.allTime = allTime;
    this.leftImage = leftImage;
    this.mainLayout = mainLayout;
    this.monthCalendar = monthCalendar;
    this.rightImage = rightImage;
    this.timeChoose = timeChoose;
    this.timeTitleLayout = timeTitleLayout;
    this.viewLayout = viewLayout;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately below, so root is
    // always the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_time_choose, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeChooseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The labeled block replaces ten nested ifs: each null result breaks straight to the throw.
    // For example, if all, allTime, leftImage and mainLayout are found but monthCalendar is not,
    // missingId is "monthCalendar" at the break, and the exception reads "Missing required view
    // with ID: monthCalendar".
    missing: {
      missingId = "all";
      TextView all = rootView.findViewById(R.id.all);
      if (all == null) {
        break missing;
      }

      missingId = "allTime";
      TextView allTime = rootView.findViewById(R.id.all_time);
      if (allTime == null) {
        break missing;
      }

      missingId = "leftImage";
      ImageView leftImage = rootView.findViewById(R.id.left_image);
      if (leftImage == null) {
        break missing;
      }

      missingId = "mainLayout";
      // This ID comes from a separate R class, while every other lookup in this method uses the
      // imported R.
      LinearLayout mainLayout = rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
      if (mainLayout == null) {
        break missing;
      }

      missingId = "monthCalendar";
      MonthCalendar monthCalendar = rootView.findViewById(R.id.month_calendar);
      if (monthCalendar == null) {
        break missing;
      }

      missingId = "rightImage";
      ImageView rightImage = rootView.findViewById(R.id.right_image);
      if (rightImage == null) {
        break missing;
      }

      missingId = "timeChoose";
      TextView timeChoose = rootView.findViewById(R.id.time_choose);
      if (timeChoose == null) {
        break missing;
      }

      missingId = "timeTitleLayout";
      // Lookups continue in field order, so a missing timeTitleLayout is reported only if all
      // seven earlier views were found.
      RelativeLayout timeTitleLayout = rootView.findViewById(R.id.time_title_layout);
      if (timeTitleLayout == null) {
        break missing;
      }

      missingId = "viewLayout";
      LinearLayout viewLayout = rootView.findViewById(R.id.view_layout);
      if (viewLayout == null) {
        break missing;
      }

      missingId = "weekBar";
      WeekBar weekBar = rootView.findViewById(R.id.week_bar);
      if (weekBar == null) {
        break missing;
      }

      // Reached only when all ten lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new DialogTimeChooseBinding((LinearLayout) rootView, all, allTime, leftImage,
          mainLayout, monthCalendar, rightImage, timeChoose, timeTitleLayout, viewLayout, weekBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
