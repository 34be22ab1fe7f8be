/*
 * Binds the rncontainer_debug_ip_dialog layout to four typed fields: two EditTexts, looked up by
 * ip and port ids, and two TextViews, looked up by cancel and ok ids. inflate creates the tree,
 * optionally adds it to a parent afterwards, and then calls bind. bind searches for each view
 * under the root in a fixed order and passes all four to the constructor. A missing view aborts
 * bind with a NullPointerException that names it.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class RncontainerDebugIpDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rncontainerDebugIpCancelTextview;

  /**
   * Field type is EditText, so the view at this id must be an EditText, or bind fails with a
   * ClassCastException when assigning it.
   */
  @NonNull
  public final EditText rncontainerDebugIpEdittext;

  @NonNull
  public final TextView rncontainerDebugIpOkTextview;

  @NonNull
  public final EditText rncontainerDebugPortEdittext;

  public RncontainerDebugIpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rncontainerDebugIpCancelTextview,
      @NonNull EditText rncontainerDebugIpEdittext,
      @NonNull TextView rncontainerDebugIpOkTextview,
      @NonNull EditText rncontainerDebugPortEdittext) {
    this.rootView = rootView;
    this.rncontainerDebugIpCancelTextview = rncontainerDebugIpCancelTextview;
    this.rncontainerDebugIpEdittext = rncontainerDebugIpEdittext;
    this.rncontainerDebugIpOkTextview = rncontainerDebugIpOkTextview;
    this.rncontainerDebugPortEdittext = rncontainerDebugPortEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RncontainerDebugIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RncontainerDebugIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the dialog's own
    // LinearLayout root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.rncontainer_debug_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RncontainerDebugIpDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each search first records its field name. For example, if both edit texts are missing, the
    // message names rncontainerDebugIpEdittext, because it is tried before the port field.
    missingId: {
      missingId = "rncontainerDebugIpCancelTextview";
      TextView rncontainerDebugIpCancelTextview =
          rootView.findViewById(R.id.rncontainer_debug_ip_cancel_textview);
      if (rncontainerDebugIpCancelTextview == null) {
        break missingId;
      }

      missingId = "rncontainerDebugIpEdittext";
      EditText rncontainerDebugIpEdittext = rootView.findViewById(R.id.rncontainer_debug_ip_edittext);
      if (rncontainerDebugIpEdittext == null) {
        break missingId;
      }

      missingId = "rncontainerDebugIpOkTextview";
      TextView rncontainerDebugIpOkTextview =
          rootView.findViewById(R.id.rncontainer_debug_ip_ok_textview);
      if (rncontainerDebugIpOkTextview == null) {
        break missingId;
      }

      missingId = "rncontainerDebugPortEdittext";
      EditText rncontainerDebugPortEdittext =
          rootView.findViewById(R.id.rncontainer_debug_port_edittext);
      if (rncontainerDebugPortEdittext == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout, the type of
      // rootView.
      return new RncontainerDebugIpDialogBinding((LinearLayout) rootView,
          rncontainerDebugIpCancelTextview, rncontainerDebugIpEdittext, rncontainerDebugIpOkTextview,
          rncontainerDebugPortEdittext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
