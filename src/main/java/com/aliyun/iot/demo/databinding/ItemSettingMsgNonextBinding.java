/*
 * Binds the item_setting_msg_nonext layout, a LinearLayout root that holds two TextViews with the
 * ids tv and tv_msg. Both inflate overloads end in bind, and bind can also be called on a root
 * that was inflated elsewhere. The result keeps direct references to the views, so later code
 * reads the fields without looking the views up again.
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

public final class ItemSettingMsgNonextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  public ItemSettingMsgNonextBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMsgNonextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMsgNonextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. A non-null parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_setting_msg_nonext, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMsgNonextBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // This is reached only when both lookups found a view. The cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ItemSettingMsgNonextBinding((LinearLayout) rootView, tv, tvMsg);
    }
    // Only a break leads here, so missingId names the lookup that failed. For example, a root with
    // tv but no tv_msg gives "tvMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
