/*
 * Binds the item_setting_swtich_card layout, whose root is a CardView containing a platform Switch
 * under switch_setting and a TextView under tv. The inflate overloads inflate the card, optionally
 * attach it, and delegate to bind. bind resolves both views and returns a holder whose getRoot is
 * typed as CardView.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemSettingSwtichCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView tv;

  public ItemSettingSwtichCardBinding(@NonNull CardView rootView,
      @NonNull Switch switchSetting, @NonNull TextView tv) {
    this.rootView = rootView;
    this.switchSetting = switchSetting;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwtichCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwtichCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and the parent only informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_setting_swtich_card, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwtichCardBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.switch_setting;
      missingId = "switchSetting";
      // The same id switch_setting is resolved here to an android.widget.Switch, so in this layout
      // the view must be that class or a subclass, or the assignment throws ClassCastException.
      Switch switchSetting = rootView.findViewById(id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a CardView here, and any other type fails the cast.
      return new ItemSettingSwtichCardBinding((CardView) rootView, switchSetting, tv);
    }
    // Reports "switchSetting" or "tv" for the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
