/*
 * Binds the single-Button layout index_item_action_btn, whose root is the only view kept; both
 * inflate methods inflate the layout and pass its root to bind, which checks for null and casts it
 * to Button.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IndexItemActionBtnBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    public IndexItemActionBtnBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexItemActionBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexItemActionBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_action_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexItemActionBtnBinding bind(@NonNull View rootView) {
        // With no child views to find, a null root is the only failure bind reports itself; a root
        // that is not a Button fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IndexItemActionBtnBinding((Button) rootView);
    }
}
