/*
 * Binds the views of the activity_cloud_service_detail layout to typed final fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up 40 child views by ID in a fixed order
 * and stops at the first one it cannot find. Only when every lookup succeeds does bind call the
 * constructor, which just stores the references. A binding therefore either holds every view or is
 * never created, and a failure surfaces as a NullPointerException that names the first missing
 * field.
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
import com.bravetra.qiot.camera.view.MyScrollLayout;

/**
 * All fields are public and final. They are set once in the constructor and read directly by
 * whoever holds the binding. getRoot meets the ViewBinding contract by returning the root layout.
 */
public final class ActivityCloudServiceDetailBinding implements ViewBinding {

  /**
   * This is the top of the inflated tree. bind casts its argument to RelativeLayout before storing
   * it here, so a layout whose root is another type fails with ClassCastException at that cast.
   */
  @NonNull public final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, and the constructor's parameters and
   * bind's lookups follow the same order.
   */
  @NonNull public final TextView capacity;

  @NonNull public final TextView capacityTitle;

  @NonNull public final RelativeLayout cloudLayout;

  @NonNull public final TextView collectionTime;

  @NonNull public final LinearLayout collectionTimeLayout;

  @NonNull public final TextView collectionTimeTitle;

  @NonNull public final ImageView deviceImage;

  @NonNull public final LinearLayout deviceLayout;

  @NonNull public final TextView deviceName;

  @NonNull public final TextView deviceNameTitle;

  /**
   * Every field that begins with free has a namesake without the prefix, such as freeCapacity and
   * capacity or freeStatus and status. Each one is looked up by its own ID.
   */
  @NonNull public final TextView freeCapacity;

  @NonNull public final TextView freeCapacityTitle;

  @NonNull public final RelativeLayout freeCloudLayout;

  @NonNull public final TextView freeCollectionTime;

  @NonNull public final LinearLayout freeCollectionTimeLayout;

  @NonNull public final TextView freeCollectionTimeTitle;

  @NonNull public final TextView freeHumanoidDetection;

  @NonNull public final TextView freeMealName;

  @NonNull public final TextView freeMotionDetection;

  @NonNull public final TextView freeServiceCycle;

  @NonNull public final ImageView freeServiceCycleDetail;

  @NonNull public final TextView freeServiceCycleTitle;

  @NonNull public final TextView freeServiceId;

  @NonNull public final TextView freeStatus;

  @NonNull public final TextView freeValidPeriod;

  @NonNull public final TextView freeZhValidPeriod;

  @NonNull public final TextView humanoidDetection;

  @NonNull public final TextView mealName;

  @NonNull public final TextView motionDetection;

  /**
   * This is the only field typed as the project's MyScrollLayout rather than a framework widget.
   * The view with the my_scroll_layout ID must be that class or a subclass of it.
   */
  @NonNull public final MyScrollLayout myScrollLayout;

  @NonNull public final TextView openCloudStorage;

  @NonNull public final TextView recordingNonstop;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView serviceCycle;

  @NonNull public final ImageView serviceCycleDetail;

  @NonNull public final TextView serviceCycleTitle;

  @NonNull public final TextView serviceId;

  @NonNull public final TextView status;

  @NonNull public final TextView validPeriod;

  @NonNull public final TextView zhValidPeriod;

  /**
   * Most adjacent parameters share the type TextView. An argument passed in the wrong slot still
   * compiles and silently stores the wrong view in a field, so any change to the field list must
   * keep this signature and the call in bind in the same order.
   */
  public ActivityCloudServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView capacity, @NonNull TextView capacityTitle,
      @NonNull RelativeLayout cloudLayout, @NonNull TextView collectionTime,
      @NonNull LinearLayout collectionTimeLayout, @NonNull TextView collectionTimeTitle,
      @NonNull ImageView deviceImage, @NonNull LinearLayout deviceLayout,
      @NonNull TextView deviceName, @NonNull TextView deviceNameTitle,
      @NonNull TextView freeCapacity, @NonNull TextView freeCapacityTitle,
      @NonNull RelativeLayout freeCloudLayout, @NonNull TextView freeCollectionTime,
      @NonNull LinearLayout freeCollectionTimeLayout,
      @NonNull TextView freeCollectionTimeTitle, @NonNull TextView freeHumanoidDetection,
      @NonNull TextView freeMealName, @NonNull TextView freeMotionDetection,
      @NonNull TextView freeServiceCycle, @NonNull ImageView freeServiceCycleDetail,
      @NonNull TextView freeServiceCycleTitle, @NonNull TextView freeServiceId,
      @NonNull TextView freeStatus, @NonNull TextView freeValidPeriod,
      @NonNull TextView freeZhValidPeriod, @NonNull TextView humanoidDetection,
      @NonNull TextView mealName, @NonNull TextView motionDetection,
      @NonNull MyScrollLayout myScrollLayout, @NonNull TextView openCloudStorage,
      @NonNull TextView recordingNonstop, @NonNull RecyclerView recyclerView,
      @NonNull TextView serviceCycle, @NonNull ImageView serviceCycleDetail,
      @NonNull TextView serviceCycleTitle, @NonNull TextView serviceId, @NonNull TextView status,
      @NonNull TextView validPeriod, @NonNull TextView zhValidPeriod) {
    // This is plain assignment, with no lookup or null check. @NonNull is an annotation and not a
    // runtime check, so calling the public constructor directly with null yields a binding that
    // holds null.
    this.rootView = rootView;
    this.capacity = capacity;
    this.capacityTitle = capacityTitle;
    this.cloudLayout = cloudLayout;
    this.collectionTime = collectionTime;
    this.collectionTimeLayout = collectionTimeLayout;
    this.collectionTimeTitle = collectionTimeTitle;
    this.deviceImage = deviceImage;
    this.deviceLayout = deviceLayout;
    this.deviceName = deviceName;
    this.deviceNameTitle = deviceNameTitle;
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
    this.freeServiceCycleDetail = freeServiceCycleDetail;
    this.freeServiceCycleTitle = freeServiceCycleTitle;
    this.freeServiceId = freeServiceId;
    this.freeStatus = freeStatus;
    this.freeValidPeriod = freeValidPeriod;
    this.freeZhValidPeriod = freeZhValidPeriod;
    this.humanoidDetection = humanoidDetection;
    this.mealName = mealName;
    this.motionDetection = motionDetection;
    this.myScrollLayout = myScrollLayout;
    this.openCloudStorage = openCloudStorage;
    this.recordingNonstop = recordingNonstop;
    this.recyclerView = recyclerView;
    this.serviceCycle = serviceCycle;
    this.serviceCycleDetail = serviceCycleDetail;
    this.serviceCycleTitle = serviceCycleTitle;
    this.serviceId = serviceId;
    this.status = status;
    this.validPeriod = validPeriod;
    this.zhValidPeriod = zhValidPeriod;
  }

  /**
   * Returns the very object bind received, so after inflate attaches it, getRoot().getParent() is
   * the parent that was passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams derived from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ActivityCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns
    // parent instead of the layout's root. With false, the inflater still builds LayoutParams from
    // parent, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_cloud_service_detail, parent, false);
    // addView runs before bind, so if a view is missing, the NullPointerException is thrown after
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has already been built and does no inflating itself. rootView must
   * be a RelativeLayout that contains all 40 IDs below.
   */
  @NonNull
  public static ActivityCloudServiceDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    // missingId is assigned only on a failing path. Every break out of the labeled block sets it
    // first, and the success path returns from inside the block, so definite assignment holds at
    // the throw below.
    String missingId;
    // The labeled block stands in for 40 nested ifs. A break jumps straight to the throw after the
    // block, and the return leaves the method.
    missingId: {
      // findViewById searches rootView and its descendants. If an ID occurs more than once in the
      // tree, whichever match the search reaches first is bound.
      id = R.id.capacity;
      // findViewById is generic, so assigning its result to TextView inserts a cast. A view with
      // this ID that is not a TextView throws ClassCastException here instead of taking the
      // missing-view path.
      TextView capacity = rootView.findViewById(id);
      if (capacity == null) {
        missingId = "capacity";
        break missingId;
      }

      // Example: if the view with capacity_title is absent, missingId becomes "capacityTitle". The
      // message then names the camelCase field, not the resource name, and no later lookup runs.
      id = R.id.capacity_title;
      TextView capacityTitle = rootView.findViewById(id);
      if (capacityTitle == null) {
        missingId = "capacityTitle";
        break missingId;
      }

      id = R.id.cloud_layout;
      RelativeLayout cloudLayout = rootView.findViewById(id);
      if (cloudLayout == null) {
        missingId = "cloudLayout";
        break missingId;
      }

      id = R.id.collection_time;
      TextView collectionTime = rootView.findViewById(id);
      if (collectionTime == null) {
        missingId = "collectionTime";
        break missingId;
      }

      id = R.id.collection_time_layout;
      LinearLayout collectionTimeLayout = rootView.findViewById(id);
      if (collectionTimeLayout == null) {
        missingId = "collectionTimeLayout";
        break missingId;
      }

      id = R.id.collection_time_title;
      TextView collectionTimeTitle = rootView.findViewById(id);
      if (collectionTimeTitle == null) {
        missingId = "collectionTimeTitle";
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = rootView.findViewById(id);
      if (deviceImage == null) {
        missingId = "deviceImage";
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = rootView.findViewById(id);
      if (deviceLayout == null) {
        missingId = "deviceLayout";
        break missingId;
      }

      // This ID comes from com.bravetra.qiot.camera.R instead of the app's R. The lookup matches only
      // the integer held in that class's constant.
      id = com.bravetra.qiot.camera.R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        missingId = "deviceName";
        break missingId;
      }

      id = R.id.device_name_title;
      TextView deviceNameTitle = rootView.findViewById(id);
      if (deviceNameTitle == null) {
        missingId = "deviceNameTitle";
        break missingId;
      }

      id = R.id.free_capacity;
      TextView freeCapacity = rootView.findViewById(id);
      if (freeCapacity == null) {
        missingId = "freeCapacity";
        break missingId;
      }

      id = R.id.free_capacity_title;
      TextView freeCapacityTitle = rootView.findViewById(id);
      if (freeCapacityTitle == null) {
        missingId = "freeCapacityTitle";
        break missingId;
      }

      id = R.id.free_cloud_layout;
      RelativeLayout freeCloudLayout = rootView.findViewById(id);
      if (freeCloudLayout == null) {
        missingId = "freeCloudLayout";
        break missingId;
      }

      id = R.id.free_collection_time;
      TextView freeCollectionTime = rootView.findViewById(id);
      if (freeCollectionTime == null) {
        missingId = "freeCollectionTime";
        break missingId;
      }

      id = R.id.free_collection_time_layout;
      LinearLayout freeCollectionTimeLayout = rootView.findViewById(id);
      if (freeCollectionTimeLayout == null) {
        missingId = "freeCollectionTimeLayout";
        break missingId;
      }

      id = R.id.free_collection_time_title;
      TextView freeCollectionTimeTitle = rootView.findViewById(id);
      if (freeCollectionTimeTitle == null) {
        missingId = "freeCollectionTimeTitle";
        break missingId;
      }

      // The order of lookups matters only when several views are absent, because only the first
      // one found missing is reported. If free_humanoid_detection and zh_valid_period are both
      // missing, only freeHumanoidDetection is named.
      id = R.id.free_humanoid_detection;
      TextView freeHumanoidDetection = rootView.findViewById(id);
      if (freeHumanoidDetection == null) {
        missingId = "freeHumanoidDetection";
        break missingId;
      }

      id = R.id.free_meal_name;
      TextView freeMealName = rootView.findViewById(id);
      if (freeMealName == null) {
        missingId = "freeMealName";
        break missingId;
      }

      id = R.id.free_motion_detection;
      TextView freeMotionDetection = rootView.findViewById(id);
      if (freeMotionDetection == null) {
        missingId = "freeMotionDetection";
        break missingId;
      }

      id = R.id.free_service_cycle;
      TextView freeServiceCycle = rootView.findViewById(id);
      if (freeServiceCycle == null) {
        missingId = "freeServiceCycle";
        break missingId;
      }

      id = R.id.free_service_cycle_detail;
      ImageView freeServiceCycleDetail = rootView.findViewById(id);
      if (freeServiceCycleDetail == null) {
        missingId = "freeServiceCycleDetail";
        break missingId;
      }

      id = R.id.free_service_cycle_title;
      TextView freeServiceCycleTitle = rootView.findViewById(id);
      if (freeServiceCycleTitle == null) {
        missingId = "freeServiceCycleTitle";
        break missingId;
      }

      id = R.id.free_service_id;
      TextView freeServiceId = rootView.findViewById(id);
      if (freeServiceId == null) {
        missingId = "freeServiceId";
        break missingId;
      }

      id = R.id.free_status;
      TextView freeStatus = rootView.findViewById(id);
      if (freeStatus == null) {
        missingId = "freeStatus";
        break missingId;
      }

      id = R.id.free_valid_period;
      TextView freeValidPeriod = rootView.findViewById(id);
      if (freeValidPeriod == null) {
        missingId = "freeValidPeriod";
        break missingId;
      }

      id = R.id.free_zh_valid_period;
      TextView freeZhValidPeriod = rootView.findViewById(id);
      if (freeZhValidPeriod == null) {
        missingId = "freeZhValidPeriod";
        break missingId;
      }

      id = R.id.humanoid_detection;
      TextView humanoidDetection = rootView.findViewById(id);
      if (humanoidDetection == null) {
        missingId = "humanoidDetection";
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        missingId = "mealName";
        break missingId;
      }

      id = R.id.motion_detection;
      TextView motionDetection = rootView.findViewById(id);
      if (motionDetection == null) {
        missingId = "motionDetection";
        break missingId;
      }

      // With the generic findViewById, a view at this ID of a plain framework class would fail the
      // implicit cast to MyScrollLayout.
      id = R.id.my_scroll_layout;
      MyScrollLayout myScrollLayout = rootView.findViewById(id);
      if (myScrollLayout == null) {
        missingId = "myScrollLayout";
        break missingId;
      }

      id = R.id.open_cloud_storage;
      TextView openCloudStorage = rootView.findViewById(id);
      if (openCloudStorage == null) {
        missingId = "openCloudStorage";
        break missingId;
      }

      id = R.id.recording_nonstop;
      TextView recordingNonstop = rootView.findViewById(id);
      if (recordingNonstop == null) {
        missingId = "recordingNonstop";
        break missingId;
      }

      // Like deviceName, this ID is resolved through com.bravetra.qiot.camera.R, not the app's R.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.service_cycle;
      TextView serviceCycle = rootView.findViewById(id);
      if (serviceCycle == null) {
        missingId = "serviceCycle";
        break missingId;
      }

      id = R.id.service_cycle_detail;
      ImageView serviceCycleDetail = rootView.findViewById(id);
      if (serviceCycleDetail == null) {
        missingId = "serviceCycleDetail";
        break missingId;
      }

      id = R.id.service_cycle_title;
      TextView serviceCycleTitle = rootView.findViewById(id);
      if (serviceCycleTitle == null) {
        missingId = "serviceCycleTitle";
        break missingId;
      }

      id = R.id.service_id;
      TextView serviceId = rootView.findViewById(id);
      if (serviceId == null) {
        missingId = "serviceId";
        break missingId;
      }

      // status is found through R.id.status, and freeStatus through the separate R.id.free_status.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        missingId = "status";
        break missingId;
      }

      id = R.id.valid_period;
      TextView validPeriod = rootView.findViewById(id);
      if (validPeriod == null) {
        missingId = "validPeriod";
        break missingId;
      }

      id = R.id.zh_valid_period;
      TextView zhValidPeriod = rootView.findViewById(id);
      if (zhValidPeriod == null) {
        missingId = "zhValidPeriod";
        break missingId;
      }

      // The cast of rootView happens only here, after all 40 lookups succeed, so a wrong root type
      // is reported only when no view is missing. The arguments follow the constructor's parameter
      // order.
      return new ActivityCloudServiceDetailBinding((RelativeLayout) rootView, capacity,
          capacityTitle, cloudLayout, collectionTime, collectionTimeLayout, collectionTimeTitle,
          deviceImage, deviceLayout, deviceName, deviceNameTitle, freeCapacity, freeCapacityTitle,
          freeCloudLayout, freeCollectionTime, freeCollectionTimeLayout, freeCollectionTimeTitle,
          freeHumanoidDetection, freeMealName, freeMotionDetection, freeServiceCycle,
          freeServiceCycleDetail, freeServiceCycleTitle, freeServiceId, freeStatus,
          freeValidPeriod, freeZhValidPeriod, humanoidDetection, mealName, motionDetection,
          myScrollLayout, openCloudStorage, recordingNonstop, recyclerView, serviceCycle,
          serviceCycleDetail, serviceCycleTitle, serviceId, status, validPeriod, zhValidPeriod);
    }
    // This is reached only through a break. If, for example, only the last lookup fails, the
    // message is "Missing required view with ID: zhValidPeriod". NullPointerException is
    // unchecked, so inflate and bind declare no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
