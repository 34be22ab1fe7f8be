/*
 * Binds the activity_detect_video layout, rooted at a RelativeLayout, to an object with fifteen
 * final child-view fields, among them two RecyclerViews, a SmartRefreshLayout and a
 * StickyHeaderLayout. The inflate overloads build the tree detached and hand it to bind. bind
 * looks up the fifteen ids in field order and stops at the first absent one; otherwise it passes
 * all of them to the constructor. The result is a fixed set of references into that one view tree,
 * and getRoot returns the RelativeLayout that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.groupadapter.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDetectVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * One of two RecyclerViews in this binding; the two are told apart only by their ids,
   * calendar_recycler_view here and recycler_view for the other.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView chooseNumber;

  @NonNull
  public final CardView deleteCardView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView deviceNameType;

  @NonNull
  public final TextView freeCloudService;

  @NonNull
  public final TextView haveChoose;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final LinearLayout noServiceLayout;

  @NonNull
  public final TextView openAiSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final StickyHeaderLayout stickyHeaderLayout;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipTitle;

  /**
   * The argument order matches both the field order and the lookup order in bind; the constructor
   * checks nothing, so building a binding directly skips the missing-view error.
   */
  public ActivityDetectVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull TextView chooseNumber,
      @NonNull CardView deleteCardView, @NonNull ImageView deleteImage,
      @NonNull TextView deviceNameType, @NonNull TextView freeCloudService,
      @NonNull TextView haveChoose, @NonNull LinearLayout noMessageLayout,
      @NonNull LinearLayout noServiceLayout, @NonNull TextView openAiSwitch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull StickyHeaderLayout stickyHeaderLayout, @NonNull TextView tipClick,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.chooseNumber = chooseNumber;
    this.deleteCardView = deleteCardView;
    this.deleteImage = deleteImage;
    this.deviceNameType = deviceNameType;
    this.freeCloudService = freeCloudService;
    this.haveChoose = haveChoose;
    this.noMessageLayout = noMessageLayout;
    this.noServiceLayout = noServiceLayout;
    this.openAiSwitch = openAiSwitch;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.stickyHeaderLayout = stickyHeaderLayout;
    this.tipClick = tipClick;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDetectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, because LayoutInflater has no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, for bind
    // to use.
    View root = inflater.inflate(R.layout.activity_detect_video, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    // A failed lookup breaks to the throw below with missingId naming that view; falling through
    // to the return means all fifteen were found.
    missingId: {
      id = R.id.calendar_recycler_view;
      missingId = "calendarRecyclerView";
      // If calendar_recycler_view exists but is not a RecyclerView, this assignment throws
      // ClassCastException rather than the missing-view error.
      RecyclerView calendarRecyclerView = rootView.findViewById(id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_number;
      missingId = "chooseNumber";
      TextView chooseNumber = rootView.findViewById(id);
      if (chooseNumber == null) {
        break missingId;
      }

      id = R.id.delete_card_view;
      missingId = "deleteCardView";
      // The view with this id must be a CardView or a subclass of it; a plain FrameLayout with the
      // same id would fail the cast.
      CardView deleteCardView = rootView.findViewById(id);
      if (deleteCardView == null) {
        break missingId;
      }

      id = R.id.delete_image;
      missingId = "deleteImage";
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.device_name_type;
      missingId = "deviceNameType";
      TextView deviceNameType = rootView.findViewById(id);
      if (deviceNameType == null) {
        break missingId;
      }

      id = R.id.free_cloud_service;
      missingId = "freeCloudService";
      TextView freeCloudService = rootView.findViewById(id);
      if (freeCloudService == null) {
        break missingId;
      }

      id = R.id.have_choose;
      missingId = "haveChoose";
      TextView haveChoose = rootView.findViewById(id);
      if (haveChoose == null) {
        break missingId;
      }

      id = R.id.no_message_layout;
      missingId = "noMessageLayout";
      LinearLayout noMessageLayout = rootView.findViewById(id);
      if (noMessageLayout == null) {
        break missingId;
      }

      id = R.id.no_service_layout;
      missingId = "noServiceLayout";
      LinearLayout noServiceLayout = rootView.findViewById(id);
      if (noServiceLayout == null) {
        break missingId;
      }

      id = R.id.open_ai_switch;
      missingId = "openAiSwitch";
      TextView openAiSwitch = rootView.findViewById(id);
      if (openAiSwitch == null) {
        break missingId;
      }

      // This is the only id in this binding taken from com.bravetra.qiot.camera.R rather than this
      // app's R.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.sticky_header_layout;
      missingId = "stickyHeaderLayout";
      StickyHeaderLayout stickyHeaderLayout = rootView.findViewById(id);
      if (stickyHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tip_click;
      missingId = "tipClick";
      TextView tipClick = rootView.findViewById(id);
      if (tipClick == null) {
        break missingId;
      }

      id = R.id.tip_title;
      missingId = "tipTitle";
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        // Lookups after the first failure never run, so a second absent view is reported only once
        // the first has been restored.
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children were found.
      return new ActivityDetectVideoBinding((RelativeLayout) rootView, calendarRecyclerView,
          chooseNumber, deleteCardView, deleteImage, deviceNameType, freeCloudService, haveChoose,
          noMessageLayout, noServiceLayout, openAiSwitch, recyclerView, smartLayout,
          stickyHeaderLayout, tipClick, tipTitle);
    }
    // For example, if free_cloud_service is absent, the message ends in freeCloudService and
    // have_choose and every id after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
