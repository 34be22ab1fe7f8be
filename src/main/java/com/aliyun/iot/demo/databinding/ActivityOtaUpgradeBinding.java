/*
 * Binds R.layout.activity_ota_upgrade to typed references: one ImageView and three TextViews under
 * a RelativeLayout root. The inflate methods build the tree and pass its root to bind, which looks
 * up each child by id in a fixed order. If all four are found, bind builds the object; otherwise
 * it throws a NullPointerException naming the first field that could not be found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityOtaUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView otaUpgradeTips;

  @NonNull
  public final TextView startOtaUpgrade;

  @NonNull
  public final TextView welcomeOtaUpgrade;

  public ActivityOtaUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView otaUpgradeTips, @NonNull TextView startOtaUpgrade,
      @NonNull TextView welcomeOtaUpgrade) {
    this.rootView = rootView;
    this.image = image;
    this.otaUpgradeTips = otaUpgradeTips;
    this.startOtaUpgrade = startOtaUpgrade;
    this.welcomeOtaUpgrade = welcomeOtaUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root carries no layout parameters from a
    // container, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the root rather than the
    // parent; attachToParent is honoured separately just below.
    View root = inflater.inflate(R.layout.activity_ota_upgrade, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the binding refers to the same views that were just
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtaUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ota_upgrade_tips;
      missingId = "otaUpgradeTips";
      TextView otaUpgradeTips = rootView.findViewById(id);
      if (otaUpgradeTips == null) {
        break missingId;
      }

      id = R.id.start_ota_upgrade;
      missingId = "startOtaUpgrade";
      TextView startOtaUpgrade = rootView.findViewById(id);
      if (startOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.welcome_ota_upgrade;
      missingId = "welcomeOtaUpgrade";
      TextView welcomeOtaUpgrade = rootView.findViewById(id);
      if (welcomeOtaUpgrade == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityOtaUpgradeBinding((RelativeLayout) rootView, image, otaUpgradeTips,
          startOtaUpgrade, welcomeOtaUpgrade);
    }
    // The lookup order sets the reported name: if both ota_upgrade_tips and welcome_ota_upgrade
    // are absent, the message names only "otaUpgradeTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
