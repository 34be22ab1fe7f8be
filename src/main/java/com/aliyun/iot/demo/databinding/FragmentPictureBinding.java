/*
 * Gives typed access to eight child views under the LinearLayout root of the fragment_picture
 * layout. Callers either inflate through one of the inflate methods, which both end in bind, or
 * bind an existing root directly. bind looks the views up in field order and stops at the first
 * one missing, throwing a NullPointerException that names it. A returned object therefore always
 * holds eight non-null views.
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

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout emptyPictureLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Takes the views exactly as passed and checks none of them; only bind verifies that each
   * exists.
   */
  public FragmentPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceImage,
      @NonNull LinearLayout deviceLayout, @NonNull TextView deviceName,
      @NonNull LinearLayout emptyPictureLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView time, @NonNull ImageView timeImage, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceLayout = deviceLayout;
    this.deviceName = deviceName;
    this.emptyPictureLayout = emptyPictureLayout;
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
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    // Example: if empty_picture_layout is absent, deviceImage, deviceLayout and deviceName are
    // found first, and the break fires with missingId set to emptyPictureLayout. The last four ids
    // are never looked up and the message ends in emptyPictureLayout.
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
      // deviceName and recyclerView read their ids from com.bravetra.qiot.camera.R. The other views use
      // the package's own R.
      TextView deviceName = rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "emptyPictureLayout";
      LinearLayout emptyPictureLayout = rootView.findViewById(R.id.empty_picture_layout);
      if (emptyPictureLayout == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all eight lookups succeeded.
      return new FragmentPictureBinding((LinearLayout) rootView, deviceImage, deviceLayout,
          deviceName, emptyPictureLayout, recyclerView, time, timeImage, timeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
