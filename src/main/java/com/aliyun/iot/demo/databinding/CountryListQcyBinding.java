/*
 * Builds the same kind of holder as the country list binding, but for the country_list_qcy layout,
 * using the same five child ids: a select button, an inner RelativeLayout, an OASiderBar, a
 * ListView and an OATitleBar beneath a RelativeLayout root. Both inflate overloads hand the
 * inflated view to bind, which finds each child by id in declaration order and builds the holder
 * only when none is missing. Since bind checks only ids and the root type, it accepts any view
 * whose tree holds these ids and whose root is a RelativeLayout.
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

public final class CountryListQcyBinding implements ViewBinding {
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

  public CountryListQcyBinding(@NonNull RelativeLayout rootView,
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
  public static CountryListQcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListQcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params; the
    // explicit addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_list_qcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListQcyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that a break leaves it naming the field that failed;
    // the throw after the block then reports that name, for example "countryTitle" when only the
    // title bar is absent.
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
      // Cast to RelativeLayout; any other root type throws ClassCastException.
      return new CountryListQcyBinding((RelativeLayout) rootView, btnSelectCountry, countryLayout,
          countryLetterListView, countryList, countryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
