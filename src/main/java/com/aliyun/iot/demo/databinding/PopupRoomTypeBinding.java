/*
 * Binds the popup_room_type layout to typed final fields for its two images, its group layout, its
 * room list and its group text. inflate creates the tree and delegates to bind, which looks each
 * view up under the root in a fixed order. bind passes the results to the constructor, which only
 * stores them. A missing view stops bind at once with a NullPointerException that names the field.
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

import com.aliyun.iot.demo.R;

public final class PopupRoomTypeBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot. bind obtains it by casting the view
   * it is given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupManagement;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TextView tvGroup;

  public PopupRoomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupManagement, @NonNull ImageView ivLeft,
      @NonNull LinearLayout layoutGroup, @NonNull RecyclerView roomRecyclerView,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivGroupManagement = ivGroupManagement;
    this.ivLeft = ivLeft;
    this.layoutGroup = layoutGroup;
    this.roomRecyclerView = roomRecyclerView;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets LayoutInflater attach the view itself. When asked, it adds the root to
    // the parent afterwards, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomTypeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run top to bottom, and the first one that returns null breaks out with missingId
    // still naming it. For example, a layout lacking tv_group yields "Missing required view with
    // ID: tvGroup".
    missingId: {
      missingId = "ivGroupManagement";
      ImageView ivGroupManagement = rootView.findViewById(R.id.iv_group_management);
      if (ivGroupManagement == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "layoutGroup";
      LinearLayout layoutGroup = rootView.findViewById(R.id.layout_group);
      if (layoutGroup == null) {
        break missingId;
      }

      missingId = "roomRecyclerView";
      RecyclerView roomRecyclerView = rootView.findViewById(R.id.room_recycler_view);
      if (roomRecyclerView == null) {
        break missingId;
      }

      missingId = "tvGroup";
      TextView tvGroup = rootView.findViewById(R.id.tv_group);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new PopupRoomTypeBinding((LinearLayout) rootView, ivGroupManagement, ivLeft,
          layoutGroup, roomRecyclerView, tvGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
