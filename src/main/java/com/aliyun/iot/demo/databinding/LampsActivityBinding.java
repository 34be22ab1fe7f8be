/*
 * Wraps the lamps_activity layout in an object whose final fields point straight at its views, so
 * callers avoid repeated findViewById calls and casts. Either inflate overload builds the tree
 * from R.layout.lamps_activity and hands the root to bind, and bind can also be called on its own
 * for a tree that already exists. bind resolves the eight child views by id in a fixed order and
 * constructs the holder only after all of them are found; otherwise it throws.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.view.CircleView;
import com.aliyun.iot.ilop.demo.view.LampsSwitchView;
import com.aliyun.iot.ilop.demo.view.SimpleToolBar;

public final class LampsActivityBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same instance, so a host uses it wherever the whole
   * screen is needed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LampsSwitchView lampsLampsLeftLsv;

  @NonNull
  public final LampsSwitchView lampsLampsRightLsv;

  @NonNull
  public final TextView lampsLampsStatusTv;

  @NonNull
  public final LinearLayout lampsLampsSwitchLl;

  @NonNull
  public final LinearLayout lampsLampsSwitchLlTurn;

  @NonNull
  public final CircleView lampsPalettesCircle;

  @NonNull
  public final LinearLayout lampsPalettesLl;

  @NonNull
  public final SimpleToolBar lampsToolbar;

  /**
   * Stores the given views as they are and checks none of them; bind is the path that makes sure
   * each one was found.
   */
  public LampsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LampsSwitchView lampsLampsLeftLsv, @NonNull LampsSwitchView lampsLampsRightLsv,
      @NonNull TextView lampsLampsStatusTv, @NonNull LinearLayout lampsLampsSwitchLl,
      @NonNull LinearLayout lampsLampsSwitchLlTurn, @NonNull CircleView lampsPalettesCircle,
      @NonNull LinearLayout lampsPalettesLl, @NonNull SimpleToolBar lampsToolbar) {
    this.rootView = rootView;
    this.lampsLampsLeftLsv = lampsLampsLeftLsv;
    this.lampsLampsRightLsv = lampsLampsRightLsv;
    this.lampsLampsStatusTv = lampsLampsStatusTv;
    this.lampsLampsSwitchLl = lampsLampsSwitchLl;
    this.lampsLampsSwitchLlTurn = lampsLampsSwitchLlTurn;
    this.lampsPalettesCircle = lampsPalettesCircle;
    this.lampsPalettesLl = lampsPalettesLl;
    this.lampsToolbar = lampsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LampsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself rather
    // than the parent, while the parent is still passed so the root's layout params are created
    // for it. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lamps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampsActivityBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingName;
    // Each lookup sets id and missingName first, so a null result breaks out of this labeled block
    // with both naming the view that failed. For example, if the left switch is found but the
    // right one is not, the message ends in lampsLampsRightLsv and the later views are never
    // searched.
    missingId: {
      id = R.id.lamps_lamps_left_lsv;
      missingName = "lampsLampsLeftLsv";
      LampsSwitchView lampsLampsLeftLsv = rootView.findViewById(id);
      if (lampsLampsLeftLsv == null) {
        break missingId;
      }

      id = R.id.lamps_lamps_right_lsv;
      missingName = "lampsLampsRightLsv";
      LampsSwitchView lampsLampsRightLsv = rootView.findViewById(id);
      if (lampsLampsRightLsv == null) {
        break missingId;
      }

      id = R.id.lamps_lamps_status_tv;
      missingName = "lampsLampsStatusTv";
      TextView lampsLampsStatusTv = rootView.findViewById(id);
      if (lampsLampsStatusTv == null) {
        break missingId;
      }

      id = R.id.lamps_lamps_switch_ll;
      missingName = "lampsLampsSwitchLl";
      LinearLayout lampsLampsSwitchLl = rootView.findViewById(id);
      if (lampsLampsSwitchLl == null) {
        break missingId;
      }

      id = R.id.lamps_lamps_switch_ll_turn;
      missingName = "lampsLampsSwitchLlTurn";
      LinearLayout lampsLampsSwitchLlTurn = rootView.findViewById(id);
      if (lampsLampsSwitchLlTurn == null) {
        break missingId;
      }

      id = R.id.lamps_palettes_circle;
      missingName = "lampsPalettesCircle";
      CircleView lampsPalettesCircle = rootView.findViewById(id);
      if (lampsPalettesCircle == null) {
        break missingId;
      }

      id = R.id.lamps_palettes_ll;
      missingName = "lampsPalettesLl";
      LinearLayout lampsPalettesLl = rootView.findViewById(id);
      if (lampsPalettesLl == null) {
        break missingId;
      }

      id = R.id.lamps_toolbar;
      missingName = "lampsToolbar";
      SimpleToolBar lampsToolbar = rootView.findViewById(id);
      if (lampsToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind throw
      // ClassCastException here, after all lookups have succeeded.
      return new LampsActivityBinding((LinearLayout) rootView, lampsLampsLeftLsv,
          lampsLampsRightLsv, lampsLampsStatusTv, lampsLampsSwitchLl, lampsLampsSwitchLlTurn,
          lampsPalettesCircle, lampsPalettesLl, lampsToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
