/*
 * Wraps the activity_login_qcy layout, a LinearLayout with no bound child views, in a binding that
 * exposes only its root. Both inflate methods end in bind, which only checks for null and casts
 * the root.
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

public final class ActivityLoginQcyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityLoginQcyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginQcyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginQcyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root, which bind needs; the addView below
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_qcy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginQcyBinding bind(@NonNull View rootView) {
        // With no child lookups to fail on, this is the only place a null root is turned into an
        // error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivityLoginQcyBinding((LinearLayout) rootView);
    }
}
