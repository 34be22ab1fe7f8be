/*
 * Binds the fragment_setting_info layout, a LinearLayout root holding one product ImageView and
 * seven TextViews. The inflate overloads build the tree, optionally attach it to a parent, and
 * pass the root to bind. bind resolves the eight children by id and hands them to the constructor.
 * A lookup that finds nothing stops bind and raises a NullPointerException naming that view's
 * field. All fields are final, so a binding always points at one view tree.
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

import com.bravetra.qiot.camera.R;

/**
 * Binding for fragment_setting_info. Its ids come from two R classes: the imported
 * com.bravetra.qiot.camera.R and the fully qualified com.aliyun.iot.demo.R.
 */
public final class FragmentSettingInfoBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to LinearLayout; getRoot returns it, and the other fields
   * all sit inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvConnectedNode;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceTimezone;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvIpcModel;

  @NonNull
  public final TextView tvIpcName;

  @NonNull
  public final TextView tvMacAddress;

  /**
   * Stores the arguments unchecked; only bind ensures each one was actually found in the tree.
   */
  public FragmentSettingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView tvConnectedNode,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceTimezone,
      @NonNull TextView tvIpAddress, @NonNull TextView tvIpcModel, @NonNull TextView tvIpcName,
      @NonNull TextView tvMacAddress) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.tvConnectedNode = tvConnectedNode;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceTimezone = tvDeviceTimezone;
    this.tvIpAddress = tvIpAddress;
    this.tvIpcModel = tvIpcModel;
    this.tvIpcName = tvIpcName;
    this.tvMacAddress = tvMacAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.aliyun.iot.demo.R because the imported R in this file is
    // com.bravetra.qiot.camera.R.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.fragment_setting_info, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // A failed lookup leaves the block early, so the throw below always reports the first view
    // missing in this order. If tv_ip_address is absent, the first four views are found and the
    // message names "tvIpAddress".
    missingId: {
      // product_image is the only id taken from the imported com.bravetra.qiot.camera.R. The lookup
      // succeeds only if that constant equals the id the inflated layout assigns.
      id = R.id.product_image;
      missingName = "productImage";
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // From here on, ids come from the fully qualified R, matching the R class that supplied the
      // layout in inflate.
      id = com.aliyun.iot.demo.R.id.tv_connected_node;
      missingName = "tvConnectedNode";
      TextView tvConnectedNode = rootView.findViewById(id);
      if (tvConnectedNode == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_device_id;
      missingName = "tvDeviceId";
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_device_timezone;
      missingName = "tvDeviceTimezone";
      TextView tvDeviceTimezone = rootView.findViewById(id);
      if (tvDeviceTimezone == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_ip_address;
      missingName = "tvIpAddress";
      TextView tvIpAddress = rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_ipc_model;
      missingName = "tvIpcModel";
      TextView tvIpcModel = rootView.findViewById(id);
      if (tvIpcModel == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_ipc_name;
      missingName = "tvIpcName";
      TextView tvIpcName = rootView.findViewById(id);
      if (tvIpcName == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_mac_address;
      missingName = "tvMacAddress";
      TextView tvMacAddress = rootView.findViewById(id);
      if (tvMacAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all eight lookups succeed.
      return new FragmentSettingInfoBinding((LinearLayout) rootView, productImage, tvConnectedNode,
          tvDeviceId, tvDeviceTimezone, tvIpAddress, tvIpcModel, tvIpcName, tvMacAddress);
    }
    // The reported text is the field name, such as "Missing required view with ID: productImage"
    // when the product image lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
