/*
 * Binds the item_setting_swtich layout, a LinearLayout row holding a SwitchButton under
 * switch_setting and a TextView under tv. Either inflate overload creates the row and hands it to
 * bind, and bind can also wrap an existing root. The switch is looked up before the text, so a row
 * that lacks both is reported as missing switchSetting.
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

public final class ItemSettingSwtichBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchSetting;

  @NonNull
  public final TextView tv;

  public ItemSettingSwtichBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchSetting, @NonNull TextView tv) {
    this.rootView = rootView;
    this.switchSetting = switchSetting;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwtichBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwtichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_setting_swtich, parent, false);
    // A true flag demands a non-null parent, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwtichBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.switch_setting;
      missingId = "switchSetting";
      // The view under switch_setting must be a SwitchButton or a subclass. The generic
      // findViewById casts on assignment, so another widget type throws ClassCastException instead
      // of reaching the null check.
      SwitchButton switchSetting = rootView.findViewById(id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Only reached with both views present. The root has to be a LinearLayout for the cast.
      return new ItemSettingSwtichBinding((LinearLayout) rootView, switchSetting, tv);
    }
    // missingId is "switchSetting" or "tv", whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
