/*
 * Wraps the item_free_service_detail layout, whose RelativeLayout root contains one LinearLayout
 * and fourteen TextViews. inflate creates the tree from that layout and calls bind. bind resolves
 * each child by id in a fixed order, then calls the constructor with all of them. A caller holding
 * an already inflated tree can call bind directly. Each field is final and set once, so the
 * binding must be rebuilt if the view tree is replaced.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemFreeServiceDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView capacityTitle;

  @NonNull
  public final TextView collectionTime;

  /**
   * If the layout gives collection_time_layout a view that is not a LinearLayout, the typed
   * assignment in bind throws ClassCastException rather than the missing-view error. The same
   * holds for each TextView lookup.
   */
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
  public final TextView receive;

  @NonNull
  public final TextView serviceCycle;

  @NonNull
  public final TextView serviceCycleTitle;

  @NonNull
  public final TextView serviceId;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView validPeriod;

  /**
   * validPeriod and zhValidPeriod are separate required views, so bind fails if the layout drops
   * either one.
   */
  @NonNull
  public final TextView zhValidPeriod;

  public ItemFreeServiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView capacity,
      @NonNull TextView capacityTitle, @NonNull TextView collectionTime,
      @NonNull LinearLayout collectionTimeLayout, @NonNull TextView collectionTimeTitle,
      @NonNull TextView humanoidDetection, @NonNull TextView mealName,
      @NonNull TextView motionDetection, @NonNull TextView receive, @NonNull TextView serviceCycle,
      @NonNull TextView serviceCycleTitle, @NonNull TextView serviceId, @NonNull TextView status,
      @NonNull TextView validPeriod, @NonNull TextView zhValidPeriod) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.capacityTitle = capacityTitle;
    this.collectionTime = collectionTime;
    this.collectionTimeLayout = collectionTimeLayout;
    this.collectionTimeTitle = collectionTimeTitle;
    this.humanoidDetection = humanoidDetection;
    this.mealName = mealName;
    this.motionDetection = motionDetection;
    this.receive = receive;
    this.serviceCycle = serviceCycle;
    this.serviceCycleTitle = serviceCycleTitle;
    this.serviceId = serviceId;
    this.status = status;
    this.validPeriod = validPeriod;
    this.zhValidPeriod = zhValidPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received and cast, so callers place the whole item
    // through this one view.
    return rootView;
  }

  @NonNull
  public static ItemFreeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached here even when attachToParent is true. The inflater would
    // otherwise return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_free_service_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeServiceDetailBinding bind(@NonNull View rootView) {
    // With fifteen lookups in a fixed order, only the earliest missing view is named. A layout
    // lacking both service_id and status reports "serviceId", because that check breaks out before
    // status is searched.
    String missingId;
    missingId: {
      missingId = "capacity";
      TextView capacity = rootView.findViewById(R.id.capacity);
      if (capacity == null) {
        break missingId;
      }

      missingId = "capacityTitle";
      TextView capacityTitle = rootView.findViewById(R.id.capacity_title);
      if (capacityTitle == null) {
        break missingId;
      }

      missingId = "collectionTime";
      TextView collectionTime = rootView.findViewById(R.id.collection_time);
      if (collectionTime == null) {
        break missingId;
      }

      missingId = "collectionTimeLayout";
      LinearLayout collectionTimeLayout = rootView.findViewById(R.id.collection_time_layout);
      if (collectionTimeLayout == null) {
        break missingId;
      }

      missingId = "collectionTimeTitle";
      TextView collectionTimeTitle = rootView.findViewById(R.id.collection_time_title);
      if (collectionTimeTitle == null) {
        break missingId;
      }

      missingId = "humanoidDetection";
      TextView humanoidDetection = rootView.findViewById(R.id.humanoid_detection);
      if (humanoidDetection == null) {
        break missingId;
      }

      missingId = "mealName";
      TextView mealName = rootView.findViewById(R.id.meal_name);
      if (mealName == null) {
        break missingId;
      }

      missingId = "motionDetection";
      TextView motionDetection = rootView.findViewById(R.id.motion_detection);
      if (motionDetection == null) {
        break missingId;
      }

      missingId = "receive";
      TextView receive = rootView.findViewById(R.id.receive);
      if (receive == null) {
        break missingId;
      }

      missingId = "serviceCycle";
      TextView serviceCycle = rootView.findViewById(R.id.service_cycle);
      if (serviceCycle == null) {
        break missingId;
      }

      missingId = "serviceCycleTitle";
      TextView serviceCycleTitle = rootView.findViewById(R.id.service_cycle_title);
      if (serviceCycleTitle == null) {
        break missingId;
      }

      missingId = "serviceId";
      TextView serviceId = rootView.findViewById(R.id.service_id);
      if (serviceId == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "validPeriod";
      TextView validPeriod = rootView.findViewById(R.id.valid_period);
      if (validPeriod == null) {
        break missingId;
      }

      missingId = "zhValidPeriod";
      TextView zhValidPeriod = rootView.findViewById(R.id.zh_valid_period);
      if (zhValidPeriod == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException here.
      return new ItemFreeServiceDetailBinding((RelativeLayout) rootView, capacity, capacityTitle,
          collectionTime, collectionTimeLayout, collectionTimeTitle, humanoidDetection, mealName,
          motionDetection, receive, serviceCycle, serviceCycleTitle, serviceId, status, validPeriod,
          zhValidPeriod);
    }
    // The failure surfaces as NullPointerException with a message such as "Missing required view
    // with ID: mealName", built from the field name left in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
