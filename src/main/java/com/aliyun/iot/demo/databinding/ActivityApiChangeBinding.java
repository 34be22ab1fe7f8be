/*
 * Gives typed access to the activity_api_change layout: four Buttons, an EditText and a TextView
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves the six children one by one. It constructs the binding only when all six are found, and
 * the fields are final and set once in the constructor.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

/**
 * Binds activity_api_change. Its layout comes from com.aliyun.iot.demo.R while the child ids below
 * come from com.bravetra.qiot.camera.R, so those ids must match the views in this layout.
 */
public final class ActivityApiChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button apiChina;

  @NonNull
  public final Button apiConfirm;

  @NonNull
  public final EditText apiEdit;

  @NonNull
  public final Button apiForeign;

  @NonNull
  public final TextView apiNow;

  @NonNull
  public final Button apiTest;

  public ActivityApiChangeBinding(@NonNull LinearLayout rootView, @NonNull Button apiChina,
      @NonNull Button apiConfirm, @NonNull EditText apiEdit, @NonNull Button apiForeign,
      @NonNull TextView apiNow, @NonNull Button apiTest) {
    this.rootView = rootView;
    this.apiChina = apiChina;
    this.apiConfirm = apiConfirm;
    this.apiEdit = apiEdit;
    this.apiForeign = apiForeign;
    this.apiNow = apiNow;
    this.apiTest = apiTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that yields a detached tree inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so parent must be non-null when attachToParent is
    // true. Parent is still passed so the root gets layout parameters for that container.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_api_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiChangeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // The six lookups run in field order and stop at the first miss. For example, if api_edit is
    // absent, apiChina and apiConfirm have already been found, apiForeign onward are never
    // searched, and the message names apiEdit.
    missingView: {
      missingId = "apiChina";
      Button apiChina = (Button) rootView.findViewById(R.id.api_china);
      if (apiChina == null) {
        break missingView;
      }

      missingId = "apiConfirm";
      Button apiConfirm = (Button) rootView.findViewById(R.id.api_confirm);
      if (apiConfirm == null) {
        break missingView;
      }

      missingId = "apiEdit";
      EditText apiEdit = (EditText) rootView.findViewById(R.id.api_edit);
      if (apiEdit == null) {
        break missingView;
      }

      missingId = "apiForeign";
      Button apiForeign = (Button) rootView.findViewById(R.id.api_foreign);
      if (apiForeign == null) {
        break missingView;
      }

      missingId = "apiNow";
      TextView apiNow = (TextView) rootView.findViewById(R.id.api_now);
      if (apiNow == null) {
        break missingView;
      }

      missingId = "apiTest";
      Button apiTest = (Button) rootView.findViewById(R.id.api_test);
      if (apiTest == null) {
        break missingView;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces only after every child
      // lookup has succeeded.
      return new ActivityApiChangeBinding((LinearLayout) rootView, apiChina, apiConfirm, apiEdit,
          apiForeign, apiNow, apiTest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
