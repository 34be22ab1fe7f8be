/*
 * Binds the activity_language_setting layout, a LinearLayout root holding a UINavigationBar and a
 * RecyclerView, to typed fields. The inflate methods inflate the layout and hand the root to bind.
 * bind looks each child up in a fixed order and builds the binding only when both are found;
 * otherwise it throws NullPointerException naming the first missing field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;

public final class ActivityLanguageSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UINavigationBar navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityLanguageSettingBinding(@NonNull LinearLayout rootView,
            @NonNull UINavigationBar navigationBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root rather than parent. Attaching happens
        // afterwards through addView, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String id;
        missingId: {
            // Checked first, so if both views are absent the error names navigationBar, not
            // recyclerView.
            UINavigationBar navigationBar = rootView.findViewById(R.id.navigationBar);
            if (navigationBar == null) {
                id = "navigationBar";
                break missingId;
            }
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = "recyclerView";
                break missingId;
            }
            // The cast throws ClassCastException when the layout root is not a LinearLayout.
            return new ActivityLanguageSettingBinding((LinearLayout) rootView, navigationBar,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
