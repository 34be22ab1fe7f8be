/*
 * Binds invoice_type_footer, keeping its LinearLayout root and one inner LinearLayout found by the
 * header_view id. inflate creates the root and hands it to bind, which throws a
 * NullPointerException naming headerView if that child is absent, so a returned binding always has
 * both views.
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

public final class InvoiceTypeFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerView;

    public InvoiceTypeFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceTypeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceTypeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the footer's own root; with attachToParent
        // true that root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.invoice_type_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceTypeFooterBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        missing: {
            missingId = "headerView";
            LinearLayout headerView = rootView.findViewById(R.id.header_view);
            if (headerView == null) {
                break missing;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new InvoiceTypeFooterBinding((LinearLayout) rootView, headerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
