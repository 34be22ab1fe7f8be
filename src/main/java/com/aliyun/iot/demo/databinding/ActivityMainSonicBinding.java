/*
 * Binds the activity_main_sonic layout, a LinearLayout root with one Button, to typed fields. Both
 * inflate methods end in bind. bind builds the binding when the mytestBtn lookup succeeds and
 * otherwise throws NullPointerException naming that field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityMainSonicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button mytestBtn;

    /**
     * No checks here; only bind confirms the button exists.
     */
    public ActivityMainSonicBinding(@NonNull LinearLayout rootView, @NonNull Button mytestBtn) {
        this.rootView = rootView;
        this.mytestBtn = mytestBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainSonicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainSonicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the return value the inflated root, which bind requires. With attachToParent
        // true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_sonic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainSonicBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String id;
        missingId: {
            // findViewById searches rootView and its descendants, so the button may sit at any
            // depth in the layout.
            Button mytestBtn = rootView.findViewById(R.id.mytestBtn);
            if (mytestBtn == null) {
                id = "mytestBtn";
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMainSonicBinding((LinearLayout) rootView, mytestBtn);
        }
        // For a layout without mytestBtn, the message reads "Missing required view with ID:
        // mytestBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
