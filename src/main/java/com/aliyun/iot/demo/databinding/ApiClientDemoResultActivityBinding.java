/*
 * Gives typed access to the two children of the api_client_demo_result_activity layout, a Button
 * and an EditText, under a LinearLayout root. inflate builds the layout from resources and passes
 * its root to bind, which can also be called on a tree built elsewhere. bind looks up both views
 * by ID in turn and throws a NullPointerException naming the first one missing, so it never
 * returns a partial binding.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ApiClientDemoResultActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button apiClientDemoResultCopyButton;

  @NonNull
  public final EditText apiClientDemoResultEdittext;

  public ApiClientDemoResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button apiClientDemoResultCopyButton,
      @NonNull EditText apiClientDemoResultEdittext) {
    this.rootView = rootView;
    this.apiClientDemoResultCopyButton = apiClientDemoResultCopyButton;
    this.apiClientDemoResultEdittext = apiClientDemoResultEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiClientDemoResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiClientDemoResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens just below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.api_client_demo_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiClientDemoResultActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.api_client_demo_result_copy_button;
      missingId = "apiClientDemoResultCopyButton";
      // The typed lookup casts the found view, so a view with this ID that is not a Button throws
      // ClassCastException.
      Button apiClientDemoResultCopyButton = rootView.findViewById(id);
      if (apiClientDemoResultCopyButton == null) {
        break missingId;
      }

      id = R.id.api_client_demo_result_edittext;
      missingId = "apiClientDemoResultEdittext";
      EditText apiClientDemoResultEdittext = rootView.findViewById(id);
      if (apiClientDemoResultEdittext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ApiClientDemoResultActivityBinding((LinearLayout) rootView,
          apiClientDemoResultCopyButton, apiClientDemoResultEdittext);
    }
    // If the copy button is missing, the message ends in apiClientDemoResultCopyButton and the
    // EditText is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
