/*
 * Binds the views of the fragment_tab_house layout to typed final fields, so callers reach each
 * widget without repeating lookups. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required id in a fixed order under the root. On the first lookup that returns null
 * it throws a NullPointerException naming that field, and only when all 31 child views are found
 * does it build the binding. An instance holds nothing but these references and never reassigns
 * them after construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holder for the layout's root and its child views, exposed as public final fields that are each
 * assigned once in the constructor.
 */
public final class FragmentTabHouseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a layout
   * with another root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView freeCloudService;

  /**
   * This is the only field whose id does not come from this package's R class, so renaming or
   * removing that id in the other package breaks bind for this layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView maturityPopImage;

  @NonNull
  public final RecyclerView motionDetection;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final LinearLayout noServiceLayout;

  @NonNull
  public final TextView openAiSwitch;

  @NonNull
  public final ImageView receiveCloseImage;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final ImageView receivePopImage;

  @NonNull
  public final RelativeLayout renewLayout;

  @NonNull
  public final RelativeLayout room;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView toReceive;

  @NonNull
  public final TextView toRenew;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RelativeLayout type;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView youHaveFreeCloudStorageNotClaimed;

  @NonNull
  public final TextView yourCloudServiceWillExpireSoon;

  public FragmentTabHouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull LinearLayout dialogLayout, @NonNull TextView freeCloudService,
      @NonNull ImageView ivBack, @NonNull ImageView maturityPopImage,
      @NonNull RecyclerView motionDetection, @NonNull LinearLayout noMessageLayout,
      @NonNull LinearLayout noServiceLayout, @NonNull TextView openAiSwitch,
      @NonNull ImageView receiveCloseImage, @NonNull RelativeLayout receiveLayout,
      @NonNull ImageView receivePopImage, @NonNull RelativeLayout renewLayout,
      @NonNull RelativeLayout room, @NonNull ImageView roomImage, @NonNull TextView roomTitle,
      @NonNull SmartRefreshLayout smartLayout, @NonNull View statusBarView,
      @NonNull RelativeLayout time, @NonNull ImageView timeImage, @NonNull TextView timeTitle,
      @NonNull TextView tipClick, @NonNull TextView tipTitle, @NonNull TextView toReceive,
      @NonNull TextView toRenew, @NonNull RelativeLayout toolbarLayout, @NonNull RelativeLayout type,
      @NonNull ImageView typeImage, @NonNull TextView typeTitle,
      @NonNull TextView youHaveFreeCloudStorageNotClaimed,
      @NonNull TextView yourCloudServiceWillExpireSoon) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dialogLayout = dialogLayout;
    this.freeCloudService = freeCloudService;
    this.ivBack = ivBack;
    this.maturityPopImage = maturityPopImage;
    this.motionDetection = motionDetection;
    this.noMessageLayout = noMessageLayout;
    this.noServiceLayout = noServiceLayout;
    this.openAiSwitch = openAiSwitch;
    this.receiveCloseImage = receiveCloseImage;
    this.receiveLayout = receiveLayout;
    this.receivePopImage = receivePopImage;
    this.renewLayout = renewLayout;
    this.room = room;
    this.roomImage = roomImage;
    this.roomTitle = roomTitle;
    this.smartLayout = smartLayout;
    this.statusBarView = statusBarView;
    this.time = time;
    this.timeImage = timeImage;
    this.timeTitle = timeTitle;
    this.tipClick = tipClick;
    this.tipTitle = tipTitle;
    this.toReceive = toReceive;
    this.toRenew = toRenew;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
    this.typeImage = typeImage;
    this.typeTitle = typeTitle;
    this.youHaveFreeCloudStorageNotClaimed = youHaveFreeCloudStorageNotClaimed;
    this.yourCloudServiceWillExpireSoon = yourCloudServiceWillExpireSoon;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentTabHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because it is used to add the root.
   */
  @NonNull
  public static FragmentTabHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and the call
    // then returns the layout root itself rather than the parent. Attaching by hand afterwards
    // keeps bind working on that root.
    View root = inflater.inflate(R.layout.fragment_tab_house, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required view is missing, the root is already
      // in the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child view with findViewById, which searches the root and its descendants. Each
   * step records the field name first and then looks up the view, so when a lookup returns null,
   * missingName holds the failing field. Example: if close_image is present but dialog_layout is
   * not, the second step breaks out with missingName set to dialogLayout, and no later id is
   * checked.
   */
  @NonNull
  public static FragmentTabHouseBinding bind(@NonNull View rootView) {
    // Every view is required; the field name of the first missing one is reported.
    String missingName;
    // A failed lookup jumps straight out of the labeled block to the throw below it. The only
    // normal exit is the return at the block's end, so reaching the throw always means a view was
    // missing.
    missingId: {
      // The name is always set before its lookup, never after, so it matches the id being checked
      // when the break happens.
      missingName = "closeImage";
      ImageView closeImage = rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      missingName = "dialogLayout";
      LinearLayout dialogLayout = rootView.findViewById(R.id.dialog_layout);
      if (dialogLayout == null) {
        break missingId;
      }

      missingName = "freeCloudService";
      TextView freeCloudService = rootView.findViewById(R.id.free_cloud_service);
      if (freeCloudService == null) {
        break missingId;
      }

      missingName = "ivBack";
      // This id is taken from com.bravetra.qiot.camera.R, not from this package's R, so the layout must
      // contain a view carrying that id for bind to succeed.
      ImageView ivBack = rootView.findViewById(com.bravetra.qiot.camera.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "maturityPopImage";
      ImageView maturityPopImage = rootView.findViewById(R.id.maturity_pop_image);
      if (maturityPopImage == null) {
        break missingId;
      }

      missingName = "motionDetection";
      RecyclerView motionDetection = rootView.findViewById(R.id.motion_detection);
      if (motionDetection == null) {
        break missingId;
      }

      missingName = "noMessageLayout";
      LinearLayout noMessageLayout = rootView.findViewById(R.id.no_message_layout);
      if (noMessageLayout == null) {
        break missingId;
      }

      missingName = "noServiceLayout";
      LinearLayout noServiceLayout = rootView.findViewById(R.id.no_service_layout);
      if (noServiceLayout == null) {
        break missingId;
      }

      missingName = "openAiSwitch";
      TextView openAiSwitch = rootView.findViewById(R.id.open_ai_switch);
      if (openAiSwitch == null) {
        break missingId;
      }

      missingName = "receiveCloseImage";
      ImageView receiveCloseImage = rootView.findViewById(R.id.receive_close_image);
      if (receiveCloseImage == null) {
        break missingId;
      }

      missingName = "receiveLayout";
      RelativeLayout receiveLayout = rootView.findViewById(R.id.receive_layout);
      if (receiveLayout == null) {
        break missingId;
      }

      missingName = "receivePopImage";
      ImageView receivePopImage = rootView.findViewById(R.id.receive_pop_image);
      if (receivePopImage == null) {
        break missingId;
      }

      missingName = "renewLayout";
      RelativeLayout renewLayout = rootView.findViewById(R.id.renew_layout);
      if (renewLayout == null) {
        break missingId;
      }

      missingName = "room";
      RelativeLayout room = rootView.findViewById(R.id.room);
      if (room == null) {
        break missingId;
      }

      missingName = "roomImage";
      ImageView roomImage = rootView.findViewById(R.id.room_image);
      if (roomImage == null) {
        break missingId;
      }

      missingName = "roomTitle";
      TextView roomTitle = rootView.findViewById(R.id.room_title);
      if (roomTitle == null) {
        break missingId;
      }

      missingName = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingName = "statusBarView";
      // Fetched as a plain View with no narrower type, so the layout may use any widget for this
      // id without a cast failing.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingName = "time";
      RelativeLayout time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingName = "timeImage";
      ImageView timeImage = rootView.findViewById(R.id.time_image);
      if (timeImage == null) {
        break missingId;
      }

      missingName = "timeTitle";
      TextView timeTitle = rootView.findViewById(R.id.time_title);
      if (timeTitle == null) {
        break missingId;
      }

      missingName = "tipClick";
      TextView tipClick = rootView.findViewById(R.id.tip_click);
      if (tipClick == null) {
        break missingId;
      }

      missingName = "tipTitle";
      TextView tipTitle = rootView.findViewById(R.id.tip_title);
      if (tipTitle == null) {
        break missingId;
      }

      missingName = "toReceive";
      TextView toReceive = rootView.findViewById(R.id.to_receive);
      if (toReceive == null) {
        break missingId;
      }

      missingName = "toRenew";
      TextView toRenew = rootView.findViewById(R.id.to_renew);
      if (toRenew == null) {
        break missingId;
      }

      missingName = "toolbarLayout";
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingName = "type";
      RelativeLayout type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      missingName = "typeImage";
      ImageView typeImage = rootView.findViewById(R.id.type_image);
      if (typeImage == null) {
        break missingId;
      }

      missingName = "typeTitle";
      TextView typeTitle = rootView.findViewById(R.id.type_title);
      if (typeTitle == null) {
        break missingId;
      }

      missingName = "youHaveFreeCloudStorageNotClaimed";
      TextView youHaveFreeCloudStorageNotClaimed =
          rootView.findViewById(R.id.you_have_free_cloud_storage_not_claimed);
      if (youHaveFreeCloudStorageNotClaimed == null) {
        break missingId;
      }

      missingName = "yourCloudServiceWillExpireSoon";
      TextView yourCloudServiceWillExpireSoon =
          rootView.findViewById(R.id.your_cloud_service_will_expire_soon);
      if (yourCloudServiceWillExpireSoon == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed, so the constructor never receives a null child.
      // The cast still requires the given root to be a RelativeLayout.
      return new FragmentTabHouseBinding((RelativeLayout) rootView, closeImage, dialogLayout,
          freeCloudService, ivBack, maturityPopImage, motionDetection, noMessageLayout,
          noServiceLayout, openAiSwitch, receiveCloseImage, receiveLayout, receivePopImage,
          renewLayout, room, roomImage, roomTitle, smartLayout, statusBarView, time, timeImage,
          timeTitle, tipClick, tipTitle, toReceive, toRenew, toolbarLayout, type, typeImage,
          typeTitle, youHaveFreeCloudStorageNotClaimed, yourCloudServiceWillExpireSoon);
    }
    // Reached only through a break. The message ends with the recorded field name rather than the
    // resource id name despite its wording, so a missing to_renew view yields a message ending in
    // toRenew.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
