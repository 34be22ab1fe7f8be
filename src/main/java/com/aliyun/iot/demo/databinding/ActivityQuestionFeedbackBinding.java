/*
 * Exposes the seventeen required children of activity_question_feedback, whose root is a
 * SmartRefreshLayout, as typed final fields. inflate creates the view tree from the layout and
 * routes it through bind; bind can also be called on a tree inflated elsewhere. bind looks the
 * views up one by one in statement order, recording each field name before its lookup so the
 * thrown NullPointerException names the first view absent from the tree. A caller gets either a
 * fully populated binding or an exception, not a partial one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionFeedbackBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout because bind casts the view it is given to that class.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout contactInformation;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final TextView malfunctioningDevice;

  @NonNull
  public final RelativeLayout malfunctioningDeviceLayout;

  @NonNull
  public final ImageView malfunctioningDeviceNextImage;

  @NonNull
  public final TextView malfunctioningDeviceTitle;

  @NonNull
  public final TextView maxLength;

  @NonNull
  public final TextView nowLength;

  @NonNull
  public final ImageView phoneNextImage;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView questionNextImage;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final RelativeLayout questionTypeLayout;

  @NonNull
  public final TextView questionTypeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id lookup, separate from rootView; since findViewById also matches the view it is
   * called on, this can be the root itself if the root carries smart_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The constructor stores its arguments without checks; the non-null guarantee comes from bind,
   * so code calling this directly must supply all eighteen views itself.
   */
  public ActivityQuestionFeedbackBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout contactInformation, @NonNull TextView contactTitle,
      @NonNull EditText feedbackEdit, @NonNull TextView malfunctioningDevice,
      @NonNull RelativeLayout malfunctioningDeviceLayout,
      @NonNull ImageView malfunctioningDeviceNextImage, @NonNull TextView malfunctioningDeviceTitle,
      @NonNull TextView maxLength, @NonNull TextView nowLength, @NonNull ImageView phoneNextImage,
      @NonNull EditText phoneNumberEdit, @NonNull ImageView questionNextImage,
      @NonNull TextView questionType, @NonNull RelativeLayout questionTypeLayout,
      @NonNull TextView questionTypeTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.contactInformation = contactInformation;
    this.contactTitle = contactTitle;
    this.feedbackEdit = feedbackEdit;
    this.malfunctioningDevice = malfunctioningDevice;
    this.malfunctioningDeviceLayout = malfunctioningDeviceLayout;
    this.malfunctioningDeviceNextImage = malfunctioningDeviceNextImage;
    this.malfunctioningDeviceTitle = malfunctioningDeviceTitle;
    this.maxLength = maxLength;
    this.nowLength = nowLength;
    this.phoneNextImage = phoneNextImage;
    this.phoneNumberEdit = phoneNumberEdit;
    this.questionNextImage = questionNextImage;
    this.questionType = questionType;
    this.questionTypeLayout = questionTypeLayout;
    this.questionTypeTitle = questionTypeTitle;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the instance stored at construction, so repeated calls never inflate again.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; when attachToParent is true the root is added with
    // addView instead, which needs a non-null parent, and bind then runs on the attached view.
    View root = inflater.inflate(R.layout.activity_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "contactInformation";
      // First lookup; if contact_information is missing the exception names contactInformation and
      // no later id is checked.
      RelativeLayout contactInformation = rootView.findViewById(R.id.contact_information);
      if (contactInformation == null) {
        break missingId;
      }

      missingId = "contactTitle";
      TextView contactTitle = rootView.findViewById(R.id.contact_title);
      if (contactTitle == null) {
        break missingId;
      }

      missingId = "feedbackEdit";
      // The EditText type is enforced by the generic cast on assignment; a view of another class
      // with this id throws ClassCastException rather than reaching the null check.
      EditText feedbackEdit = rootView.findViewById(R.id.feedback_edit);
      if (feedbackEdit == null) {
        break missingId;
      }

      missingId = "malfunctioningDevice";
      TextView malfunctioningDevice = rootView.findViewById(R.id.malfunctioning_device);
      if (malfunctioningDevice == null) {
        break missingId;
      }

      missingId = "malfunctioningDeviceLayout";
      // Layout ids use snake case while missingId uses the field name, so a missing
      // malfunctioning_device_layout is reported as malfunctioningDeviceLayout.
      RelativeLayout malfunctioningDeviceLayout =
          rootView.findViewById(R.id.malfunctioning_device_layout);
      if (malfunctioningDeviceLayout == null) {
        break missingId;
      }

      missingId = "malfunctioningDeviceNextImage";
      ImageView malfunctioningDeviceNextImage =
          rootView.findViewById(R.id.malfunctioning_device_next_image);
      if (malfunctioningDeviceNextImage == null) {
        break missingId;
      }

      missingId = "malfunctioningDeviceTitle";
      TextView malfunctioningDeviceTitle = rootView.findViewById(R.id.malfunctioning_device_title);
      if (malfunctioningDeviceTitle == null) {
        break missingId;
      }

      missingId = "maxLength";
      // maxLength and nowLength are plain TextViews here; nothing in the binding links their text
      // to feedbackEdit.
      TextView maxLength = rootView.findViewById(R.id.max_length);
      if (maxLength == null) {
        break missingId;
      }

      missingId = "nowLength";
      TextView nowLength = rootView.findViewById(R.id.now_length);
      if (nowLength == null) {
        break missingId;
      }

      missingId = "phoneNextImage";
      ImageView phoneNextImage = rootView.findViewById(R.id.phone_next_image);
      if (phoneNextImage == null) {
        break missingId;
      }

      missingId = "phoneNumberEdit";
      EditText phoneNumberEdit = rootView.findViewById(R.id.phone_number_edit);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      missingId = "questionNextImage";
      ImageView questionNextImage = rootView.findViewById(R.id.question_next_image);
      if (questionNextImage == null) {
        break missingId;
      }

      missingId = "questionType";
      TextView questionType = rootView.findViewById(R.id.question_type);
      if (questionType == null) {
        break missingId;
      }

      missingId = "questionTypeLayout";
      RelativeLayout questionTypeLayout = rootView.findViewById(R.id.question_type_layout);
      if (questionTypeLayout == null) {
        break missingId;
      }

      missingId = "questionTypeTitle";
      TextView questionTypeTitle = rootView.findViewById(R.id.question_type_title);
      if (questionTypeTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Unlike the other lookups, this id comes from com.bravetra.qiot.camera.R and not this package's
      // R. The lookup only succeeds if that value matches the recycler_view id in the inflated
      // layout.
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      // Checked like the others, so an id that does not match the layout shows up as a
      // NullPointerException naming recyclerView.
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartLayout";
      // Last lookup; reaching the return below means all seventeen views were found.
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Casts the root to SmartRefreshLayout, throwing ClassCastException if the layout's top
      // element is another class.
      return new ActivityQuestionFeedbackBinding((SmartRefreshLayout) rootView, contactInformation,
          contactTitle, feedbackEdit, malfunctioningDevice, malfunctioningDeviceLayout,
          malfunctioningDeviceNextImage, malfunctioningDeviceTitle, maxLength, nowLength,
          phoneNextImage, phoneNumberEdit, questionNextImage, questionType, questionTypeLayout,
          questionTypeTitle, recyclerView, smartLayout);
    }
    // For example, "Missing required view with ID: questionType" when question_type is absent but
    // every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
