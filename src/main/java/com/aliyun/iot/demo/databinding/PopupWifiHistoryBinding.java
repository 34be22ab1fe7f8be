/*
 * Binds the popup_wifi_history layout, whose root is a CardView, to a single list field. inflate
 * builds the tree from the demo module's layout and calls bind. With only one view to check, bind
 * skips the labeled block and throws straight away if the list is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class PopupWifiHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupWifiHistoryBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWifiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The demo module's R is named in full here, because the R imported above is the camera
    // module's and supplies the recycler_view id.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.popup_wifi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWifiHistoryBinding bind(@NonNull View rootView) {
    // Searches the CardView and its descendants. A null result means the layout lacks this id, and
    // bind cannot build the binding.
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    // The cast requires the given view to be a CardView; any other root fails with a
    // ClassCastException.
    return new PopupWifiHistoryBinding((CardView) rootView, recyclerView);
  }
}
