/*
 * Wraps the popup_move_device layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds the cancel and confirm texts, the no-group layout and the list, then calls the
 * constructor with them. Callers that already hold an inflated view can call bind directly. Every
 * field is set once, and bind throws a NullPointerException naming the first view it cannot find.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopupMoveDeviceBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the view it receives, so a root that is not a
   * LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout noGroupLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupMoveDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout noGroupLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.noGroupLayout = noGroupLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching is left
    // to the next step. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.popup_move_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoveDeviceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup stores its field name before searching, so a break leaves the name of the view
    // that was absent. For example, if confirm is missing, the message ends in "confirm" and the
    // two later lookups never run.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "noGroupLayout";
      LinearLayout noGroupLayout = rootView.findViewById(R.id.no_group_layout);
      if (noGroupLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id is read from the com.bravetra.qiot.camera R class, while the other ids here come
      // from com.aliyun.iot.demo.R.
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupMoveDeviceBinding((LinearLayout) rootView, cancel, confirm, noGroupLayout,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
