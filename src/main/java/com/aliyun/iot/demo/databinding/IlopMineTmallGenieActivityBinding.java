/*
 * Binds the views of the ilop_mine_tmall_genie_activity layout, a UINavigationBar and a
 * RecyclerView under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * finds the navigation bar through this module's R and the list through another package's R, and
 * builds the object only when both are found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;

public final class IlopMineTmallGenieActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UINavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  public IlopMineTmallGenieActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull UINavigationBar navigationBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTmallGenieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTmallGenieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root that bind
    // casts. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.ilop_mine_tmall_genie_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTmallGenieActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // The navigation bar is checked first, so if both views are missing the error names
      // navigationBar and the recycler ID is never looked up.
      id = R.id.navigation_bar;
      missingId = "navigationBar";
      UINavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // This ID comes from com.bravetra.qiot.camera.R, not this module's R. The view in the layout must
      // carry that same ID value or the lookup returns null.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a RelativeLayout.
      return new IlopMineTmallGenieActivityBinding((RelativeLayout) rootView, navigationBar,
          recyclerView);
    }
    // For example, a missing list gives "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
