/*
 * Gives typed references to the views of the fragment_config_wifi layout. A caller either inflates
 * the layout through one of the inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up the eleven child views by id in a fixed order. It
 * fails with a NullPointerException naming the first one it cannot find, so a returned object
 * always holds eleven non-null views.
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

public final class FragmentConfigWifiBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException before the object exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View etLine;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final ImageView ivDevice;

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
   * Stores each reference as given, without looking up or checking any of them; bind is the path
   * that verifies every view exists first.
   */
  public FragmentConfigWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView closeImage, @NonNull View etLine, @NonNull XEditText etName,
      @NonNull XEditText etPwd, @NonNull ImageView ivDevice, @NonNull TextView openWifi,
      @NonNull ImageView selectWifiHistory, @NonNull TextView tvAddDeviceWifiTip,
      @NonNull TextView tvSwitchNetwork, @NonNull RelativeLayout wifiTipLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeImage = closeImage;
    this.etLine = etLine;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivDevice = ivDevice;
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
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the view. Adding happens below only on request, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigWifiBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    // Each step records the name first and then looks the view up, so on a null result the break
    // leaves the block with missingId naming exactly the view that failed. For example, if et_name
    // is absent, btnOk, closeImage and etLine are found, the break fires at etName, the remaining
    // ids are never looked up and the message ends in etName.
    missingId: {
      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "closeImage";
      ImageView closeImage = rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "etLine";
      View etLine = rootView.findViewById(R.id.et_line);
      if (etLine == null) {
        break missingId;
      }

      missingId = "etName";
      XEditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPwd";
      XEditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "ivDevice";
      ImageView ivDevice = rootView.findViewById(R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      missingId = "openWifi";
      TextView openWifi = rootView.findViewById(R.id.open_wifi);
      if (openWifi == null) {
        break missingId;
      }

      missingId = "selectWifiHistory";
      ImageView selectWifiHistory = rootView.findViewById(R.id.select_wifi_history);
      if (selectWifiHistory == null) {
        break missingId;
      }

      missingId = "tvAddDeviceWifiTip";
      TextView tvAddDeviceWifiTip = rootView.findViewById(R.id.tv_add_device_wifi_tip);
      if (tvAddDeviceWifiTip == null) {
        break missingId;
      }

      missingId = "tvSwitchNetwork";
      TextView tvSwitchNetwork = rootView.findViewById(R.id.tv_switch_network);
      if (tvSwitchNetwork == null) {
        break missingId;
      }

      missingId = "wifiTipLayout";
      RelativeLayout wifiTipLayout = rootView.findViewById(R.id.wifi_tip_layout);
      if (wifiTipLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentConfigWifiBinding((LinearLayout) rootView, btnOk, closeImage, etLine,
          etName, etPwd, ivDevice, openWifi, selectWifiHistory, tvAddDeviceWifiTip, tvSwitchNetwork,
          wifiTipLayout);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
