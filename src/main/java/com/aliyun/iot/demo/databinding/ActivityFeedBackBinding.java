/*
 * Binds the feedback list layout, giving typed access to a question-feedback text view, a
 * RecyclerView and a SmartRefreshLayout under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds the three views by id in order, throws on the first one that is missing, and
 * otherwise builds the binding that getRoot exposes.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView questionFeedback;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores the references without null checks; bind is the path that guarantees they are present.
   */
  public ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionFeedback, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.questionFeedback = questionFeedback;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.question_feedback;
      missingId = "questionFeedback";
      TextView questionFeedback = rootView.findViewById(id);
      if (questionFeedback == null) {
        // If question_feedback is missing, the error names "questionFeedback", and the recycler
        // and refresh-layout lookups are skipped.
        break missingId;
      }

      // This id is read from com.bravetra.qiot.camera.R, not the imported R. The view is found only if
      // that constant equals the id assigned in the inflated layout.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, questionFeedback, recyclerView,
          smartLayout);
    }
    // Only reachable through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
