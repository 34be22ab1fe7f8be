/*
 * Wraps the share-user-info layout and gives typed access to its LinearLayout root and fifteen
 * child views. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * every child by id and builds the object only after all are found, so a returned binding never
 * holds a null field. Callers show getRoot() and then read the public final fields, which never
 * change after construction.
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

public final class ActivityShareUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelShared;

  @NonNull
  public final SwitchButton controlSwitch;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final SwitchButton receiveMessageSwitch;

  @NonNull
  public final ImageView remarkImage;

  @NonNull
  public final RecyclerView rolesRecycler;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final SwitchButton watchHistoricalVideosSwitch;

  /**
   * Only stores the references and checks none of them. A caller that skips bind must pass views
   * taken from the same inflated layout.
   */
  public ActivityShareUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelShared, @NonNull SwitchButton controlSwitch,
      @NonNull TextView count, @NonNull ImageView ivAvatar, @NonNull TextView lastTime,
      @NonNull View line, @NonNull TextView nickName, @NonNull TextView permissionTitle,
      @NonNull SwitchButton receiveMessageSwitch, @NonNull ImageView remarkImage,
      @NonNull RecyclerView rolesRecycler, @NonNull RelativeLayout userInfo,
      @NonNull TextView userName, @NonNull View view,
      @NonNull SwitchButton watchHistoricalVideosSwitch) {
    this.rootView = rootView;
    this.cancelShared = cancelShared;
    this.controlSwitch = controlSwitch;
    this.count = count;
    this.ivAvatar = ivAvatar;
    this.lastTime = lastTime;
    this.line = line;
    this.nickName = nickName;
    this.permissionTitle = permissionTitle;
    this.receiveMessageSwitch = receiveMessageSwitch;
    this.remarkImage = remarkImage;
    this.rolesRecycler = rolesRecycler;
    this.userInfo = userInfo;
    this.userName = userName;
    this.view = view;
    this.watchHistoricalVideosSwitch = watchHistoricalVideosSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    // The caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then search and cast the parent instead of the layout's own root. The parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_share_user_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareUserInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently looked up, reported if it is missing.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, while missingId still
    // names that view. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      // missingId is set before each lookup, so it always matches the view that came back null.
      // findViewById searches rootView and its descendants. The search stops at the first miss, so
      // the views after it are never looked up.
      missingId = "cancelShared";
      TextView cancelShared = rootView.findViewById(R.id.cancel_shared);
      if (cancelShared == null) {
        break missingId;
      }

      missingId = "controlSwitch";
      SwitchButton controlSwitch = rootView.findViewById(R.id.control_switch);
      if (controlSwitch == null) {
        break missingId;
      }

      missingId = "count";
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "lastTime";
      TextView lastTime = rootView.findViewById(R.id.last_time);
      if (lastTime == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "nickName";
      TextView nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        break missingId;
      }

      missingId = "permissionTitle";
      TextView permissionTitle = rootView.findViewById(R.id.permission_title);
      if (permissionTitle == null) {
        break missingId;
      }

      missingId = "receiveMessageSwitch";
      SwitchButton receiveMessageSwitch = rootView.findViewById(R.id.receive_message_switch);
      if (receiveMessageSwitch == null) {
        break missingId;
      }

      missingId = "remarkImage";
      ImageView remarkImage = rootView.findViewById(R.id.remark_image);
      if (remarkImage == null) {
        break missingId;
      }

      missingId = "rolesRecycler";
      RecyclerView rolesRecycler = rootView.findViewById(R.id.roles_recycler);
      if (rolesRecycler == null) {
        break missingId;
      }

      missingId = "userInfo";
      RelativeLayout userInfo = rootView.findViewById(R.id.user_info);
      if (userInfo == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "watchHistoricalVideosSwitch";
      SwitchButton watchHistoricalVideosSwitch = rootView.findViewById(R.id.watch_historical_videos_switch);
      if (watchHistoricalVideosSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityShareUserInfoBinding((LinearLayout) rootView, cancelShared, controlSwitch,
          count, ivAvatar, lastTime, line, nickName, permissionTitle, receiveMessageSwitch,
          remarkImage, rolesRecycler, userInfo, userName, view, watchHistoricalVideosSwitch);
    }
    // Reports the field name, not the resource name. For example, if R.id.last_time is absent, the
    // message reads "Missing required view with ID: lastTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
