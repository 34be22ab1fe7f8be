/*
 * Binds a frame-layout prompt containing a close image, a text view and a relative layout, all of
 * them required. bind resolves them under the given root in order and either returns the filled
 * holder or throws naming the first one absent; both inflate overloads end in bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopNotNetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Every field is final and set once by the constructor, which does no null checks of its own;
   * holders built through bind have all of them non-null.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView openWifi;

  @NonNull
  public final RelativeLayout wifiTipLayout;

  public PopNotNetBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView openWifi, @NonNull RelativeLayout wifiTipLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.openWifi = openWifi;
    this.wifiTipLayout = wifiTipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNotNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNotNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent gives layout parameters, and the addView below is the only place
    // the view is attached.
    View root = inflater.inflate(R.layout.pop_not_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNotNetBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    missingId: {
      missingView = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      missingView = "openWifi";
      TextView openWifi = (TextView) rootView.findViewById(R.id.open_wifi);
      if (openWifi == null) {
        break missingId;
      }

      missingView = "wifiTipLayout";
      // Cast to RelativeLayout; a view with this id of another class throws ClassCastException
      // instead of producing the missing-view message.
      RelativeLayout wifiTipLayout = (RelativeLayout) rootView.findViewById(R.id.wifi_tip_layout);
      if (wifiTipLayout == null) {
        break missingId;
      }

      return new PopNotNetBinding((FrameLayout) rootView, closeImage, openWifi, wifiTipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
