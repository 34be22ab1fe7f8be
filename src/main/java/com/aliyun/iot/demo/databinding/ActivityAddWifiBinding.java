/*
 * Maps the activity_add_wifi layout to fourteen typed child views plus its LinearLayout root.
 * These include two XEditText fields from the com.xw.repo library and one child held only as a
 * plain View. Both inflate overloads inflate the layout and hand the root to bind. bind runs
 * fourteen lookups in declaration order and either constructs the binding with every view or
 * throws a NullPointerException naming the first absent one. The constructor's parameter order
 * must match the argument order bind uses.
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
import com.xw.repo.XEditText;

public final class ActivityAddWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnSonic;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as plain View, so any view class with id et_line satisfies the lookup, but only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View etLine;

  /**
   * findViewById's result is assigned straight to XEditText. A view of another class under et_name
   * or et_pwd therefore fails in bind with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout layoutWifiNext;

  @NonNull
  public final TextView openWifi;

  @NonNull
  public final ImageView selectWifiHistory;

  @NonNull
  public final TextView tvAddDeviceWifiTip;

  @NonNull
  public final TextView tvSwitchNetwork;

  @NonNull
  public final RelativeLayout wifiTipLayout;

  /**
   * Fifteen same-typed parameters in a row, such as several TextViews, are matched only by
   * position, so reordering them here or in bind swaps views without any error.
   */
  public ActivityAddWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnScan, @NonNull TextView btnSonic, @NonNull ImageView closeImage,
      @NonNull View etLine, @NonNull XEditText etName, @NonNull XEditText etPwd,
      @NonNull ImageView ivDevice, @NonNull LinearLayout layoutWifiNext, @NonNull TextView openWifi,
      @NonNull ImageView selectWifiHistory, @NonNull TextView tvAddDeviceWifiTip,
      @NonNull TextView tvSwitchNetwork, @NonNull RelativeLayout wifiTipLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnScan = btnScan;
    this.btnSonic = btnSonic;
    this.closeImage = closeImage;
    this.etLine = etLine;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivDevice = ivDevice;
    this.layoutWifiNext = layoutWifiNext;
    this.openWifi = openWifi;
    this.selectWifiHistory = selectWifiHistory;
    this.tvAddDeviceWifiTip = tvAddDeviceWifiTip;
    this.tvSwitchNetwork = tvSwitchNetwork;
    this.wifiTipLayout = wifiTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so layout params come from the parent while addView performs any
    // attaching. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookup order follows the field order. For example, if close_image and et_pwd are both
      // absent, the loop stops at the fourth check and the message names closeImage.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        missingId = "btnScan";
        break missingId;
      }

      id = R.id.btn_sonic;
      TextView btnSonic = rootView.findViewById(id);
      if (btnSonic == null) {
        missingId = "btnSonic";
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        missingId = "closeImage";
        break missingId;
      }

      id = R.id.et_line;
      View etLine = rootView.findViewById(id);
      if (etLine == null) {
        missingId = "etLine";
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        missingId = "etPwd";
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        missingId = "ivDevice";
        break missingId;
      }

      id = R.id.layout_wifi_next;
      LinearLayout layoutWifiNext = rootView.findViewById(id);
      if (layoutWifiNext == null) {
        missingId = "layoutWifiNext";
        break missingId;
      }

      id = R.id.open_wifi;
      TextView openWifi = rootView.findViewById(id);
      if (openWifi == null) {
        missingId = "openWifi";
        break missingId;
      }

      id = R.id.select_wifi_history;
      ImageView selectWifiHistory = rootView.findViewById(id);
      if (selectWifiHistory == null) {
        missingId = "selectWifiHistory";
        break missingId;
      }

      id = R.id.tv_add_device_wifi_tip;
      TextView tvAddDeviceWifiTip = rootView.findViewById(id);
      if (tvAddDeviceWifiTip == null) {
        missingId = "tvAddDeviceWifiTip";
        break missingId;
      }

      id = R.id.tv_switch_network;
      TextView tvSwitchNetwork = rootView.findViewById(id);
      if (tvSwitchNetwork == null) {
        missingId = "tvSwitchNetwork";
        break missingId;
      }

      id = R.id.wifi_tip_layout;
      RelativeLayout wifiTipLayout = rootView.findViewById(id);
      if (wifiTipLayout == null) {
        missingId = "wifiTipLayout";
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a LinearLayout throws
      // a ClassCastException.
      return new ActivityAddWifiBinding((LinearLayout) rootView, btnOk, btnScan, btnSonic,
          closeImage, etLine, etName, etPwd, ivDevice, layoutWifiNext, openWifi, selectWifiHistory,
          tvAddDeviceWifiTip, tvSwitchNetwork, wifiTipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
