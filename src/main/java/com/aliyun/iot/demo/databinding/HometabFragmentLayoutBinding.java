/*
 * Wraps the views of the hometab_fragment_layout resource so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate creates the view tree and hands it to
 * bind, or a caller with an existing tree calls bind directly. bind looks up ten child IDs in a
 * fixed order and builds the object only when all ten are found. The instance holds nothing but
 * these references, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class HometabFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to RelativeLayout, so a tree with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout devicePanel;

  @NonNull
  public final FrameLayout flTitlebar;

  @NonNull
  public final ImageView ilopMainAddBigBtn;

  @NonNull
  public final ImageView ilopMainAddBtn;

  @NonNull
  public final FrameLayout ilopMainMenu;

  @NonNull
  public final Button ilopMainMenuAddDeviceBtn;

  @NonNull
  public final Button ilopMainMenuScanBtn;

  @NonNull
  public final FrameLayout myDevicePanel;

  @NonNull
  public final FrameLayout myDevicePanelAdd;

  @NonNull
  public final FrameLayout myVdevicePanel;

  public HometabFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout devicePanel, @NonNull FrameLayout flTitlebar,
      @NonNull ImageView ilopMainAddBigBtn, @NonNull ImageView ilopMainAddBtn,
      @NonNull FrameLayout ilopMainMenu, @NonNull Button ilopMainMenuAddDeviceBtn,
      @NonNull Button ilopMainMenuScanBtn, @NonNull FrameLayout myDevicePanel,
      @NonNull FrameLayout myDevicePanelAdd, @NonNull FrameLayout myVdevicePanel) {
    this.rootView = rootView;
    this.devicePanel = devicePanel;
    this.flTitlebar = flTitlebar;
    this.ilopMainAddBigBtn = ilopMainAddBigBtn;
    this.ilopMainAddBtn = ilopMainAddBtn;
    this.ilopMainMenu = ilopMainMenu;
    this.ilopMainMenuAddDeviceBtn = ilopMainMenuAddDeviceBtn;
    this.ilopMainMenuScanBtn = ilopMainMenuScanBtn;
    this.myDevicePanel = myDevicePanel;
    this.myDevicePanelAdd = myDevicePanelAdd;
    this.myVdevicePanel = myVdevicePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand. With true, the inflater would
    // return parent instead of the layout's own root, and bind would then look up IDs and cast
    // from the wrong view. Passing parent still lets the inflater build layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.hometab_fragment_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometabFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    // Lookups run in the order below and stop at the first miss, so the message names only the
    // earliest absent view. For example, if device_panel is found but fl_titlebar is absent,
    // missingId is "flTitlebar" and the later IDs are never searched.
    missingId: {
      id = R.id.device_panel;
      missingId = "devicePanel";
      // findViewById searches rootView and its descendants, so each ID only has to occur somewhere
      // in the tree.
      FrameLayout devicePanel = rootView.findViewById(id);
      if (devicePanel == null) {
        break missingId;
      }

      id = R.id.fl_titlebar;
      missingId = "flTitlebar";
      FrameLayout flTitlebar = rootView.findViewById(id);
      if (flTitlebar == null) {
        break missingId;
      }

      id = R.id.ilop_main_add_big_btn;
      missingId = "ilopMainAddBigBtn";
      ImageView ilopMainAddBigBtn = rootView.findViewById(id);
      if (ilopMainAddBigBtn == null) {
        break missingId;
      }

      id = R.id.ilop_main_add_btn;
      missingId = "ilopMainAddBtn";
      ImageView ilopMainAddBtn = rootView.findViewById(id);
      if (ilopMainAddBtn == null) {
        break missingId;
      }

      id = R.id.ilop_main_menu;
      missingId = "ilopMainMenu";
      FrameLayout ilopMainMenu = rootView.findViewById(id);
      if (ilopMainMenu == null) {
        break missingId;
      }

      id = R.id.ilop_main_menu_add_device_btn;
      missingId = "ilopMainMenuAddDeviceBtn";
      Button ilopMainMenuAddDeviceBtn = rootView.findViewById(id);
      if (ilopMainMenuAddDeviceBtn == null) {
        break missingId;
      }

      id = R.id.ilop_main_menu_scan_btn;
      missingId = "ilopMainMenuScanBtn";
      Button ilopMainMenuScanBtn = rootView.findViewById(id);
      if (ilopMainMenuScanBtn == null) {
        break missingId;
      }

      id = R.id.my_device_panel;
      missingId = "myDevicePanel";
      FrameLayout myDevicePanel = rootView.findViewById(id);
      if (myDevicePanel == null) {
        break missingId;
      }

      id = R.id.my_device_panel_add;
      missingId = "myDevicePanelAdd";
      FrameLayout myDevicePanelAdd = rootView.findViewById(id);
      if (myDevicePanelAdd == null) {
        break missingId;
      }

      id = R.id.my_vdevice_panel;
      missingId = "myVdevicePanel";
      FrameLayout myVdevicePanel = rootView.findViewById(id);
      if (myVdevicePanel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new HometabFragmentLayoutBinding((RelativeLayout) rootView, devicePanel, flTitlebar,
          ilopMainAddBigBtn, ilopMainAddBtn, ilopMainMenu, ilopMainMenuAddDeviceBtn,
          ilopMainMenuScanBtn, myDevicePanel, myDevicePanelAdd, myVdevicePanel);
    }
    // Reached only through a break. The text becomes "Missing required view with ID: " followed by
    // the field name, for example "Missing required view with ID: myVdevicePanel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
