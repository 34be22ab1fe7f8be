/*
 * Binds the activity_order layout: inflate or bind finds a no_order_layout LinearLayout, an
 * order_recycler RecyclerView and a smart_layout SmartRefreshLayout under a LinearLayout root,
 * then hands them to the constructor as final fields. bind either returns a binding with all three
 * set or throws NullPointerException naming the first missing one, checked in that order.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file 'activity_order.xml'
 */
public final class ActivityOrderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout noOrderLayout;

    @NonNull
    public final RecyclerView orderRecycler;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    public ActivityOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout noOrderLayout, @NonNull RecyclerView orderRecycler,
            @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.noOrderLayout = noOrderLayout;
        this.orderRecycler = orderRecycler;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the layout root rather
        // than the parent; the parent only supplies LayoutParams, and a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Field name of the first view that is not found, used in the error message
        String missingId;
        // Any failed lookup breaks out of this block to the throw, with missingId already naming
        // that view, for example "smartLayout" when only smart_layout is absent.
        missingId: {
            missingId = "noOrderLayout";
            LinearLayout noOrderLayout = rootView.findViewById(R.id.no_order_layout);
            if (noOrderLayout == null) {
                break missingId;
            }

            missingId = "orderRecycler";
            RecyclerView orderRecycler = rootView.findViewById(R.id.order_recycler);
            if (orderRecycler == null) {
                break missingId;
            }

            missingId = "smartLayout";
            SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
            if (smartLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // even when all three lookups succeeded.
            return new ActivityOrderBinding((LinearLayout) rootView, noOrderLayout, orderRecycler,
                    smartLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
