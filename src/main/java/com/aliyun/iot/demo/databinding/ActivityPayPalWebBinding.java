/*
 * Binds the single WebView of the PayPal web layout. inflate builds the tree from
 * R.layout.activity_pay_pal_web without attaching it and may then add it to the given parent. bind
 * looks up web_view and pairs it with the RelativeLayout root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityPayPalWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final WebView webView;

    public ActivityPayPalWebBinding(@NonNull RelativeLayout relativeLayout, @NonNull WebView webView) {
        this.rootView = relativeLayout;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPayPalWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPayPalWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand, as in the other bindings, so bind always gets the root
        // itself. A true z with a null parent fails in addView.
        View inflate = layoutInflater.inflate(R.layout.activity_pay_pal_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPayPalWebBinding bind(@NonNull View view) {
        String str;
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        if (webView != null) {
            // Only one view is required, so the one failure case throws with "webView". A root
            // that is not a RelativeLayout fails the cast instead.
            return new ActivityPayPalWebBinding((RelativeLayout) view, webView);
        }
        str = "webView";
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
