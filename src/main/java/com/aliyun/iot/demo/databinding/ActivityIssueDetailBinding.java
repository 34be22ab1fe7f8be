/*
 * Binds the activity_issue_detail layout, whose root is a LinearLayout, to typed fields for that
 * root and its one WebView. Both inflate methods end in bind. bind returns a binding only if the
 * web_view lookup succeeds and otherwise throws NullPointerException.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityIssueDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Stores the views as given, with no checks; only bind verifies that the WebView is present.
     */
    public ActivityIssueDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, which bind
        // needs. The parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_issue_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIssueDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String id;
        missingId:
        {

            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                id = "webView";
                break missingId;
            }
            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityIssueDetailBinding((LinearLayout) rootView, webView);
        }
        // Reached only through the break, so id is always set; a missing web view gives "Missing
        // required view with ID: webView".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
