/*
 * Binds the cloud bottom panel layout, which carries six repeated slots under a ConstraintLayout
 * root; each slot is an icon image, a LinearLayout container and a text label. Both inflate
 * overloads pass the inflated view to bind, which checks eighteen ids in a fixed sequence: the six
 * images, then the six containers, then the six labels. The first null lookup ends the search and
 * throws with that view's name. Only when all eighteen are found is the holder constructed.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * iv1 to iv6 come from ids iv1 to iv6; the number in each field name matches its id.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  /**
   * t1 to t6 are typed as LinearLayout, so bind fails with ClassCastException if any of these ids
   * sits on another view type.
   */
  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final LinearLayout t2;

  @NonNull
  public final LinearLayout t3;

  @NonNull
  public final LinearLayout t4;

  @NonNull
  public final LinearLayout t5;

  @NonNull
  public final LinearLayout t6;

  /**
   * tv1 to tv6 are the six labels, found after all images and containers have been resolved.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Parameters come in three runs of six, each run sharing one type. Because neighbours have the
   * same type, a call with two of them swapped still compiles and silently binds the wrong views.
   */
  public ItemCloudBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull LinearLayout t1,
      @NonNull LinearLayout t2, @NonNull LinearLayout t3, @NonNull LinearLayout t4,
      @NonNull LinearLayout t5, @NonNull LinearLayout t6, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. The root joins it through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudBottomBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookup order decides which name is reported when several ids are missing. With both iv3 and
    // t2 absent, iv1 and iv2 are found, missingId becomes "iv3" and the search stops there, so t2
    // is never checked.
    missingId: {
      missingId = "iv1";
      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = (ImageView) rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "iv3";
      ImageView iv3 = (ImageView) rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      missingId = "iv4";
      ImageView iv4 = (ImageView) rootView.findViewById(R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      missingId = "iv5";
      ImageView iv5 = (ImageView) rootView.findViewById(R.id.iv5);
      if (iv5 == null) {
        break missingId;
      }

      missingId = "iv6";
      ImageView iv6 = (ImageView) rootView.findViewById(R.id.iv6);
      if (iv6 == null) {
        break missingId;
      }

      missingId = "t1";
      LinearLayout t1 = (LinearLayout) rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      missingId = "t2";
      LinearLayout t2 = (LinearLayout) rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      missingId = "t3";
      LinearLayout t3 = (LinearLayout) rootView.findViewById(R.id.t3);
      if (t3 == null) {
        break missingId;
      }

      missingId = "t4";
      LinearLayout t4 = (LinearLayout) rootView.findViewById(R.id.t4);
      if (t4 == null) {
        break missingId;
      }

      missingId = "t5";
      LinearLayout t5 = (LinearLayout) rootView.findViewById(R.id.t5);
      if (t5 == null) {
        break missingId;
      }

      missingId = "t6";
      LinearLayout t6 = (LinearLayout) rootView.findViewById(R.id.t6);
      if (t6 == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = (TextView) rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = (TextView) rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = (TextView) rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      TextView tv6 = (TextView) rootView.findViewById(R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly: images before containers before labels.
      // The root cast requires a ConstraintLayout.
      return new ItemCloudBottomBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          t1, t2, t3, t4, t5, t6, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // Only reached through a break, so missingId holds one of the eighteen names set above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
