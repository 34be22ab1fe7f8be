/*
 * Binds the feedback detail layout, which has text views for the feedback content, its title and
 * creation time, a reply section with status, time and customer-service reply text, and a
 * RecyclerView. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves all eight ids in order, throwing on the first missing one, and only then builds the
 * binding. getRoot returns the root LinearLayout, which bind gets by casting the view it was
 * given.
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

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView customerServiceReply;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final TextView feedbackContentTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyStatus;

  @NonNull
  public final TextView replyTime;

  /**
   * Assigns the fields without checks; bind ensures every argument is non-null before calling
   * this.
   */
  public ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView customerServiceReply,
      @NonNull TextView feedbackContent, @NonNull TextView feedbackContentTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout replyLayout,
      @NonNull TextView replyStatus, @NonNull TextView replyTime) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.customerServiceReply = customerServiceReply;
    this.feedbackContent = feedbackContent;
    this.feedbackContentTitle = feedbackContentTitle;
    this.recyclerView = recyclerView;
    this.replyLayout = replyLayout;
    this.replyStatus = replyStatus;
    this.replyTime = replyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; a non-null parent is
    // used only to build its layout params.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its children. Its result is assigned to the declared type,
   * so a matching id on a view of another class gives ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.create_time;
      missingId = "createTime";
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        // For example, if create_time resolves but customer_service_reply does not, the exception
        // names "customerServiceReply" and the six later lookups are not made.
        break missingId;
      }

      id = R.id.customer_service_reply;
      missingId = "customerServiceReply";
      TextView customerServiceReply = rootView.findViewById(id);
      if (customerServiceReply == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      missingId = "feedbackContent";
      TextView feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_content_title;
      missingId = "feedbackContentTitle";
      TextView feedbackContentTitle = rootView.findViewById(id);
      if (feedbackContentTitle == null) {
        break missingId;
      }

      // The id comes from com.bravetra.qiot.camera.R while the others use the imported R. The lookup
      // succeeds only if that constant matches the id in this layout.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      missingId = "replyLayout";
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_status;
      missingId = "replyStatus";
      TextView replyStatus = rootView.findViewById(id);
      if (replyStatus == null) {
        break missingId;
      }

      id = R.id.reply_time;
      missingId = "replyTime";
      TextView replyTime = rootView.findViewById(id);
      if (replyTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, createTime,
          customerServiceReply, feedbackContent, feedbackContentTitle, recyclerView, replyLayout,
          replyStatus, replyTime);
    }
    // Reached only by a break, so missingId always names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
