/*
 * Binds the country selector layout, which holds a list view, a side bar, a LinearLayout named
 * main and a title bar, all found by ID under a LinearLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind either returns a binding holding all four views or
 * throws, naming the first one it could not find.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.aep.widget.OASiderBar;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.startpage.list.main.view.OATitleBar;

public final class AliSdkOpenaccountMobileCountrySelector2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView countryList;

    @NonNull
    public final OASiderBar countrySidebar;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final OATitleBar oatTitle;

    public AliSdkOpenaccountMobileCountrySelector2Binding(@NonNull LinearLayout rootView,
            @NonNull ListView countryList, @NonNull OASiderBar countrySidebar,
            @NonNull LinearLayout main, @NonNull OATitleBar oatTitle) {
        this.rootView = rootView;
        this.countryList = countryList;
        this.countrySidebar = countrySidebar;
        this.main = main;
        this.oatTitle = oatTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountrySelector2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller adds getRoot() to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountrySelector2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with NullPointerException; with
        // a real parent, layout params come from it during inflation and attachment happens only
        // through addView.
        View root = inflater.inflate(R.layout.ali_sdk_openaccount_mobile_country_selector2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountrySelector2Binding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported by field name.
        String missingId;
        // Lookups run in declared order and stop at the first null, so a layout missing both
        // country_sidebar and oat_title reports only countrySidebar.
        missingId: {
            missingId = "countryList";
            ListView countryList = rootView.findViewById(R.id.country_list);
            if (countryList == null) {
                break missingId;
            }

            missingId = "countrySidebar";
            OASiderBar countrySidebar = rootView.findViewById(R.id.country_sidebar);
            if (countrySidebar == null) {
                break missingId;
            }

            missingId = "main";
            LinearLayout main = rootView.findViewById(R.id.main);
            if (main == null) {
                break missingId;
            }

            missingId = "oatTitle";
            OATitleBar oatTitle = rootView.findViewById(R.id.oat_title);
            if (oatTitle == null) {
                break missingId;
            }

            // Succeeds only when the inflated root is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new AliSdkOpenaccountMobileCountrySelector2Binding((LinearLayout) rootView,
                    countryList, countrySidebar, main, oatTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
