/*
 * Holds typed references to the views of the fragment_tab_device layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * callers may also use on a root they inflated themselves. bind looks up twenty child views by id
 * in declaration order. It constructs the binding only if none is missing and otherwise throws
 * with the first missing field's name. Every id here comes from this package's own R class.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTabDeviceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * A separate lookup by the id coordinatorLayout. findViewById also checks the view it is called
   * on, so this can be the same object as rootView if the root carries that id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivAddDeviceBig;

  @NonNull
  public final ImageView ivAddDeviceSmall;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutDeviceNum;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTopExpanded;

  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final TextView noDeviceTv;

  @NonNull
  public final RecyclerView rvCamera;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvMyHomeBig;

  @NonNull
  public final TextView tvMyHomeSmall;

  /**
   * Assigns each reference without checks. Non-null values are ensured by bind, which reaches this
   * constructor only after all twenty lookups succeed.
   */
  public FragmentTabDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageview,
      @NonNull ImageView ivAddDeviceBig, @NonNull ImageView ivAddDeviceSmall,
      @NonNull LinearLayout layoutBanner, @NonNull LinearLayout layoutDeviceNum,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout layoutTopExpanded,
      @NonNull LinearLayout noDeviceLayout, @NonNull TextView noDeviceTv,
      @NonNull RecyclerView rvCamera, @NonNull SmartRefreshLayout smartLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvMyHomeBig,
      @NonNull TextView tvMyHomeSmall) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.appBar = appBar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.imageview = imageview;
    this.ivAddDeviceBig = ivAddDeviceBig;
    this.ivAddDeviceSmall = ivAddDeviceSmall;
    this.layoutBanner = layoutBanner;
    this.layoutDeviceNum = layoutDeviceNum;
    this.layoutToolbar = layoutToolbar;
    this.layoutTopExpanded = layoutTopExpanded;
    this.noDeviceLayout = noDeviceLayout;
    this.noDeviceTv = noDeviceTv;
    this.rvCamera = rvCamera;
    this.smartLayout = smartLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDeviceNum = tvDeviceNum;
    this.tvMyHomeBig = tvMyHomeBig;
    this.tvMyHomeSmall = tvMyHomeSmall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent. A non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tab_device, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so a missing view still leaves the root added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDeviceBinding bind(@NonNull View rootView) {
    // On the first view that is not found, its field name is reported.
    String missingName;
    // Each lookup that returns null sets missingName and breaks out of this block, so only the
    // first missing id in this order is reported. If the layout had no toolbar and no rvCamera,
    // the message would name rvCamera, because its lookup comes earlier.
    missing: {
      TextView addDeviceTv = rootView.findViewById(R.id.add_device_tv);
      if (addDeviceTv == null) {
        missingName = "addDeviceTv";
        break missing;
      }

      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        missingName = "appBar";
        break missing;
      }

      // Banner is a library class; if the view under this id has another class, the implicit cast
      // from findViewById throws ClassCastException rather than reporting it as missing.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        missingName = "banner";
        break missing;
      }

      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        missingName = "coordinatorLayout";
        break missing;
      }

      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        missingName = "imageview";
        break missing;
      }

      ImageView ivAddDeviceBig = rootView.findViewById(R.id.iv_add_device_big);
      if (ivAddDeviceBig == null) {
        missingName = "ivAddDeviceBig";
        break missing;
      }

      ImageView ivAddDeviceSmall = rootView.findViewById(R.id.iv_add_device_small);
      if (ivAddDeviceSmall == null) {
        missingName = "ivAddDeviceSmall";
        break missing;
      }

      LinearLayout layoutBanner = rootView.findViewById(R.id.layout_banner);
      if (layoutBanner == null) {
        missingName = "layoutBanner";
        break missing;
      }

      LinearLayout layoutDeviceNum = rootView.findViewById(R.id.layout_device_num);
      if (layoutDeviceNum == null) {
        missingName = "layoutDeviceNum";
        break missing;
      }

      LinearLayout layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        missingName = "layoutToolbar";
        break missing;
      }

      LinearLayout layoutTopExpanded = rootView.findViewById(R.id.layout_top_expanded);
      if (layoutTopExpanded == null) {
        missingName = "layoutTopExpanded";
        break missing;
      }

      LinearLayout noDeviceLayout = rootView.findViewById(R.id.no_device_layout);
      if (noDeviceLayout == null) {
        missingName = "noDeviceLayout";
        break missing;
      }

      TextView noDeviceTv = rootView.findViewById(R.id.no_device_tv);
      if (noDeviceTv == null) {
        missingName = "noDeviceTv";
        break missing;
      }

      RecyclerView rvCamera = rootView.findViewById(R.id.rv_camera);
      if (rvCamera == null) {
        missingName = "rvCamera";
        break missing;
      }

      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        missingName = "smartLayout";
        break missing;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingName = "toolbar";
        break missing;
      }

      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        missingName = "toolbarLayout";
        break missing;
      }

      TextView tvDeviceNum = rootView.findViewById(R.id.tv_device_num);
      if (tvDeviceNum == null) {
        missingName = "tvDeviceNum";
        break missing;
      }

      TextView tvMyHomeBig = rootView.findViewById(R.id.tv_my_home_big);
      if (tvMyHomeBig == null) {
        missingName = "tvMyHomeBig";
        break missing;
      }

      TextView tvMyHomeSmall = rootView.findViewById(R.id.tv_my_home_small);
      if (tvMyHomeSmall == null) {
        missingName = "tvMyHomeSmall";
        break missing;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout's root
      // element is any other class, even when every child view is present.
      return new FragmentTabDeviceBinding((CoordinatorLayout) rootView, addDeviceTv, appBar, banner,
          coordinatorLayout, imageview, ivAddDeviceBig, ivAddDeviceSmall, layoutBanner,
          layoutDeviceNum, layoutToolbar, layoutTopExpanded, noDeviceLayout, noDeviceTv, rvCamera,
          smartLayout, toolbar, toolbarLayout, tvDeviceNum, tvMyHomeBig, tvMyHomeSmall);
    }
    // Only reachable through a break, so missingName is set. The message is the fixed prefix
    // followed by the field name, for example "Missing required view with ID: banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
