/*
 * Holds typed references to the views of the activity_notice layout: a LinearLayout root, an
 * empty-message LinearLayout, a CardView, a RecyclerView and a SmartRefreshLayout. inflate builds
 * the view tree from that layout and hands it to bind, or callers can call bind on a tree they
 * already have. bind looks each view up by id in a fixed order and either returns a binding or
 * throws, so every field of a returned instance is non-null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyMessageLayout;

  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Assigns the arguments to the fields with no null or type check; bind is the path that verifies
   * each view exists before calling this.
   */
  public ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyMessageLayout, @NonNull CardView messageCardView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.emptyMessageLayout = emptyMessageLayout;
    this.messageCardView = messageCardView;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the inflater can build layout params for the root, while
    // attachment is done below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so the exception can name the missing view.
    String id;
    missingId: {
      id = "emptyMessageLayout";
      LinearLayout emptyMessageLayout = rootView.findViewById(R.id.empty_message_layout);
      if (emptyMessageLayout == null) {
        break missingId;
      }

      id = "messageCardView";
      CardView messageCardView = rootView.findViewById(R.id.message_card_view);
      if (messageCardView == null) {
        break missingId;
      }

      id = "recyclerView";
      // This id resolves through com.bravetra.qiot.camera.R, not this module's R, so the layout must
      // use that resource's id for the lookup to succeed.
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new ActivityNoticeBinding((LinearLayout) rootView, emptyMessageLayout,
          messageCardView, recyclerView, smartLayout);
    }
    // Reached only by a break, with id naming the first view not found: a layout lacking
    // message_card_view gives "Missing required view with ID: messageCardView", and recyclerView
    // and smartLayout are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
