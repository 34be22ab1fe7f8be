/*
 * Binds the title layout's five views and, unlike the other bindings here, expects that layout to
 * be inflated straight into an existing parent. The only inflate overload requires a parent,
 * inflates into it with attachment, and then binds the parent itself. As a result, rootView and
 * getRoot() are that parent rather than a view owned by this layout. bind also accepts any View
 * root without a cast.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;

public final class AliSdkOpenaccountTitleLayout2Binding implements ViewBinding {
    /**
     * Typed as plain View because it may be any container, including the parent passed to inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView aliSdkOpenaccountBack;

    @NonNull
    public final TextView aliSdkOpenaccountTitle;

    @NonNull
    public final View lineTitle;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final UINavigationBar topBar;

    public AliSdkOpenaccountTitleLayout2Binding(@NonNull View rootView,
            @NonNull ImageView aliSdkOpenaccountBack, @NonNull TextView aliSdkOpenaccountTitle,
            @NonNull View lineTitle, @NonNull RelativeLayout rlTitle,
            @NonNull UINavigationBar topBar) {
        this.rootView = rootView;
        this.aliSdkOpenaccountBack = aliSdkOpenaccountBack;
        this.aliSdkOpenaccountTitle = aliSdkOpenaccountTitle;
        this.lineTitle = lineTitle;
        this.rlTitle = rlTitle;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AliSdkOpenaccountTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into an immediate NullPointerException with
        // message parent, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content to parent, so the returned view
        // is not kept and the lookups search from parent instead.
        inflater.inflate(R.layout.ali_sdk_openaccount_title_layout_2, parent);
        // Binding parent means getRoot() returns the caller's container, and all five IDs must be
        // reachable from it.
        return bind(parent);
    }

    @NonNull
    public static AliSdkOpenaccountTitleLayout2Binding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported by field name.
        String missingId;
        // A null lookup breaks out to the throw below with missingId set to the failing field; for
        // example, a missing line_title after the back and title views were found yields a message
        // ending in lineTitle.
        missingId: {
            missingId = "aliSdkOpenaccountBack";
            ImageView aliSdkOpenaccountBack = rootView.findViewById(R.id.ali_sdk_openaccount_back);
            if (aliSdkOpenaccountBack == null) {
                break missingId;
            }

            missingId = "aliSdkOpenaccountTitle";
            TextView aliSdkOpenaccountTitle = rootView.findViewById(R.id.ali_sdk_openaccount_title);
            if (aliSdkOpenaccountTitle == null) {
                break missingId;
            }

            missingId = "lineTitle";
            View lineTitle = rootView.findViewById(R.id.line_title);
            if (lineTitle == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "topBar";
            UINavigationBar topBar = rootView.findViewById(R.id.top_bar);
            if (topBar == null) {
                break missingId;
            }

            return new AliSdkOpenaccountTitleLayout2Binding(rootView, aliSdkOpenaccountBack,
                    aliSdkOpenaccountTitle, lineTitle, rlTitle, topBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
