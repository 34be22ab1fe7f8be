/*
 * Binds the views of the myaccounttab_fragment_layout_qcy resource to 46 typed final fields, among
 * them a Banner and two SmartRefreshLayout references, so callers can reach them without doing
 * their own lookups. Either inflate overload builds the tree and passes its root to bind. Bind
 * looks up each of 45 children by id in a fixed order and, only if every one is found, calls the
 * constructor with the root cast to SmartRefreshLayout. One missing view stops the whole binding
 * with an exception that names that field. The object keeps only view references and no other
 * state.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 我的
 */
public final class MyaccounttabFragmentLayoutQcyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns; bind casts it to SmartRefreshLayout,
   * so the layout's root element must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Typed as the Banner widget class, so the view at banner_mine must be a Banner or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final ImageView cloudImage;

  /**
   * Declared as plain View, so any widget class at cloud_point_view satisfies the lookup; the same
   * holds for firmwareUpgradedView, messagePointView and view.
   */
  @NonNull
  public final View cloudPointView;

  @NonNull
  public final TextView cloudService;

  @NonNull
  public final RelativeLayout cloudServiceLayout;

  @NonNull
  public final ImageView cloudServiceNext;

  @NonNull
  public final ImageView cloudSettingImage;

  @NonNull
  public final RelativeLayout cloudStorageServiceLayout;

  @NonNull
  public final TextView firmwareUpgraded;

  @NonNull
  public final View firmwareUpgradedView;

  @NonNull
  public final TextView hasDeviceNumber;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final View messagePointView;

  @NonNull
  public final ImageView mineBannerClose;

  @NonNull
  public final RelativeLayout myAbout;

  @NonNull
  public final RelativeLayout myFeedback;

  @NonNull
  public final RelativeLayout myOrder;

  @NonNull
  public final RelativeLayout myOta;

  @NonNull
  public final RelativeLayout myPhoto;

  @NonNull
  public final RelativeLayout myUserinfo;

  @NonNull
  public final TextView myUsernameTextview;

  @NonNull
  public final ImageView orderManagerImage;

  @NonNull
  public final ImageView otaNext;

  @NonNull
  public final ImageView photoAlbumImage;

  @NonNull
  public final RelativeLayout productEncyclopediaLayout;

  @NonNull
  public final TextView productEncyclopediaTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView roomManagerImage;

  @NonNull
  public final RelativeLayout roomManagerLayout;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final TextView serviceExpire;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout shareManager;

  @NonNull
  public final ImageView shareManagerImage;

  /**
   * A second SmartRefreshLayout reference, found by id under the root. Because findViewById also
   * tests the view it is called on, this field and rootView point to the same object if the root
   * itself carries the smart_layout id.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ImageView updateFirmwareImage;

  @NonNull
  public final ImageView userPrivacyPolicyImage;

  @NonNull
  public final RelativeLayout userPrivacyPolicyLayout;

  /**
   * Field named view, bound to R.id.view; its type is the base View class, so it works for
   * whatever widget carries that id.
   */
  @NonNull
  public final View view;

  /**
   * Assigns each argument to the field of the same name and checks nothing. Many parameters share
   * a type, such as ImageView or RelativeLayout, so arguments passed in the wrong position would
   * still compile and just bind the wrong views.
   */
  public MyaccounttabFragmentLayoutQcyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView aboutImage, @NonNull TextView accountText,
      @NonNull RelativeLayout bannerLayout, @NonNull Banner bannerMine,
      @NonNull ImageView cloudImage, @NonNull View cloudPointView, @NonNull TextView cloudService,
      @NonNull RelativeLayout cloudServiceLayout, @NonNull ImageView cloudServiceNext,
      @NonNull ImageView cloudSettingImage, @NonNull RelativeLayout cloudStorageServiceLayout,
      @NonNull TextView firmwareUpgraded, @NonNull View firmwareUpgradedView,
      @NonNull TextView hasDeviceNumber, @NonNull ImageView helpImage, @NonNull ImageView ivAvatar,
      @NonNull ImageView messageImage, @NonNull View messagePointView,
      @NonNull ImageView mineBannerClose, @NonNull RelativeLayout myAbout,
      @NonNull RelativeLayout myFeedback, @NonNull RelativeLayout myOrder,
      @NonNull RelativeLayout myOta, @NonNull RelativeLayout myPhoto,
      @NonNull RelativeLayout myUserinfo, @NonNull TextView myUsernameTextview,
      @NonNull ImageView orderManagerImage, @NonNull ImageView otaNext,
      @NonNull ImageView photoAlbumImage, @NonNull RelativeLayout productEncyclopediaLayout,
      @NonNull TextView productEncyclopediaTitle, @NonNull ImageView productImage,
      @NonNull ImageView roomManagerImage, @NonNull RelativeLayout roomManagerLayout,
      @NonNull ImageView scanImage, @NonNull TextView serviceExpire,
      @NonNull ImageView settingImage, @NonNull RelativeLayout settingLayout,
      @NonNull RelativeLayout shareManager, @NonNull ImageView shareManagerImage,
      @NonNull SmartRefreshLayout smartLayout, @NonNull ImageView updateFirmwareImage,
      @NonNull ImageView userPrivacyPolicyImage,
      @NonNull RelativeLayout userPrivacyPolicyLayout, @NonNull View view) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.accountText = accountText;
    this.bannerLayout = bannerLayout;
    this.bannerMine = bannerMine;
    this.cloudImage = cloudImage;
    this.cloudPointView = cloudPointView;
    this.cloudService = cloudService;
    this.cloudServiceLayout = cloudServiceLayout;
    this.cloudServiceNext = cloudServiceNext;
    this.cloudSettingImage = cloudSettingImage;
    this.cloudStorageServiceLayout = cloudStorageServiceLayout;
    this.firmwareUpgraded = firmwareUpgraded;
    this.firmwareUpgradedView = firmwareUpgradedView;
    this.hasDeviceNumber = hasDeviceNumber;
    this.helpImage = helpImage;
    this.ivAvatar = ivAvatar;
    this.messageImage = messageImage;
    this.messagePointView = messagePointView;
    this.mineBannerClose = mineBannerClose;
    this.myAbout = myAbout;
    this.myFeedback = myFeedback;
    this.myOrder = myOrder;
    this.myOta = myOta;
    this.myPhoto = myPhoto;
    this.myUserinfo = myUserinfo;
    this.myUsernameTextview = myUsernameTextview;
    this.orderManagerImage = orderManagerImage;
    this.otaNext = otaNext;
    this.photoAlbumImage = photoAlbumImage;
    this.productEncyclopediaLayout = productEncyclopediaLayout;
    this.productEncyclopediaTitle = productEncyclopediaTitle;
    this.productImage = productImage;
    this.roomManagerImage = roomManagerImage;
    this.roomManagerLayout = roomManagerLayout;
    this.scanImage = scanImage;
    this.serviceExpire = serviceExpire;
    this.settingImage = settingImage;
    this.settingLayout = settingLayout;
    this.shareManager = shareManager;
    this.shareManagerImage = shareManagerImage;
    this.smartLayout = smartLayout;
    this.updateFirmwareImage = updateFirmwareImage;
    this.userPrivacyPolicyImage = userPrivacyPolicyImage;
    this.userPrivacyPolicyLayout = userPrivacyPolicyLayout;
    this.view = view;
  }

  /**
   * Return type narrowed to SmartRefreshLayout, so callers get the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaccounttabFragmentLayoutQcyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaccounttabFragmentLayoutQcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent still supplies layout
    // params, and inflate returns the layout's own root instead of the parent, which is what bind
    // expects to receive and cast.
    View root = inflater.inflate(R.layout.myaccounttab_fragment_layout_qcy, parent, false);
    // The manual addView after inflation means attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: each lookup runs only if every earlier one succeeded, so at most one missing view
   * is ever reported, even if several are absent.
   */
  @NonNull
  public static MyaccounttabFragmentLayoutQcyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    // Set before each lookup, so at the throw it names the field whose lookup came back null.
    String missingId;
    // Any break leaves this block, skipping the return and reaching the throw; only the path where
    // all 45 lookups succeed returns a binding.
    missingId: {
      // Lookups run in field-name order, which decides which view is reported. Example: if both
      // about_image and view are absent, the first check breaks at once and only "aboutImage"
      // appears in the message.
      id = R.id.about_image;
      missingId = "aboutImage";
      ImageView aboutImage = rootView.findViewById(id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.account_text;
      missingId = "accountText";
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      missingId = "bannerLayout";
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_mine;
      missingId = "bannerMine";
      // findViewById is generic, so the type check happens on assignment: a view of another class
      // at this id throws ClassCastException here rather than returning null.
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.cloud_image;
      missingId = "cloudImage";
      ImageView cloudImage = rootView.findViewById(id);
      if (cloudImage == null) {
        break missingId;
      }

      id = R.id.cloud_point_view;
      missingId = "cloudPointView";
      View cloudPointView = rootView.findViewById(id);
      if (cloudPointView == null) {
        break missingId;
      }

      id = R.id.cloud_service;
      missingId = "cloudService";
      TextView cloudService = rootView.findViewById(id);
      if (cloudService == null) {
        break missingId;
      }

      id = R.id.cloud_service_layout;
      missingId = "cloudServiceLayout";
      RelativeLayout cloudServiceLayout = rootView.findViewById(id);
      if (cloudServiceLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_next;
      missingId = "cloudServiceNext";
      ImageView cloudServiceNext = rootView.findViewById(id);
      if (cloudServiceNext == null) {
        break missingId;
      }

      id = R.id.cloud_setting_image;
      missingId = "cloudSettingImage";
      ImageView cloudSettingImage = rootView.findViewById(id);
      if (cloudSettingImage == null) {
        break missingId;
      }

      id = R.id.cloud_storage_service_layout;
      missingId = "cloudStorageServiceLayout";
      RelativeLayout cloudStorageServiceLayout = rootView.findViewById(id);
      if (cloudStorageServiceLayout == null) {
        break missingId;
      }

      id = R.id.firmware_upgraded;
      missingId = "firmwareUpgraded";
      TextView firmwareUpgraded = rootView.findViewById(id);
      if (firmwareUpgraded == null) {
        break missingId;
      }

      id = R.id.firmware_upgraded_view;
      missingId = "firmwareUpgradedView";
      View firmwareUpgradedView = rootView.findViewById(id);
      if (firmwareUpgradedView == null) {
        break missingId;
      }

      id = R.id.has_device_number;
      missingId = "hasDeviceNumber";
      TextView hasDeviceNumber = rootView.findViewById(id);
      if (hasDeviceNumber == null) {
        break missingId;
      }

      id = R.id.help_image;
      missingId = "helpImage";
      ImageView helpImage = rootView.findViewById(id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.message_image;
      missingId = "messageImage";
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_point_view;
      missingId = "messagePointView";
      View messagePointView = rootView.findViewById(id);
      if (messagePointView == null) {
        break missingId;
      }

      id = R.id.mine_banner_close;
      missingId = "mineBannerClose";
      ImageView mineBannerClose = rootView.findViewById(id);
      if (mineBannerClose == null) {
        break missingId;
      }

      id = R.id.my_about;
      missingId = "myAbout";
      RelativeLayout myAbout = rootView.findViewById(id);
      if (myAbout == null) {
        break missingId;
      }

      id = R.id.my_feedback;
      missingId = "myFeedback";
      RelativeLayout myFeedback = rootView.findViewById(id);
      if (myFeedback == null) {
        break missingId;
      }

      id = R.id.my_order;
      missingId = "myOrder";
      RelativeLayout myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_ota;
      missingId = "myOta";
      RelativeLayout myOta = rootView.findViewById(id);
      if (myOta == null) {
        break missingId;
      }

      id = R.id.my_photo;
      missingId = "myPhoto";
      RelativeLayout myPhoto = rootView.findViewById(id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.my_userinfo;
      missingId = "myUserinfo";
      RelativeLayout myUserinfo = rootView.findViewById(id);
      if (myUserinfo == null) {
        break missingId;
      }

      id = R.id.my_username_textview;
      missingId = "myUsernameTextview";
      TextView myUsernameTextview = rootView.findViewById(id);
      if (myUsernameTextview == null) {
        break missingId;
      }

      id = R.id.order_manager_image;
      missingId = "orderManagerImage";
      ImageView orderManagerImage = rootView.findViewById(id);
      if (orderManagerImage == null) {
        break missingId;
      }

      id = R.id.ota_next;
      missingId = "otaNext";
      ImageView otaNext = rootView.findViewById(id);
      if (otaNext == null) {
        break missingId;
      }

      id = R.id.photo_album_image;
      missingId = "photoAlbumImage";
      ImageView photoAlbumImage = rootView.findViewById(id);
      if (photoAlbumImage == null) {
        break missingId;
      }

      id = R.id.product_encyclopedia_layout;
      missingId = "productEncyclopediaLayout";
      RelativeLayout productEncyclopediaLayout = rootView.findViewById(id);
      if (productEncyclopediaLayout == null) {
        break missingId;
      }

      id = R.id.product_encyclopedia_title;
      missingId = "productEncyclopediaTitle";
      TextView productEncyclopediaTitle = rootView.findViewById(id);
      if (productEncyclopediaTitle == null) {
        break missingId;
      }

      // This id comes from com.bravetra.qiot.camera.R instead of this module's R, unlike every other
      // lookup here. It matches only if that constant equals the id given to the product image in
      // myaccounttab_fragment_layout_qcy.
      id = com.bravetra.qiot.camera.R.id.product_image;
      missingId = "productImage";
      // A null here, including when the two id constants differ, breaks out with missingId
      // "productImage".
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.room_manager_image;
      missingId = "roomManagerImage";
      ImageView roomManagerImage = rootView.findViewById(id);
      if (roomManagerImage == null) {
        break missingId;
      }

      id = R.id.room_manager_layout;
      missingId = "roomManagerLayout";
      RelativeLayout roomManagerLayout = rootView.findViewById(id);
      if (roomManagerLayout == null) {
        break missingId;
      }

      id = R.id.scan_image;
      missingId = "scanImage";
      ImageView scanImage = rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.service_expire;
      missingId = "serviceExpire";
      TextView serviceExpire = rootView.findViewById(id);
      if (serviceExpire == null) {
        break missingId;
      }

      id = R.id.setting_image;
      missingId = "settingImage";
      ImageView settingImage = rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      missingId = "settingLayout";
      RelativeLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_manager;
      missingId = "shareManager";
      RelativeLayout shareManager = rootView.findViewById(id);
      if (shareManager == null) {
        break missingId;
      }

      id = R.id.share_manager_image;
      missingId = "shareManagerImage";
      ImageView shareManagerImage = rootView.findViewById(id);
      if (shareManagerImage == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      // Search starts at rootView itself and then covers its descendants, so this lookup can
      // return the root.
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.update_firmware_image;
      missingId = "updateFirmwareImage";
      ImageView updateFirmwareImage = rootView.findViewById(id);
      if (updateFirmwareImage == null) {
        break missingId;
      }

      id = R.id.user_privacy_policy_image;
      missingId = "userPrivacyPolicyImage";
      ImageView userPrivacyPolicyImage = rootView.findViewById(id);
      if (userPrivacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.user_privacy_policy_layout;
      missingId = "userPrivacyPolicyLayout";
      RelativeLayout userPrivacyPolicyLayout = rootView.findViewById(id);
      if (userPrivacyPolicyLayout == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 45 children were found.
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a SmartRefreshLayout. The argument order must
      // follow the constructor's parameter order exactly, because most neighbouring arguments
      // share a type.
      return new MyaccounttabFragmentLayoutQcyBinding((SmartRefreshLayout) rootView, aboutImage,
          accountText, bannerLayout, bannerMine, cloudImage, cloudPointView, cloudService,
          cloudServiceLayout, cloudServiceNext, cloudSettingImage, cloudStorageServiceLayout,
          firmwareUpgraded, firmwareUpgradedView, hasDeviceNumber, helpImage, ivAvatar,
          messageImage, messagePointView, mineBannerClose, myAbout, myFeedback, myOrder, myOta,
          myPhoto, myUserinfo, myUsernameTextview, orderManagerImage, otaNext, photoAlbumImage,
          productEncyclopediaLayout, productEncyclopediaTitle, productImage, roomManagerImage,
          roomManagerLayout, scanImage, serviceExpire, settingImage, settingLayout, shareManager,
          shareManagerImage, smartLayout, updateFirmwareImage, userPrivacyPolicyImage,
          userPrivacyPolicyLayout, view);
    }
    // Example: if share_manager is absent, missingId is "shareManager" and the message reads
    // "Missing required view with ID: shareManager"; the numeric id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
