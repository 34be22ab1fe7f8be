/*
 * Wraps the activity_add_multi_device layout: a LinearLayout root holding an ImageView, two
 * RecyclerViews and a TextView, exposed as final fields. Either inflate overload inflates the
 * layout and passes the root to bind, which finds each child by id in a fixed order. If all are
 * found it builds the binding; otherwise it throws for the first one missing. Callers holding an
 * existing view tree call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class ActivityAddMultiDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerDevice;

  @NonNull
  public final RecyclerView recyclerDeviceShow;

  @NonNull
  public final TextView tvAddTip;

  public ActivityAddMultiDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerDevice, @NonNull RecyclerView recyclerDeviceShow,
      @NonNull TextView tvAddTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerDevice = recyclerDevice;
    this.recyclerDeviceShow = recyclerDeviceShow;
    this.tvAddTip = tvAddTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMultiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMultiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from com.aliyun.iot.demo.R, not the imported R. Attach is always false
    // here and addView does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_add_multi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMultiDeviceBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The id for iv_back comes from the imported R class, while the other three ids come from
      // com.aliyun.iot.demo.R. The lookup only succeeds if that id matches the ImageView in the
      // inflated layout.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.recycler_device;
      RecyclerView recyclerDevice = rootView.findViewById(id);
      if (recyclerDevice == null) {
        missingId = "recyclerDevice";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.recycler_device_show;
      RecyclerView recyclerDeviceShow = rootView.findViewById(id);
      if (recyclerDeviceShow == null) {
        missingId = "recyclerDeviceShow";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_add_tip;
      TextView tvAddTip = rootView.findViewById(id);
      if (tvAddTip == null) {
        missingId = "tvAddTip";
        break missingId;
      }

      // If recycler_device and tv_add_tip are both absent, only recyclerDevice appears in the
      // message, because the first failed check breaks out of the block.
      return new ActivityAddMultiDeviceBinding((LinearLayout) rootView, ivBack, recyclerDevice,
          recyclerDeviceShow, tvAddTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
