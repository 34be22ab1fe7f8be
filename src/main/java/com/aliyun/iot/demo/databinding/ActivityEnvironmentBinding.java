/*
 * Binds the environment-selection layout: three radio groups with their radio buttons, a restart
 * text view, and a LinearLayout that is found by id. Either inflate overload inflates the layout
 * and passes the result to bind. bind resolves all thirteen ids in a fixed order and builds the
 * binding only when none is missing. Because one view's id maps to the field name rootView, the
 * top-level view is kept in a separate field, rootView_, and getRoot returns that field rather
 * than rootView.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityEnvironmentBinding implements ViewBinding {
  /**
   * The top-level view, taken by a cast in bind; the trailing underscore keeps it apart from the
   * rootView field below.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final RadioButton apiclientOnline;

  @NonNull
  public final RadioButton apiclientPre;

  @NonNull
  public final RadioButton apiclientTest;

  @NonNull
  public final RadioButton bonePretest;

  @NonNull
  public final RadioButton boneRelease;

  @NonNull
  public final RadioButton boneTest;

  @NonNull
  public final TextView buttonRestart;

  @NonNull
  public final RadioButton productDev;

  @NonNull
  public final RadioButton productOnline;

  @NonNull
  public final RadioGroup radioGroupApi;

  @NonNull
  public final RadioGroup radioGroupBone;

  @NonNull
  public final RadioGroup radioGroupProduct;

  /**
   * This is the view found by R.id.root_view. findViewById also checks the view it is called on,
   * so this is the top-level view itself if that view carries the id, and a descendant otherwise.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter order follows the field order, so the root comes first and the root_view lookup
   * comes last; swapping them would make getRoot return the nested view.
   */
  public ActivityEnvironmentBinding(@NonNull LinearLayout rootView_,
      @NonNull RadioButton apiclientOnline, @NonNull RadioButton apiclientPre,
      @NonNull RadioButton apiclientTest, @NonNull RadioButton bonePretest,
      @NonNull RadioButton boneRelease, @NonNull RadioButton boneTest,
      @NonNull TextView buttonRestart, @NonNull RadioButton productDev,
      @NonNull RadioButton productOnline, @NonNull RadioGroup radioGroupApi,
      @NonNull RadioGroup radioGroupBone, @NonNull RadioGroup radioGroupProduct,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.apiclientOnline = apiclientOnline;
    this.apiclientPre = apiclientPre;
    this.apiclientTest = apiclientTest;
    this.bonePretest = bonePretest;
    this.boneRelease = boneRelease;
    this.boneTest = boneTest;
    this.buttonRestart = buttonRestart;
    this.productDev = productDev;
    this.productOnline = productOnline;
    this.radioGroupApi = radioGroupApi;
    this.radioGroupBone = radioGroupBone;
    this.radioGroupProduct = radioGroupProduct;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, the one to set as an activity's content or to add
    // to a container.
    return rootView_;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not the parent.
    // The parent, when given, only supplies layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups assign to the declared widget type, so an id bound to a view of another class throws
   * ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.apiclient_online;
      missingId = "apiclientOnline";
      RadioButton apiclientOnline = rootView.findViewById(id);
      if (apiclientOnline == null) {
        // For example, if apiclient_online resolves but apiclient_pre does not, control jumps to
        // the throw and reports "apiclientPre"; the remaining eleven ids are never looked up.
        break missingId;
      }

      id = R.id.apiclient_pre;
      missingId = "apiclientPre";
      RadioButton apiclientPre = rootView.findViewById(id);
      if (apiclientPre == null) {
        break missingId;
      }

      id = R.id.apiclient_test;
      missingId = "apiclientTest";
      RadioButton apiclientTest = rootView.findViewById(id);
      if (apiclientTest == null) {
        break missingId;
      }

      id = R.id.bone_pretest;
      missingId = "bonePretest";
      RadioButton bonePretest = rootView.findViewById(id);
      if (bonePretest == null) {
        break missingId;
      }

      id = R.id.bone_release;
      missingId = "boneRelease";
      RadioButton boneRelease = rootView.findViewById(id);
      if (boneRelease == null) {
        break missingId;
      }

      id = R.id.bone_test;
      missingId = "boneTest";
      RadioButton boneTest = rootView.findViewById(id);
      if (boneTest == null) {
        break missingId;
      }

      id = R.id.button_restart;
      missingId = "buttonRestart";
      TextView buttonRestart = rootView.findViewById(id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.product_dev;
      missingId = "productDev";
      RadioButton productDev = rootView.findViewById(id);
      if (productDev == null) {
        break missingId;
      }

      id = R.id.product_online;
      missingId = "productOnline";
      RadioButton productOnline = rootView.findViewById(id);
      if (productOnline == null) {
        break missingId;
      }

      id = R.id.radio_group_api;
      missingId = "radioGroupApi";
      RadioGroup radioGroupApi = rootView.findViewById(id);
      if (radioGroupApi == null) {
        break missingId;
      }

      id = R.id.radio_group_bone;
      missingId = "radioGroupBone";
      RadioGroup radioGroupBone = rootView.findViewById(id);
      if (radioGroupBone == null) {
        break missingId;
      }

      id = R.id.radio_group_product;
      missingId = "radioGroupProduct";
      RadioGroup radioGroupProduct = rootView.findViewById(id);
      if (radioGroupProduct == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      // The variable is named rootView2 because the parameter already uses rootView, while the
      // reported name stays "rootView" to match the field.
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown. The given view is passed first as rootView_, and rootView2 is passed last.
      return new ActivityEnvironmentBinding((LinearLayout) rootView, apiclientOnline, apiclientPre,
          apiclientTest, bonePretest, boneRelease, boneTest, buttonRestart, productDev,
          productOnline, radioGroupApi, radioGroupBone, radioGroupProduct, rootView2);
    }
    // This line is only reached by a break, so missingId always holds the name of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
