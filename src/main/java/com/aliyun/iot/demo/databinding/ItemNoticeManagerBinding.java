/*
 * Binds the notice-manager list item: a RelativeLayout root with a nickname text view, a product
 * image, a product name and a SwitchButton from the project's channel page package. bind finds the
 * four by ID and builds the holder only if all are present. Both inflate overloads inflate the
 * layout and end in bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ItemNoticeManagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNickName;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Typed as SwitchButton, so the view under switch_button must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  public ItemNoticeManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceNickName, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.deviceNickName = deviceNickName;
    this.productImage = productImage;
    this.productName = productName;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. A non-null parent only supplies
    // layout params here, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeManagerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "deviceNickName";
      TextView deviceNickName = (TextView) rootView.findViewById(R.id.device_nick_name);
      if (deviceNickName == null) {
        break missingId;
      }

      missingView = "productImage";
      // productImage and productName resolve through com.bravetra.qiot.camera.R, while deviceNickName
      // and switchButton use this module's R.
      ImageView productImage =
          (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      missingView = "productName";
      TextView productName =
          (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingView = "switchButton";
      SwitchButton switchButton = (SwitchButton) rootView.findViewById(R.id.switch_button);
      if (switchButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast throws ClassCastException
      // unless rootView is a RelativeLayout.
      return new ItemNoticeManagerBinding((RelativeLayout) rootView, deviceNickName, productImage,
          productName, switchButton);
    }
    // missingView holds the last name assigned before the break, for example "switchButton" when
    // the first three were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
