/*
 * Binds the LinearLayout root of R.layout.ilop_ota_activity to eight child views: a MineOTAButton,
 * three TextViews, two ImageViews, a nested LinearLayout and a SimpleTopbar. Callers create it
 * either by inflating the layout or by binding an existing tree, and both routes end in bind. bind
 * resolves every child by ID before the constructor runs. The resulting fields are final
 * references into that one tree, so a fresh inflation needs a fresh binding.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ota.view.MineOTAButton;
import com.aliyun.iot.ilop.demo.page.ota.view.SimpleTopbar;

public final class IlopOtaActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MineOTAButton mineSettingOtaDetailButtonMineotabutton;

  @NonNull
  public final TextView mineSettingOtaDetailCurrentVersionTextview;

  @NonNull
  public final TextView mineSettingOtaDetailRefreshTextview;

  @NonNull
  public final ImageView mineSettingOtaDetailSuccessImageview;

  @NonNull
  public final TextView mineSettingOtaDetailTipsTextview;

  @NonNull
  public final ImageView mineSettingOtaDetailUpArrowImageview;

  /**
   * This child container is separate from rootView even though both are typed LinearLayout, so the
   * two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayout mineSettingOtaDetailWrapperLinearlayout;

  @NonNull
  public final SimpleTopbar mineTopbar;

  /**
   * The constructor stores the references as given without checking them. bind is the path that
   * guarantees none is null.
   */
  public IlopOtaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MineOTAButton mineSettingOtaDetailButtonMineotabutton,
      @NonNull TextView mineSettingOtaDetailCurrentVersionTextview,
      @NonNull TextView mineSettingOtaDetailRefreshTextview,
      @NonNull ImageView mineSettingOtaDetailSuccessImageview,
      @NonNull TextView mineSettingOtaDetailTipsTextview,
      @NonNull ImageView mineSettingOtaDetailUpArrowImageview,
      @NonNull LinearLayout mineSettingOtaDetailWrapperLinearlayout,
      @NonNull SimpleTopbar mineTopbar) {
    this.rootView = rootView;
    this.mineSettingOtaDetailButtonMineotabutton = mineSettingOtaDetailButtonMineotabutton;
    this.mineSettingOtaDetailCurrentVersionTextview = mineSettingOtaDetailCurrentVersionTextview;
    this.mineSettingOtaDetailRefreshTextview = mineSettingOtaDetailRefreshTextview;
    this.mineSettingOtaDetailSuccessImageview = mineSettingOtaDetailSuccessImageview;
    this.mineSettingOtaDetailTipsTextview = mineSettingOtaDetailTipsTextview;
    this.mineSettingOtaDetailUpArrowImageview = mineSettingOtaDetailUpArrowImageview;
    this.mineSettingOtaDetailWrapperLinearlayout = mineSettingOtaDetailWrapperLinearlayout;
    this.mineTopbar = mineTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopOtaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopOtaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params and is not attached, so root is
    // the layout's own top view. When attachToParent is true, parent must be non-null because it
    // is added to here.
    View root = inflater.inflate(R.layout.ilop_ota_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopOtaActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // The eight lookups run in field order and the first null ends the block. A layout missing
    // both the tips TextView and mine_topbar therefore reports only
    // mineSettingOtaDetailTipsTextview.
    missingId: {
      missingId = "mineSettingOtaDetailButtonMineotabutton";
      MineOTAButton mineSettingOtaDetailButtonMineotabutton =
          rootView.findViewById(R.id.mine_setting_ota_detail_button_mineotabutton);
      if (mineSettingOtaDetailButtonMineotabutton == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailCurrentVersionTextview";
      TextView mineSettingOtaDetailCurrentVersionTextview =
          rootView.findViewById(R.id.mine_setting_ota_detail_current_version_textview);
      if (mineSettingOtaDetailCurrentVersionTextview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailRefreshTextview";
      TextView mineSettingOtaDetailRefreshTextview =
          rootView.findViewById(R.id.mine_setting_ota_detail_refresh_textview);
      if (mineSettingOtaDetailRefreshTextview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailSuccessImageview";
      ImageView mineSettingOtaDetailSuccessImageview =
          rootView.findViewById(R.id.mine_setting_ota_detail_success_imageview);
      if (mineSettingOtaDetailSuccessImageview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailTipsTextview";
      TextView mineSettingOtaDetailTipsTextview =
          rootView.findViewById(R.id.mine_setting_ota_detail_tips_textview);
      if (mineSettingOtaDetailTipsTextview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailUpArrowImageview";
      ImageView mineSettingOtaDetailUpArrowImageview =
          rootView.findViewById(R.id.mine_setting_ota_detail_up_arrow_imageview);
      if (mineSettingOtaDetailUpArrowImageview == null) {
        break missingId;
      }

      missingId = "mineSettingOtaDetailWrapperLinearlayout";
      LinearLayout mineSettingOtaDetailWrapperLinearlayout =
          rootView.findViewById(R.id.mine_setting_ota_detail_wrapper_linearlayout);
      if (mineSettingOtaDetailWrapperLinearlayout == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so mine_topbar may sit at any depth.
      // If the ID appears more than once, the first match found is used.
      missingId = "mineTopbar";
      SimpleTopbar mineTopbar = rootView.findViewById(R.id.mine_topbar);
      if (mineTopbar == null) {
        break missingId;
      }

      // This line is reached only after all eight references are non-null. The root cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      return new IlopOtaActivityBinding((LinearLayout) rootView,
          mineSettingOtaDetailButtonMineotabutton, mineSettingOtaDetailCurrentVersionTextview,
          mineSettingOtaDetailRefreshTextview, mineSettingOtaDetailSuccessImageview,
          mineSettingOtaDetailTipsTextview, mineSettingOtaDetailUpArrowImageview,
          mineSettingOtaDetailWrapperLinearlayout, mineTopbar);
    }
    // The message carries the field name held in missingId rather than the resource name, for
    // example "mineTopbar" for R.id.mine_topbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
