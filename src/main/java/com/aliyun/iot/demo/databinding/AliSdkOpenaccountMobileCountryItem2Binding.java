/*
 * Holds direct references to the views of one country row layout, so callers can set its text
 * without repeated lookups. A binding is built through bind, which searches the given root for
 * seven required views and hands them to the constructor. The two inflate overloads create the
 * layout first and then delegate to bind. The root itself is cast to LinearLayout and kept as
 * rootView, which getRoot returns, while llRoot is a separate view found by ID inside it.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class AliSdkOpenaccountMobileCountryItem2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout countryCatalog;

    @NonNull
    public final TextView countryCatalogText;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final View countryCodeHint;

    @NonNull
    public final TextView countryCodeSubfix;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final LinearLayout llRoot;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none is
     * null.
     */
    public AliSdkOpenaccountMobileCountryItem2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout countryCatalog, @NonNull TextView countryCatalogText,
            @NonNull TextView countryCode, @NonNull View countryCodeHint,
            @NonNull TextView countryCodeSubfix, @NonNull TextView countryName,
            @NonNull LinearLayout llRoot) {
        this.rootView = rootView;
        this.countryCatalog = countryCatalog;
        this.countryCatalogText = countryCatalogText;
        this.countryCode = countryCode;
        this.countryCodeHint = countryCodeHint;
        this.countryCodeSubfix = countryCodeSubfix;
        this.countryName = countryName;
        this.llRoot = llRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountryItem2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountryItem2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root from
        // parent, while the attach step is left to the explicit addView below; when attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ali_sdk_openaccount_mobile_country_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AliSdkOpenaccountMobileCountryItem2Binding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported by field name.
        String missingId;
        // A break from this labeled block skips the constructor call and falls through to the
        // throw, with missingId naming the lookup that failed; for example, if country_catalog and
        // country_catalog_text exist but country_code does not, the message ends in countryCode.
        missingId: {
            missingId = "countryCatalog";
            LinearLayout countryCatalog = rootView.findViewById(R.id.country_catalog);
            if (countryCatalog == null) {
                break missingId;
            }

            missingId = "countryCatalogText";
            TextView countryCatalogText = rootView.findViewById(R.id.country_catalog_text);
            if (countryCatalogText == null) {
                break missingId;
            }

            missingId = "countryCode";
            TextView countryCode = rootView.findViewById(R.id.country_code);
            if (countryCode == null) {
                break missingId;
            }

            missingId = "countryCodeHint";
            View countryCodeHint = rootView.findViewById(R.id.country_code_hint);
            if (countryCodeHint == null) {
                break missingId;
            }

            missingId = "countryCodeSubfix";
            TextView countryCodeSubfix = rootView.findViewById(R.id.country_code_subfix);
            if (countryCodeSubfix == null) {
                break missingId;
            }

            missingId = "countryName";
            TextView countryName = rootView.findViewById(R.id.country_name);
            if (countryName == null) {
                break missingId;
            }

            missingId = "llRoot";
            LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here even when all seven lookups succeeded.
            return new AliSdkOpenaccountMobileCountryItem2Binding((LinearLayout) rootView,
                    countryCatalog, countryCatalogText, countryCode, countryCodeHint,
                    countryCodeSubfix, countryName, llRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
