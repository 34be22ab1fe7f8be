/*
 * Binds ali_sdk_openaccount_dialog, a LinearLayout root, to four TextViews. inflate creates the
 * tree, optionally adds it to a parent, and hands the root to bind; bind resolves btn_cancel,
 * btn_register_email, btn_register_phone and then tv_title, throwing a NullPointerException named
 * after the first field whose view is absent. The three btn fields are typed as TextView, so the
 * layout may declare them as TextView or any subclass such as Button.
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

public final class AliSdkOpenaccountDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRegisterEmail;

  @NonNull
  public final TextView btnRegisterPhone;

  @NonNull
  public final TextView tvTitle;

  public AliSdkOpenaccountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnRegisterEmail,
      @NonNull TextView btnRegisterPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRegisterEmail = btnRegisterEmail;
    this.btnRegisterPhone = btnRegisterPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliSdkOpenaccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliSdkOpenaccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent only supplies layout parameters; the addView below
    // attaches the root when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ali_sdk_openaccount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliSdkOpenaccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String name;
    missingId: {
      // Lookups stop at the first miss: with btn_register_email absent the message ends in
      // btnRegisterEmail, and btn_register_phone and tv_title are never searched.
      id = R.id.btn_cancel;
      name = "btnCancel";
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_register_email;
      name = "btnRegisterEmail";
      TextView btnRegisterEmail = rootView.findViewById(id);
      if (btnRegisterEmail == null) {
        break missingId;
      }

      id = R.id.btn_register_phone;
      name = "btnRegisterPhone";
      TextView btnRegisterPhone = rootView.findViewById(id);
      if (btnRegisterPhone == null) {
        break missingId;
      }

      // This id comes from com.bravetra.qiot.camera.R, while the other ids and the layout come from
      // com.aliyun.iot.demo.R. It must still match a view in this layout, or the lookup returns
      // null.
      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AliSdkOpenaccountDialogBinding((LinearLayout) rootView, btnCancel,
          btnRegisterEmail, btnRegisterPhone, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
