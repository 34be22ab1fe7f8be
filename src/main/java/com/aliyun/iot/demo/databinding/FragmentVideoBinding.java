/*
 * Gives typed access to the eight child views of the fragment_video layout plus its LinearLayout
 * root. The inflate overloads inflate that layout and hand the result to bind. bind resolves the
 * children one by one in declaration order, stops at the first missing id and throws with its
 * field name. A complete set goes to the constructor and is kept in final fields.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout emptyVideoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Stores the references without checks; bind is the path that guarantees none of them is null.
   */
  public FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceImage,
      @NonNull LinearLayout deviceLayout, @NonNull TextView deviceName,
      @NonNull LinearLayout emptyVideoLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView time, @NonNull ImageView timeImage, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceLayout = deviceLayout;
    this.deviceName = deviceName;
    this.emptyVideoLayout = emptyVideoLayout;
    this.recyclerView = recyclerView;
    this.time = time;
    this.timeImage = timeImage;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it without
    // adding the view; addView then attaches only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress; e.g. if device_layout is absent, the block
    // breaks right after that lookup and the message ends in "deviceLayout".
    String missingId;
    missingId: {
      missingId = "deviceImage";
      ImageView deviceImage = rootView.findViewById(R.id.device_image);
      if (deviceImage == null) {
        break missingId;
      }

      missingId = "deviceLayout";
      LinearLayout deviceLayout = rootView.findViewById(R.id.device_layout);
      if (deviceLayout == null) {
        break missingId;
      }

      missingId = "deviceName";
      // deviceName and recyclerView are found by ids from com.bravetra.qiot.camera.R rather than this
      // module's R.
      TextView deviceName = rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "emptyVideoLayout";
      LinearLayout emptyVideoLayout = rootView.findViewById(R.id.empty_video_layout);
      if (emptyVideoLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeImage";
      ImageView timeImage = rootView.findViewById(R.id.time_image);
      if (timeImage == null) {
        break missingId;
      }

      missingId = "timeLayout";
      LinearLayout timeLayout = rootView.findViewById(R.id.time_layout);
      if (timeLayout == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, deviceImage, deviceLayout,
          deviceName, emptyVideoLayout, recyclerView, time, timeImage, timeLayout);
    }
    // Reached only by a break out of the labeled block, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
