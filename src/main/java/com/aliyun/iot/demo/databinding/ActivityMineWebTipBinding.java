/*
 * Wraps the activity_mine_web_tip layout. inflate() builds the view tree and hands its root to
 * bind(). bind() looks up the single WebView by ID and returns an object that holds the root and
 * that view. The lookup happens once, so callers read the fields instead of searching the tree
 * again.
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

public final class ActivityMineWebTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    public ActivityMineWebTipBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineWebTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineWebTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's own root,
        // which bind() needs; attaching is done separately below. If attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_mine_web_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineWebTipBinding bind(@NonNull View rootView) {
        // Reports the field name of the first required view that is missing.
        int id;
        String name;
        missingId: {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                name = "webView";
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMineWebTipBinding((LinearLayout) rootView, webView);
        }
        // Reached only through the break, so name is always set here, e.g. "Missing required view
        // with ID: webView".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
