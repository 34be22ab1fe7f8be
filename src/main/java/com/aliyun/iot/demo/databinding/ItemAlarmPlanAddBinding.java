/*
 * Binds item_alarm_plan_add, keeping only its LinearLayout root, since the binding exposes no
 * child views; inflate creates the root and calls bind, which rejects a null root and casts the
 * rest to LinearLayout.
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

public final class ItemAlarmPlanAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemAlarmPlanAddBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmPlanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alarm_plan_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmPlanAddBinding bind(@NonNull View rootView) {
        // Casting null never fails, so without this check a null root would pass the cast and be
        // stored; here it instead throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemAlarmPlanAddBinding((LinearLayout) rootView);
    }
}
