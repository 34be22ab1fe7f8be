/*
 * Binds the equipment_setting_activity layout: a LinearLayout root containing a custom setting
 * item view, a custom toolbar and a LinearLayout. The inflate overloads create the view tree and
 * pass it to bind. bind finds the three children by ID and passes them, with the cast root, to the
 * constructor. A missing child stops binding with a NullPointerException naming that child's
 * field, so a returned binding always has all three references set.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.view.EQSettingItemView;
import com.aliyun.iot.ilop.demo.view.SimpleToolBar;

public final class EquipmentSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EQSettingItemView equipmentSettingChangeName;

  @NonNull
  public final SimpleToolBar equipmentSettingToolbar;

  @NonNull
  public final LinearLayout unbindEqLl;

  public EquipmentSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EQSettingItemView equipmentSettingChangeName,
      @NonNull SimpleToolBar equipmentSettingToolbar, @NonNull LinearLayout unbindEqLl) {
    this.rootView = rootView;
    this.equipmentSettingChangeName = equipmentSettingChangeName;
    this.equipmentSettingToolbar = equipmentSettingToolbar;
    this.unbindEqLl = unbindEqLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's LinearLayout root in both
    // cases.
    View root = inflater.inflate(R.layout.equipment_setting_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentSettingActivityBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each lookup sets missingId first. If the change-name view exists but the toolbar does not,
    // the exception reads "Missing required view with ID: equipmentSettingToolbar".
    missing: {
      missingId = "equipmentSettingChangeName";
      EQSettingItemView equipmentSettingChangeName = rootView.findViewById(R.id.equipment_setting_changeName);
      if (equipmentSettingChangeName == null) {
        break missing;
      }

      missingId = "equipmentSettingToolbar";
      // The found view must be a SimpleToolBar, because findViewById's generic return is cast to
      // the declared local type.
      SimpleToolBar equipmentSettingToolbar = rootView.findViewById(R.id.equipment_setting_toolbar);
      if (equipmentSettingToolbar == null) {
        break missing;
      }

      missingId = "unbindEqLl";
      LinearLayout unbindEqLl = rootView.findViewById(R.id.unbind_eq_ll);
      if (unbindEqLl == null) {
        break missing;
      }

      // Built only after all three lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new EquipmentSettingActivityBinding((LinearLayout) rootView,
          equipmentSettingChangeName, equipmentSettingToolbar, unbindEqLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
