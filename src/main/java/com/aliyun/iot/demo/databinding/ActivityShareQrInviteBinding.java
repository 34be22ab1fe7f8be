/*
 * Binds the activity_share_qr_invite layout, whose root is a SmartRefreshLayout, to sixteen typed
 * child views. These include three SwitchButtons, two QR code images, a roles list, a share row
 * and a shot section with its own QR code, user name and validity text. inflate builds the tree
 * without attaching and passes it to bind. bind looks up each child by demo R id in field order
 * and either builds a binding with every field non-null or throws naming the first absent view.
 * The binding holds no state beyond these final references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareQrInviteBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout rather than View because bind casts the inflated root to that
   * class.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final SwitchButton controlSwitch;

  @NonNull
  public final SwitchButton historicalVideosSwitch;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final SwitchButton receiveMessageSwitch;

  @NonNull
  public final RecyclerView rolesRecycler;

  @NonNull
  public final ImageView shareWechatImage;

  @NonNull
  public final LinearLayout shareWechatLayout;

  @NonNull
  public final TextView shareWechatText;

  @NonNull
  public final LinearLayout shotLayout;

  /**
   * shotQrCode is a separate ImageView from qrCode; setting an image on one does not change the
   * other.
   */
  @NonNull
  public final ImageView shotQrCode;

  @NonNull
  public final TextView shotQrCodeEffective;

  @NonNull
  public final TextView shotUserName;

  /**
   * Found by id like the other children; findViewById also tests the root view itself, so if the
   * root carries smart_layout this field and rootView are the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView timeEffective;

  /**
   * Takes the root and the sixteen children in alphabetical field order, matching bind; because
   * three SwitchButtons and several TextViews and ImageViews share types, a swapped argument would
   * compile and bind the wrong view to a field.
   */
  public ActivityShareQrInviteBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull SwitchButton controlSwitch,
      @NonNull SwitchButton historicalVideosSwitch, @NonNull TextView permissionTitle,
      @NonNull ImageView qrCode, @NonNull SwitchButton receiveMessageSwitch,
      @NonNull RecyclerView rolesRecycler, @NonNull ImageView shareWechatImage,
      @NonNull LinearLayout shareWechatLayout, @NonNull TextView shareWechatText,
      @NonNull LinearLayout shotLayout, @NonNull ImageView shotQrCode,
      @NonNull TextView shotQrCodeEffective, @NonNull TextView shotUserName,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView timeEffective) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.controlSwitch = controlSwitch;
    this.historicalVideosSwitch = historicalVideosSwitch;
    this.permissionTitle = permissionTitle;
    this.qrCode = qrCode;
    this.receiveMessageSwitch = receiveMessageSwitch;
    this.rolesRecycler = rolesRecycler;
    this.shareWechatImage = shareWechatImage;
    this.shareWechatLayout = shareWechatLayout;
    this.shareWechatText = shareWechatText;
    this.shotLayout = shotLayout;
    this.shotQrCode = shotQrCode;
    this.shotQrCodeEffective = shotQrCodeEffective;
    this.shotUserName = shotUserName;
    this.smartLayout = smartLayout;
    this.timeEffective = timeEffective;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout captured at construction, so callers get the refresh layout
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShareQrInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own SmartRefreshLayout rather than the parent;
    // addView attaches it afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_qr_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrInviteBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // missingId is set before each lookup so a break reports the view that failed; the first
      // absent view in field order wins, so with both controlLayout and timeEffective absent only
      // controlLayout is named.
      missingId = "controlLayout";
      RelativeLayout controlLayout = rootView.findViewById(R.id.control_layout);
      if (controlLayout == null) {
        break missingId;
      }

      missingId = "controlSwitch";
      SwitchButton controlSwitch = rootView.findViewById(R.id.control_switch);
      if (controlSwitch == null) {
        break missingId;
      }

      missingId = "historicalVideosSwitch";
      // Each of the three SwitchButton lookups uses its own id, so the fields never share a view
      // unless the layout repeats an id.
      SwitchButton historicalVideosSwitch = rootView.findViewById(R.id.historical_videos_switch);
      if (historicalVideosSwitch == null) {
        break missingId;
      }

      missingId = "permissionTitle";
      TextView permissionTitle = rootView.findViewById(R.id.permission_title);
      if (permissionTitle == null) {
        break missingId;
      }

      missingId = "qrCode";
      ImageView qrCode = rootView.findViewById(R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      missingId = "receiveMessageSwitch";
      SwitchButton receiveMessageSwitch = rootView.findViewById(R.id.receive_message_switch);
      if (receiveMessageSwitch == null) {
        break missingId;
      }

      missingId = "rolesRecycler";
      RecyclerView rolesRecycler = rootView.findViewById(R.id.roles_recycler);
      if (rolesRecycler == null) {
        break missingId;
      }

      missingId = "shareWechatImage";
      ImageView shareWechatImage = rootView.findViewById(R.id.share_wechat_image);
      if (shareWechatImage == null) {
        break missingId;
      }

      missingId = "shareWechatLayout";
      LinearLayout shareWechatLayout = rootView.findViewById(R.id.share_wechat_layout);
      if (shareWechatLayout == null) {
        break missingId;
      }

      missingId = "shareWechatText";
      TextView shareWechatText = rootView.findViewById(R.id.share_wechat_text);
      if (shareWechatText == null) {
        break missingId;
      }

      missingId = "shotLayout";
      LinearLayout shotLayout = rootView.findViewById(R.id.shot_layout);
      if (shotLayout == null) {
        break missingId;
      }

      missingId = "shotQrCode";
      ImageView shotQrCode = rootView.findViewById(R.id.shot_qr_code);
      if (shotQrCode == null) {
        break missingId;
      }

      missingId = "shotQrCodeEffective";
      TextView shotQrCodeEffective = rootView.findViewById(R.id.shot_qr_code_effective);
      if (shotQrCodeEffective == null) {
        break missingId;
      }

      missingId = "shotUserName";
      TextView shotUserName = rootView.findViewById(R.id.shot_user_name);
      if (shotUserName == null) {
        break missingId;
      }

      missingId = "smartLayout";
      // A view with this id that is not a SmartRefreshLayout throws ClassCastException on
      // assignment, since the lookup's type is inferred from the variable.
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "timeEffective";
      TextView timeEffective = rootView.findViewById(R.id.time_effective);
      if (timeEffective == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a SmartRefreshLayout.
      return new ActivityShareQrInviteBinding((SmartRefreshLayout) rootView, controlLayout,
          controlSwitch, historicalVideosSwitch, permissionTitle, qrCode, receiveMessageSwitch,
          rolesRecycler, shareWechatImage, shareWechatLayout, shareWechatText, shotLayout,
          shotQrCode, shotQrCodeEffective, shotUserName, smartLayout, timeEffective);
    }
    // Thrown only after a break, for example "Missing required view with ID: shotUserName" when
    // that view alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
