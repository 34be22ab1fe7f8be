/*
 * Binds the activity_share_device layout, a LinearLayout root holding two titles, two
 * RecyclerViews and two share-option LinearLayouts, to typed fields. inflate builds the view tree
 * and hands it to bind. bind looks up the six children by id in a fixed order and stops at the
 * first absent one, throwing with its name. Otherwise it returns a binding whose fields all point
 * into that one tree. Five ids come from the demo R class and recyclerView's id from a second R
 * class, so the layout must satisfy both.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityShareDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acceptTitle;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareWithAccountLayout;

  @NonNull
  public final LinearLayout shareWithQrLayout;

  /**
   * Keeps references only; the fields are final, so one binding points at the same views for its
   * whole lifetime.
   */
  public ActivityShareDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptTitle, @NonNull RecyclerView messageRecyclerView,
      @NonNull TextView messageTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareWithAccountLayout, @NonNull LinearLayout shareWithQrLayout) {
    this.rootView = rootView;
    this.acceptTitle = acceptTitle;
    this.messageRecyclerView = messageRecyclerView;
    this.messageTitle = messageTitle;
    this.recyclerView = recyclerView;
    this.shareWithAccountLayout = shareWithAccountLayout;
    this.shareWithQrLayout = shareWithQrLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own LinearLayout rather than the parent;
    // attaching, when asked, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // Lookups run in field order and the first break ends the block, so with both accept_title
      // and share_with_qr_layout absent only acceptTitle is reported.
      missingId = "acceptTitle";
      TextView acceptTitle = rootView.findViewById(R.id.accept_title);
      if (acceptTitle == null) {
        break missingId;
      }

      missingId = "messageRecyclerView";
      RecyclerView messageRecyclerView = rootView.findViewById(R.id.message_recycler_view);
      if (messageRecyclerView == null) {
        break missingId;
      }

      missingId = "messageTitle";
      TextView messageTitle = rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id comes from com.bravetra.qiot.camera.R, not the demo R. The layout must use that same id
      // value, or the lookup returns null.
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "shareWithAccountLayout";
      // The two LinearLayout lookups use different ids, so each field gets its own view even
      // though both share a type.
      LinearLayout shareWithAccountLayout = rootView.findViewById(R.id.share_with_account_layout);
      if (shareWithAccountLayout == null) {
        break missingId;
      }

      missingId = "shareWithQrLayout";
      LinearLayout shareWithQrLayout = rootView.findViewById(R.id.share_with_qr_layout);
      if (shareWithQrLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new ActivityShareDeviceBinding((LinearLayout) rootView, acceptTitle,
          messageRecyclerView, messageTitle, recyclerView, shareWithAccountLayout,
          shareWithQrLayout);
    }
    // Thrown only after a break; the message ends with the field name held in missingId, such as
    // "Missing required view with ID: messageTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
