/*
 * Gives typed access to the children of the view_add_ble layout. Either inflate overload builds
 * the layout and hands its root to bind. bind looks up four child views by id, casts each to its
 * field's widget type and, only when every one is found, stores them with the root in a new
 * instance. A missing child ends bind with a NullPointerException naming that child's field, so no
 * half-filled binding is returned.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ViewAddBleBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it receives to LinearLayout, so the layout must
   * start with one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout deviceAdd;

  @NonNull
  public final FrameLayout deviceAddArraw;

  @NonNull
  public final ImageView deviceaddIvBleaddBg;

  @NonNull
  public final TextView tvTitle;

  public ViewAddBleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deviceAdd,
      @NonNull FrameLayout deviceAddArraw, @NonNull ImageView deviceaddIvBleaddBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceAdd = deviceAdd;
    this.deviceAddArraw = deviceAddArraw;
    this.deviceaddIvBleaddBg = deviceaddIvBleaddBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false lets it supply layout params for the root
    // without adding it; the add happens below only when asked for.
    View root = inflater.inflate(R.layout.view_add_ble, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBleBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if the view is absent.
    String missingId;
    // Any break skips the constructor call, so the throw is reached carrying the name of the first
    // absent view in this lookup order.
    missing: {
      missingId = "deviceAdd";
      FrameLayout deviceAdd = (FrameLayout) rootView.findViewById(R.id.device_add);
      if (deviceAdd == null) {
        break missing;
      }

      missingId = "deviceAddArraw";
      FrameLayout deviceAddArraw = (FrameLayout) rootView.findViewById(R.id.device_add_arraw);
      if (deviceAddArraw == null) {
        break missing;
      }

      missingId = "deviceaddIvBleaddBg";
      ImageView deviceaddIvBleaddBg = (ImageView) rootView.findViewById(R.id.deviceadd_iv_bleadd_bg);
      if (deviceaddIvBleaddBg == null) {
        break missing;
      }

      missingId = "tvTitle";
      // This id is taken from com.bravetra.qiot.camera.R rather than this package's R, so the layout
      // must use that id.
      TextView tvTitle = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewAddBleBinding((LinearLayout) rootView, deviceAdd, deviceAddArraw,
          deviceaddIvBleaddBg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
