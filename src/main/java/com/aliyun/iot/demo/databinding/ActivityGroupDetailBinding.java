/*
 * Gives typed access to seven views of the activity_group_detail layout plus its root
 * LinearLayout. A caller either inflates the layout through inflate or hands an existing tree to
 * bind, and both paths end in bind. bind resolves each ID in turn and builds the instance only
 * when every view was found; otherwise it throws, naming the first missing field.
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

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteGroup;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView modifyName;

  @NonNull
  public final TextView noDevice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the ID "view", this is a LinearLayout somewhere under the root, not the root
   * itself, which is held in rootView.
   */
  @NonNull
  public final LinearLayout view;

  public ActivityGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteGroup,
      @NonNull TextView groupName, @NonNull TextView groupTitle, @NonNull TextView modifyName,
      @NonNull TextView noDevice, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.groupName = groupName;
    this.groupTitle = groupTitle;
    this.modifyName = modifyName;
    this.noDevice = noDevice;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root carries no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below breaks out of this labeled block on a null result, skipping the
    // constructor, and records which field was missing. For example, with delete_group and
    // group_name present but group_title absent, the message reads "Missing required view with ID:
    // groupTitle".
    missingId: {
      TextView deleteGroup = rootView.findViewById(R.id.delete_group);
      if (deleteGroup == null) {
        missingId = "deleteGroup";
        break missingId;
      }
      TextView groupName = rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        missingId = "groupName";
        break missingId;
      }
      TextView groupTitle = rootView.findViewById(R.id.group_title);
      if (groupTitle == null) {
        missingId = "groupTitle";
        break missingId;
      }
      TextView modifyName = rootView.findViewById(R.id.modify_name);
      if (modifyName == null) {
        missingId = "modifyName";
        break missingId;
      }
      TextView noDevice = rootView.findViewById(R.id.no_device);
      if (noDevice == null) {
        missingId = "noDevice";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      LinearLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // The cast assumes the root of the bound tree is a LinearLayout. A root of another type
      // raises ClassCastException here, after all lookups have succeeded.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, deleteGroup, groupName,
          groupTitle, modifyName, noDevice, recyclerView, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
