/*
 * Wraps the item_cloud_storage_free layout so callers reach each of its views through a typed
 * field instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, casts it to its widget type, and passes all
 * of them with the root to the constructor. The binding holds only final references, so it always
 * points at the tree it was bound to. Binding stops at the first failure: a missing child throws a
 * NullPointerException that names its field, and a root that is not a FrameLayout throws a
 * ClassCastException.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * Holds one final reference for the root and one for each of the seventeen required children, each
 * set once in the constructor.
 */
public final class ItemCloudStorageFreeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root element must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView freeCapacity;

  @NonNull
  public final TextView freeCapacityTitle;

  @NonNull
  public final RelativeLayout freeCloudLayout;

  @NonNull
  public final TextView freeCollectionTime;

  @NonNull
  public final LinearLayout freeCollectionTimeLayout;

  @NonNull
  public final TextView freeCollectionTimeTitle;

  @NonNull
  public final TextView freeHumanoidDetection;

  @NonNull
  public final TextView freeMealName;

  @NonNull
  public final TextView freeMotionDetection;

  @NonNull
  public final TextView freeServiceCycle;

  @NonNull
  public final TextView freeServiceCycleTitle;

  @NonNull
  public final TextView freeServiceId;

  @NonNull
  public final TextView freeStatus;

  @NonNull
  public final TextView freeValidPeriod;

  @NonNull
  public final TextView freeZhValidPeriod;

  @NonNull
  public final TextView tvEnable;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without casting it.
   */
  @NonNull
  public final View viewMaskFree;

  public ItemCloudStorageFreeBinding(@NonNull FrameLayout rootView, @NonNull TextView freeCapacity,
      @NonNull TextView freeCapacityTitle, @NonNull RelativeLayout freeCloudLayout,
      @NonNull TextView freeCollectionTime, @NonNull LinearLayout freeCollectionTimeLayout,
      @NonNull TextView freeCollectionTimeTitle, @NonNull TextView freeHumanoidDetection,
      @NonNull TextView freeMealName, @NonNull TextView freeMotionDetection,
      @NonNull TextView freeServiceCycle, @NonNull TextView freeServiceCycleTitle,
      @NonNull TextView freeServiceId, @NonNull TextView freeStatus,
      @NonNull TextView freeValidPeriod, @NonNull TextView freeZhValidPeriod,
      @NonNull TextView tvEnable, @NonNull View viewMaskFree) {
    this.rootView = rootView;
    this.freeCapacity = freeCapacity;
    this.freeCapacityTitle = freeCapacityTitle;
    this.freeCloudLayout = freeCloudLayout;
    this.freeCollectionTime = freeCollectionTime;
    this.freeCollectionTimeLayout = freeCollectionTimeLayout;
    this.freeCollectionTimeTitle = freeCollectionTimeTitle;
    this.freeHumanoidDetection = freeHumanoidDetection;
    this.freeMealName = freeMealName;
    this.freeMotionDetection = freeMotionDetection;
    this.freeServiceCycle = freeServiceCycle;
    this.freeServiceCycleTitle = freeServiceCycleTitle;
    this.freeServiceId = freeServiceId;
    this.freeStatus = freeStatus;
    this.freeValidPeriod = freeValidPeriod;
    this.freeZhValidPeriod = freeZhValidPeriod;
    this.tvEnable = tvEnable;
    this.viewMaskFree = viewMaskFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams built from its layout_ attributes until
   * something adds it to a parent.
   */
  @NonNull
  public static ItemCloudStorageFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build matching LayoutParams for the root.
    // It also makes inflate return the item's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_cloud_storage_free, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is added before bind runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each break jumps past the return to the throw, so the throw is reached only after a lookup
    // returned null.
    missingId: {
      missingId = "freeCapacity";
      // findViewById searches the root and all of its descendants. If a view has the id but a
      // different widget type, the cast throws a ClassCastException rather than the
      // NullPointerException below.
      TextView freeCapacity = (TextView) rootView.findViewById(R.id.free_capacity);
      if (freeCapacity == null) {
        break missingId;
      }

      missingId = "freeCapacityTitle";
      TextView freeCapacityTitle = (TextView) rootView.findViewById(R.id.free_capacity_title);
      if (freeCapacityTitle == null) {
        break missingId;
      }

      missingId = "freeCloudLayout";
      RelativeLayout freeCloudLayout = (RelativeLayout) rootView.findViewById(R.id.free_cloud_layout);
      if (freeCloudLayout == null) {
        break missingId;
      }

      missingId = "freeCollectionTime";
      TextView freeCollectionTime = (TextView) rootView.findViewById(R.id.free_collection_time);
      if (freeCollectionTime == null) {
        break missingId;
      }

      missingId = "freeCollectionTimeLayout";
      LinearLayout freeCollectionTimeLayout =
          (LinearLayout) rootView.findViewById(R.id.free_collection_time_layout);
      if (freeCollectionTimeLayout == null) {
        break missingId;
      }

      missingId = "freeCollectionTimeTitle";
      TextView freeCollectionTimeTitle =
          (TextView) rootView.findViewById(R.id.free_collection_time_title);
      if (freeCollectionTimeTitle == null) {
        break missingId;
      }

      missingId = "freeHumanoidDetection";
      TextView freeHumanoidDetection =
          (TextView) rootView.findViewById(R.id.free_humanoid_detection);
      if (freeHumanoidDetection == null) {
        break missingId;
      }

      missingId = "freeMealName";
      TextView freeMealName = (TextView) rootView.findViewById(R.id.free_meal_name);
      if (freeMealName == null) {
        break missingId;
      }

      missingId = "freeMotionDetection";
      TextView freeMotionDetection = (TextView) rootView.findViewById(R.id.free_motion_detection);
      if (freeMotionDetection == null) {
        break missingId;
      }

      missingId = "freeServiceCycle";
      TextView freeServiceCycle = (TextView) rootView.findViewById(R.id.free_service_cycle);
      if (freeServiceCycle == null) {
        break missingId;
      }

      missingId = "freeServiceCycleTitle";
      TextView freeServiceCycleTitle =
          (TextView) rootView.findViewById(R.id.free_service_cycle_title);
      if (freeServiceCycleTitle == null) {
        break missingId;
      }

      missingId = "freeServiceId";
      TextView freeServiceId = (TextView) rootView.findViewById(R.id.free_service_id);
      if (freeServiceId == null) {
        break missingId;
      }

      missingId = "freeStatus";
      TextView freeStatus = (TextView) rootView.findViewById(R.id.free_status);
      if (freeStatus == null) {
        break missingId;
      }

      missingId = "freeValidPeriod";
      TextView freeValidPeriod = (TextView) rootView.findViewById(R.id.free_valid_period);
      if (freeValidPeriod == null) {
        break missingId;
      }

      missingId = "freeZhValidPeriod";
      TextView freeZhValidPeriod = (TextView) rootView.findViewById(R.id.free_zh_valid_period);
      if (freeZhValidPeriod == null) {
        break missingId;
      }

      missingId = "tvEnable";
      TextView tvEnable = (TextView) rootView.findViewById(R.id.tv_enable);
      if (tvEnable == null) {
        break missingId;
      }

      missingId = "viewMaskFree";
      View viewMaskFree = rootView.findViewById(R.id.view_mask_free);
      if (viewMaskFree == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is cast only here, so a root of
      // the wrong type is found after the children.
      return new ItemCloudStorageFreeBinding((FrameLayout) rootView, freeCapacity,
          freeCapacityTitle, freeCloudLayout, freeCollectionTime, freeCollectionTimeLayout,
          freeCollectionTimeTitle, freeHumanoidDetection, freeMealName, freeMotionDetection,
          freeServiceCycle, freeServiceCycleTitle, freeServiceId, freeStatus, freeValidPeriod,
          freeZhValidPeriod, tvEnable, viewMaskFree);
    }
    // missingId holds the last lookup tried. For example, if free_status is absent, the message
    // ends with "freeStatus", which is the field name and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
