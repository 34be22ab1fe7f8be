/*
 * Holds typed references to the twelve views of the fragment_timezone layout, so callers can reach
 * them without repeated id lookups. Callers either use an inflate overload, which ends in bind, or
 * pass an already inflated root to bind directly. bind looks up each child in a fixed order and
 * stops at the first absent one, throwing with that field's name. Otherwise it builds the binding,
 * whose fields are final and set once. getRoot hands back the outer LinearLayout so the caller can
 * place it in the view hierarchy.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * 时区列表
 */
public final class FragmentTimezoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivReacquireOk;

  @NonNull
  public final LinearLayout layoutLocalZone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvSelectedTimeZone;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and does no lookup or checking, so views are proven non-null only
   * when the binding comes from bind.
   */
  public FragmentTimezoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReacquireOk,
      @NonNull LinearLayout layoutLocalZone, @NonNull RecyclerView rvList,
      @NonNull SearchView searchview, @NonNull TextView tvCancel, @NonNull TextView tvCountry,
      @NonNull TextView tvOk, @NonNull TextView tvSelectedCountry,
      @NonNull TextView tvSelectedTimeZone, @NonNull TextView tvTimezone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReacquireOk = ivReacquireOk;
    this.layoutLocalZone = layoutLocalZone;
    this.rvList = rvList;
    this.searchview = searchview;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvOk = tvOk;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvSelectedTimeZone = tvSelectedTimeZone;
    this.tvTimezone = tvTimezone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    // missingId is set to the field name just before each lookup, so a break leaves the label
    // holding exactly that name; e.g. a layout without rv_list fails with "Missing required view
    // with ID: rvList", and the later views are never looked up.
    String missingId;
    missingId: {
      missingId = "ivReacquireOk";
      ImageView ivReacquireOk = rootView.findViewById(R.id.iv_reacquire_ok);
      if (ivReacquireOk == null) {
        break missingId;
      }

      missingId = "layoutLocalZone";
      LinearLayout layoutLocalZone = rootView.findViewById(R.id.layout_local_zone);
      if (layoutLocalZone == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "searchview";
      SearchView searchview = rootView.findViewById(R.id.searchview);
      if (searchview == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = rootView.findViewById(R.id.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvOk";
      // tvOk and tvTitle use ids from com.bravetra.qiot.camera.R instead of this module's R, so the
      // layout must carry views under those ids.
      TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "tvSelectedCountry";
      TextView tvSelectedCountry = rootView.findViewById(R.id.tv_selected_country);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      missingId = "tvSelectedTimeZone";
      TextView tvSelectedTimeZone = rootView.findViewById(R.id.tv_selected_time_zone);
      if (tvSelectedTimeZone == null) {
        break missingId;
      }

      missingId = "tvTimezone";
      TextView tvTimezone = rootView.findViewById(R.id.tv_timezone);
      if (tvTimezone == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned views.
      return new FragmentTimezoneBinding((LinearLayout) rootView, ivReacquireOk, layoutLocalZone,
          rvList, searchview, tvCancel, tvCountry, tvOk, tvSelectedCountry, tvSelectedTimeZone,
          tvTimezone, tvTitle);
    }
    // Runs only after a break; the message carries the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
