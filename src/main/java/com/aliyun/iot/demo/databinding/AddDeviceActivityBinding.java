/*
 * Binds add_device_activity, a RelativeLayout root, to two Buttons and a RecyclerView. inflate
 * creates the tree, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind looks up btn_deviceadd_ble, ilop_main_back_btn and rv_device in that order; the first
 * one missing stops the search and its field name goes into a NullPointerException.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class AddDeviceActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDeviceaddBle;

  @NonNull
  public final Button ilopMainBackBtn;

  @NonNull
  public final RecyclerView rvDevice;

  public AddDeviceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeviceaddBle, @NonNull Button ilopMainBackBtn,
      @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.btnDeviceaddBle = btnDeviceaddBle;
    this.ilopMainBackBtn = ilopMainBackBtn;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, so the root is added at most
    // once, by the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.add_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String name;
    missingId: {
      id = R.id.btn_deviceadd_ble;
      name = "btnDeviceaddBle";
      Button btnDeviceaddBle = rootView.findViewById(id);
      if (btnDeviceaddBle == null) {
        break missingId;
      }

      id = R.id.ilop_main_back_btn;
      name = "ilopMainBackBtn";
      Button ilopMainBackBtn = rootView.findViewById(id);
      if (ilopMainBackBtn == null) {
        break missingId;
      }

      // Example: if only rv_device is absent, both buttons are found first and the message ends in
      // rvDevice.
      id = R.id.rv_device;
      name = "rvDevice";
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with another root type throws
      // ClassCastException even after every child is found.
      return new AddDeviceActivityBinding((RelativeLayout) rootView, btnDeviceaddBle,
          ilopMainBackBtn, rvDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
