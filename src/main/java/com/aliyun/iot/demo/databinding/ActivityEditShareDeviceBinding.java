/*
 * Holds typed references to the views of the share-device editing layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each of the eleven child ids under the root and builds the binding through the constructor only
 * when all of them are found. getRoot then hands back the root LinearLayout. The fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.xw.repo.XEditText;

public final class ActivityEditShareDeviceBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind gets it by casting the view it is given, not
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton controlSwitch;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final SwitchButton historicalVideosSwitch;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final SwitchButton receiveMessageSwitch;

  @NonNull
  public final RecyclerView rolesRecycler;

  @NonNull
  public final ImageView selectHistory;

  @NonNull
  public final TextView shareTips;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvShareOk;

  /**
   * Stores the views without checking them; bind is what guarantees each argument is non-null, so
   * a caller that uses this constructor directly must ensure that itself.
   */
  public ActivityEditShareDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton controlSwitch, @NonNull RelativeLayout editLayout,
      @NonNull XEditText etName, @NonNull SwitchButton historicalVideosSwitch,
      @NonNull TextView permissionTitle, @NonNull SwitchButton receiveMessageSwitch,
      @NonNull RecyclerView rolesRecycler, @NonNull ImageView selectHistory,
      @NonNull TextView shareTips, @NonNull TextView shareTitle, @NonNull TextView tvShareOk) {
    this.rootView = rootView;
    this.controlSwitch = controlSwitch;
    this.editLayout = editLayout;
    this.etName = etName;
    this.historicalVideosSwitch = historicalVideosSwitch;
    this.permissionTitle = permissionTitle;
    this.receiveMessageSwitch = receiveMessageSwitch;
    this.rolesRecycler = rolesRecycler;
    this.selectHistory = selectHistory;
    this.shareTips = shareTips;
    this.shareTitle = shareTitle;
    this.tvShareOk = tvShareOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the root
    // gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent is only used to build
    // layout params and the returned view is the layout root rather than the parent. The attach is
    // then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_share_device, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the root and its descendants and assigns the result to the declared
   * type, so a view with a matching id but a different class fails with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public static ActivityEditShareDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.control_switch;
      missingId = "controlSwitch";
      SwitchButton controlSwitch = rootView.findViewById(id);
      if (controlSwitch == null) {
        // A break jumps past the return to the throw, with missingId still naming the last field
        // tried. For example, if control_switch and edit_layout resolve but et_name does not, the
        // message is "Missing required view with ID: etName" and the later ids are not looked up.
        break missingId;
      }

      id = R.id.edit_layout;
      missingId = "editLayout";
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.historical_videos_switch;
      missingId = "historicalVideosSwitch";
      SwitchButton historicalVideosSwitch = rootView.findViewById(id);
      if (historicalVideosSwitch == null) {
        break missingId;
      }

      id = R.id.permission_title;
      missingId = "permissionTitle";
      TextView permissionTitle = rootView.findViewById(id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.receive_message_switch;
      missingId = "receiveMessageSwitch";
      SwitchButton receiveMessageSwitch = rootView.findViewById(id);
      if (receiveMessageSwitch == null) {
        break missingId;
      }

      id = R.id.roles_recycler;
      missingId = "rolesRecycler";
      RecyclerView rolesRecycler = rootView.findViewById(id);
      if (rolesRecycler == null) {
        break missingId;
      }

      id = R.id.select_history;
      missingId = "selectHistory";
      ImageView selectHistory = rootView.findViewById(id);
      if (selectHistory == null) {
        break missingId;
      }

      id = R.id.share_tips;
      missingId = "shareTips";
      TextView shareTips = rootView.findViewById(id);
      if (shareTips == null) {
        break missingId;
      }

      id = R.id.share_title;
      missingId = "shareTitle";
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_ok;
      missingId = "tvShareOk";
      TextView tvShareOk = rootView.findViewById(id);
      if (tvShareOk == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new ActivityEditShareDeviceBinding((LinearLayout) rootView, controlSwitch, editLayout,
          etName, historicalVideosSwitch, permissionTitle, receiveMessageSwitch, rolesRecycler,
          selectHistory, shareTips, shareTitle, tvShareOk);
    }
    // This line is reached only through a break, so missingId has always been assigned before it
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
