/*
 * Binds the item_setting_swtich_msg layout, a LinearLayout with a SwitchButton under
 * switch_setting and two TextViews under tv_key and tv_msg. Inflation goes through the inflate
 * overloads into bind, which finds the three views in that fixed order. Construction stops at the
 * first missing view, so the later lookups are then skipped.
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
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ItemSettingSwtichMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchSetting;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMsg;

  public ItemSettingSwtichMsgBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchSetting, @NonNull TextView tvKey, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.switchSetting = switchSetting;
    this.tvKey = tvKey;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwtichMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwtichMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_setting_swtich_msg, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwtichMsgBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.switch_setting;
      missingId = "switchSetting";
      // Assigning to SwitchButton casts the result, so a view of another type under switch_setting
      // throws ClassCastException instead of being reported as missing.
      SwitchButton switchSetting = rootView.findViewById(id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv_key;
      missingId = "tvKey";
      // If tv_key is absent, the break leaves missingId as "tvKey", and tv_msg is never searched.
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // All three views were found. The cast requires the root to be a LinearLayout.
      return new ItemSettingSwtichMsgBinding((LinearLayout) rootView, switchSetting, tvKey, tvMsg);
    }
    // missingId is one of "switchSetting", "tvKey" or "tvMsg", naming the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
