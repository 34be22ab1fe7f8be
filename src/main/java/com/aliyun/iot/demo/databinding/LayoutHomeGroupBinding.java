/*
 * Binds the layout_home_group layout, exposing its LinearLayout root plus three inner
 * LinearLayouts, two ImageViews and a TextView. inflate builds the tree and passes its root to
 * bind, which resolves the six children in a fixed order and creates the holder only once all of
 * them are found; otherwise it throws NullPointerException naming the first missing field.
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
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class LayoutHomeGroupBinding implements ViewBinding {
  /**
   * rootView is whatever view bind received; homeGroupLayout and groupLayout are found by id
   * through findViewById, which searches that view and its subtree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout homeGroupLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final LinearLayout typeLayout;

  public LayoutHomeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout homeGroupLayout,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvGroup,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.homeGroupLayout = homeGroupLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvGroup = tvGroup;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; the parent is used only to
    // create its layout params, and an attach request then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGroupBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingName;
    // Lookups run in this order: group, home group, left image, right image, text, type. For
    // instance, if only ivRight and typeLayout are missing, the message ends in ivRight and
    // typeLayout is never searched.
    missingId: {
      id = R.id.group_layout;
      missingName = "groupLayout";
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.home_group_layout;
      missingName = "homeGroupLayout";
      LinearLayout homeGroupLayout = rootView.findViewById(id);
      if (homeGroupLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      missingName = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_group;
      missingName = "tvGroup";
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.type_layout;
      missingName = "typeLayout";
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six lookups have succeeded.
      return new LayoutHomeGroupBinding((LinearLayout) rootView, groupLayout, homeGroupLayout,
          ivLeft, ivRight, tvGroup, typeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
