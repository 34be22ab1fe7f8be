/*
 * Wraps the dialog_service_tip layout, a LinearLayout root with five text views, in an object of
 * final typed fields. Inflation always goes through bind, so an instance from any factory here has
 * every field non-null. bind checks the IDs in order (body, leftText, limitedTimeEvent, rightText,
 * title). On the first miss it throws a NullPointerException naming that field, instead of
 * returning a binding with a gap.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogServiceTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView limitedTimeEvent;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  public DialogServiceTipBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView leftText, @NonNull TextView limitedTimeEvent, @NonNull TextView rightText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.leftText = leftText;
    this.limitedTimeEvent = limitedTimeEvent;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent, and
    // bind can treat it as the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_service_tip, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTipBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // A failed lookup breaks out of this block with missingId still holding that field's name.
    // Later lookups are skipped, so with both body and title missing only "body" is reported.
    missing: {
      missingId = "body";
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missing;
      }

      missingId = "leftText";
      TextView leftText = rootView.findViewById(R.id.left_text);
      if (leftText == null) {
        break missing;
      }

      missingId = "limitedTimeEvent";
      TextView limitedTimeEvent = rootView.findViewById(R.id.limited_time_event);
      if (limitedTimeEvent == null) {
        break missing;
      }

      missingId = "rightText";
      TextView rightText = rootView.findViewById(R.id.right_text);
      if (rightText == null) {
        break missing;
      }

      missingId = "title";
      // The title ID is taken from a separate R class, unlike the four lookups before it.
      TextView title = rootView.findViewById(cn.smssdk.R.id.title);
      if (title == null) {
        break missing;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new DialogServiceTipBinding((LinearLayout) rootView, body, leftText, limitedTimeEvent,
          rightText, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
