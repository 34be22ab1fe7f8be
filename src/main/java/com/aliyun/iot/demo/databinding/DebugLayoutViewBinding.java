/*
 * Binds the debug_layout_view layout, whose content is inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. It exposes a nested
 * top bar binding, an ImageView and a LinearLayout; inflate attaches the content and bind resolves
 * the three ids across the parent's tree.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DebugLayoutViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TopbarLayoutViewBinding aboutTopbarView;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final LinearLayout sdkList;

  public DebugLayoutViewBinding(@NonNull View rootView,
      @NonNull TopbarLayoutViewBinding aboutTopbarView, @NonNull ImageView lightIcon,
      @NonNull LinearLayout sdkList) {
    this.rootView = rootView;
    this.aboutTopbarView = aboutTopbarView;
    this.lightIcon = lightIcon;
    this.sdkList = sdkList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent directly, which is why there is no
    // attachToParent overload and parent must not be null.
    inflater.inflate(R.layout.debug_layout_view, parent);
    // Binding parent means the lookups search everything under parent, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static DebugLayoutViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "aboutTopbarView";
      View aboutTopbarView = rootView.findViewById(R.id.about_topbar_view);
      if (aboutTopbarView == null) {
        break missingId;
      }
      // The include is bound as its own holder before the remaining lookups, so its children are
      // resolved at this point.
      TopbarLayoutViewBinding binding_aboutTopbarView = TopbarLayoutViewBinding.bind(aboutTopbarView);

      missingId = "lightIcon";
      ImageView lightIcon = rootView.findViewById(R.id.light_icon);
      if (lightIcon == null) {
        break missingId;
      }
      missingId = "sdkList";
      LinearLayout sdkList = rootView.findViewById(R.id.sdk_list);
      if (sdkList == null) {
        break missingId;
      }
      return new DebugLayoutViewBinding(rootView, binding_aboutTopbarView, lightIcon, sdkList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
