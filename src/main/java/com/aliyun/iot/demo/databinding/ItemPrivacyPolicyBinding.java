/*
 * Inflates or wraps the item_privacy_policy layout and holds its RelativeLayout root plus the
 * TextView for a policy name. Both inflate paths hand the new root to bind. bind checks that the
 * child exists before constructing the binding, so a layout without privacy_policy_name fails at
 * binding time rather than on first use.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView privacyPolicyName;

  public ItemPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView privacyPolicyName) {
    this.rootView = rootView;
    this.privacyPolicyName = privacyPolicyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the root's layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView when requested; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyPolicyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // When this lookup returns null, the exception message ends in "privacyPolicyName", the
      // field name rather than the XML id.
      TextView privacyPolicyName = rootView.findViewById(R.id.privacy_policy_name);
      if (privacyPolicyName == null) {
        missingId = "privacyPolicyName";
        break missingId;
      }
      // Succeeds only for a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ItemPrivacyPolicyBinding((RelativeLayout) rootView, privacyPolicyName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
