/*
 * Holds typed references to seventeen child views of an item layout rooted in a FrameLayout: text
 * views, several of which come in value and title pairs, the containers around them, and a plain
 * View field named viewMask. Both inflate overloads inflate the layout and then call bind, which
 * finds each child by id in alphabetical field order and passes them to the constructor in that
 * same order. If any lookup returns null, no binding is created and bind throws, naming the first
 * missing field. The class keeps no state other than these final references.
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
 * 自动生成的ViewBinding视图绑定类
 */

public final class ItemCloudStorageChargeBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to FrameLayout; getRoot returns it so the item can be
   * displayed or added to a container.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView capacityTitle;

  @NonNull
  public final RelativeLayout cloudLayout;

  @NonNull
  public final TextView collectionTime;

  @NonNull
  public final LinearLayout collectionTimeLayout;

  @NonNull
  public final TextView collectionTimeTitle;

  @NonNull
  public final TextView humanoidDetection;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView motionDetection;

  @NonNull
  public final TextView recordingNonstop;

  @NonNull
  public final TextView serviceCycle;

  @NonNull
  public final TextView serviceCycleTitle;

  @NonNull
  public final TextView serviceId;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView validPeriod;

  @NonNull
  public final View viewMask;

  public ItemCloudStorageChargeBinding(@NonNull FrameLayout rootView, @NonNull TextView capacity,
      @NonNull TextView capacityTitle, @NonNull RelativeLayout cloudLayout,
      @NonNull TextView collectionTime, @NonNull LinearLayout collectionTimeLayout,
      @NonNull TextView collectionTimeTitle, @NonNull TextView humanoidDetection,
      @NonNull TextView mealName, @NonNull TextView motionDetection,
      @NonNull TextView recordingNonstop, @NonNull TextView serviceCycle,
      @NonNull TextView serviceCycleTitle, @NonNull TextView serviceId, @NonNull TextView status,
      @NonNull TextView tvEnable, @NonNull TextView validPeriod, @NonNull View viewMask) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.capacityTitle = capacityTitle;
    this.cloudLayout = cloudLayout;
    this.collectionTime = collectionTime;
    this.collectionTimeLayout = collectionTimeLayout;
    this.collectionTimeTitle = collectionTimeTitle;
    this.humanoidDetection = humanoidDetection;
    this.mealName = mealName;
    this.motionDetection = motionDetection;
    this.recordingNonstop = recordingNonstop;
    this.serviceCycle = serviceCycle;
    this.serviceCycleTitle = serviceCycleTitle;
    this.serviceId = serviceId;
    this.status = status;
    this.tvEnable = tvEnable;
    this.validPeriod = validPeriod;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudStorageChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root has no
    // container-derived layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given; parent is used only to build suitable
    // layout params, and the explicit addView below does the attaching, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_storage_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageChargeBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, used in the exception message.
    String missingName;
    // missingName is reassigned before every lookup, so at the break it always names the lookup
    // that just failed; for example, if status is absent but everything before it was found, the
    // message ends in status.
    missingId: {
      missingName = "capacity";
      TextView capacity = rootView.findViewById(R.id.capacity);
      if (capacity == null) {
        break missingId;
      }

      missingName = "capacityTitle";
      TextView capacityTitle = rootView.findViewById(R.id.capacity_title);
      if (capacityTitle == null) {
        break missingId;
      }

      missingName = "cloudLayout";
      // findViewById is generic, so assigning to a RelativeLayout local casts the result; a view
      // with this id but another type throws ClassCastException here rather than reaching the null
      // check.
      RelativeLayout cloudLayout = rootView.findViewById(R.id.cloud_layout);
      if (cloudLayout == null) {
        break missingId;
      }

      missingName = "collectionTime";
      TextView collectionTime = rootView.findViewById(R.id.collection_time);
      if (collectionTime == null) {
        break missingId;
      }

      missingName = "collectionTimeLayout";
      LinearLayout collectionTimeLayout = rootView.findViewById(R.id.collection_time_layout);
      if (collectionTimeLayout == null) {
        break missingId;
      }

      missingName = "collectionTimeTitle";
      TextView collectionTimeTitle = rootView.findViewById(R.id.collection_time_title);
      if (collectionTimeTitle == null) {
        break missingId;
      }

      missingName = "humanoidDetection";
      TextView humanoidDetection = rootView.findViewById(R.id.humanoid_detection);
      if (humanoidDetection == null) {
        break missingId;
      }

      missingName = "mealName";
      TextView mealName = rootView.findViewById(R.id.meal_name);
      if (mealName == null) {
        break missingId;
      }

      missingName = "motionDetection";
      TextView motionDetection = rootView.findViewById(R.id.motion_detection);
      if (motionDetection == null) {
        break missingId;
      }

      missingName = "recordingNonstop";
      TextView recordingNonstop = rootView.findViewById(R.id.recording_nonstop);
      if (recordingNonstop == null) {
        break missingId;
      }

      missingName = "serviceCycle";
      TextView serviceCycle = rootView.findViewById(R.id.service_cycle);
      if (serviceCycle == null) {
        break missingId;
      }

      missingName = "serviceCycleTitle";
      TextView serviceCycleTitle = rootView.findViewById(R.id.service_cycle_title);
      if (serviceCycleTitle == null) {
        break missingId;
      }

      missingName = "serviceId";
      TextView serviceId = rootView.findViewById(R.id.service_id);
      if (serviceId == null) {
        break missingId;
      }

      missingName = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingName = "tvEnable";
      TextView tvEnable = rootView.findViewById(R.id.tv_enable);
      if (tvEnable == null) {
        break missingId;
      }

      missingName = "validPeriod";
      TextView validPeriod = rootView.findViewById(R.id.valid_period);
      if (validPeriod == null) {
        break missingId;
      }

      missingName = "viewMask";
      // Typed as plain View, so any kind of view with this id satisfies the lookup.
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the FrameLayout cast still throws if
      // the root is of another type.
      return new ItemCloudStorageChargeBinding((FrameLayout) rootView, capacity, capacityTitle,
          cloudLayout, collectionTime, collectionTimeLayout, collectionTimeTitle, humanoidDetection,
          mealName, motionDetection, recordingNonstop, serviceCycle, serviceCycleTitle, serviceId,
          status, tvEnable, validPeriod, viewMask);
    }
    // Thrown as a NullPointerException carrying the field name, not the XML id, so view_mask is
    // reported as viewMask.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
