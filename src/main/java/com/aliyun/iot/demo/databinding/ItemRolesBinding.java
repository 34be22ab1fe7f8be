/*
 * Binds the item_roles layout: a RelativeLayout root holding a SwitchButton plus title and body
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * three children by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing field's name.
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
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ItemRolesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The custom SwitchButton type means the view found under control_switch must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton controlSwitch;

  @NonNull
  public final TextView rolesBody;

  @NonNull
  public final TextView rolesTitle;

  public ItemRolesBinding(@NonNull RelativeLayout rootView, @NonNull SwitchButton controlSwitch,
      @NonNull TextView rolesBody, @NonNull TextView rolesTitle) {
    this.rootView = rootView;
    this.controlSwitch = controlSwitch;
    this.rolesBody = rolesBody;
    this.rolesTitle = rolesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent shapes the root's layout params without attaching it; addView below
    // attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked first, so a layout missing every child reports "controlSwitch".
      SwitchButton controlSwitch = rootView.findViewById(R.id.control_switch);
      if (controlSwitch == null) {
        missingId = "controlSwitch";
        break missingId;
      }
      TextView rolesBody = rootView.findViewById(R.id.roles_body);
      if (rolesBody == null) {
        missingId = "rolesBody";
        break missingId;
      }
      TextView rolesTitle = rootView.findViewById(R.id.roles_title);
      if (rolesTitle == null) {
        missingId = "rolesTitle";
        break missingId;
      }
      // Casts the root to RelativeLayout; a layout with another root type fails here after all
      // three lookups succeed.
      return new ItemRolesBinding((RelativeLayout) rootView, controlSwitch, rolesBody, rolesTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
