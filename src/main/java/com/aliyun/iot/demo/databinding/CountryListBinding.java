/*
 * Gives typed access to the country_list layout: a select button, an inner RelativeLayout, an
 * OASiderBar, a ListView and an OATitleBar under a RelativeLayout root. Callers inflate through
 * either overload, which routes to bind; bind resolves the five children by id in a fixed order
 * and constructs the holder only once all are found. Because the fields are final and checked for
 * null at bind time, code reading them later need not test them again.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.aep.widget.OASiderBar;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.startpage.list.main.view.OATitleBar;

public final class CountryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectCountry;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final OASiderBar countryLetterListView;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final OATitleBar countryTitle;

  public CountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectCountry, @NonNull RelativeLayout countryLayout,
      @NonNull OASiderBar countryLetterListView, @NonNull ListView countryList,
      @NonNull OATitleBar countryTitle) {
    this.rootView = rootView;
    this.btnSelectCountry = btnSelectCountry;
    this.countryLayout = countryLayout;
    this.countryLetterListView = countryLetterListView;
    this.countryList = countryList;
    this.countryTitle = countryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends layout params; attachToParent then adds
    // it once through addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first miss, so with both the button and the list
    // view absent the message names only "btnSelectCountry".
    missingId: {
      missingId = "btnSelectCountry";
      Button btnSelectCountry = rootView.findViewById(R.id.btn_select_country);
      if (btnSelectCountry == null) {
        break missingId;
      }
      missingId = "countryLayout";
      RelativeLayout countryLayout = rootView.findViewById(R.id.country_layout);
      if (countryLayout == null) {
        break missingId;
      }
      missingId = "countryLetterListView";
      OASiderBar countryLetterListView = rootView.findViewById(R.id.countryLetterListView);
      if (countryLetterListView == null) {
        break missingId;
      }
      missingId = "countryList";
      ListView countryList = rootView.findViewById(R.id.country_list);
      if (countryList == null) {
        break missingId;
      }
      missingId = "countryTitle";
      OATitleBar countryTitle = rootView.findViewById(R.id.country_title);
      if (countryTitle == null) {
        break missingId;
      }
      // The root must be a RelativeLayout; casting another view type throws ClassCastException.
      return new CountryListBinding((RelativeLayout) rootView, btnSelectCountry, countryLayout,
          countryLetterListView, countryList, countryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
