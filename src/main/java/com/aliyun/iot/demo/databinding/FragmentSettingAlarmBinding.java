/*
 * Binds the fragment_setting_alarm layout: two SwitchButton toggles, a list, a container, two
 * texts, and a divider-like view under a LinearLayout root. inflate builds the tree and optionally
 * attaches it to a parent, then bind resolves the seven children by id and passes them to the
 * constructor. bind either returns a complete binding or throws NullPointerException naming the
 * first child it could not find.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class FragmentSettingAlarmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTrackin;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Uses the SwitchButton class from the channel switchbutton package, so the layout must place
   * that class at switch_alarm.
   */
  @NonNull
  public final SwitchButton switchAlarm;

  @NonNull
  public final SwitchButton switchTrackin;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as a plain View, so any kind of view with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public FragmentSettingAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTrackin, @NonNull RecyclerView rvList,
      @NonNull SwitchButton switchAlarm, @NonNull SwitchButton switchTrackin,
      @NonNull TextView tvKey, @NonNull TextView tvMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTrackin = layoutTrackin;
    this.rvList = rvList;
    this.switchAlarm = switchAlarm;
    this.switchTrackin = switchTrackin;
    this.tvKey = tvKey;
    this.tvMsg = tvMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; attachment is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_setting_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // The order of lookups decides which name is reported. If both switch_alarm and tv_msg are
    // missing, the message names "switchAlarm", because the block exits there first.
    missingId: {
      id = R.id.layout_trackin;
      missingName = "layoutTrackin";
      LinearLayout layoutTrackin = rootView.findViewById(id);
      if (layoutTrackin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switch_alarm;
      missingName = "switchAlarm";
      // findViewById infers its return type from this declaration, so a view of another class at
      // this id throws ClassCastException here instead of returning null.
      SwitchButton switchAlarm = rootView.findViewById(id);
      if (switchAlarm == null) {
        break missingId;
      }

      id = R.id.switch_trackin;
      missingName = "switchTrackin";
      SwitchButton switchTrackin = rootView.findViewById(id);
      if (switchTrackin == null) {
        break missingId;
      }

      id = R.id.tv_key;
      missingName = "tvKey";
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      missingName = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even after all seven lookups succeed.
      return new FragmentSettingAlarmBinding((LinearLayout) rootView, layoutTrackin, rvList,
          switchAlarm, switchTrackin, tvKey, tvMsg, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
