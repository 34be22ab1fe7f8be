/*
 * Binds the activity_my_feedback layout. inflate() builds the tree and passes its root to bind().
 * bind() resolves a LinearLayout, a RecyclerView and a SmartRefreshLayout by ID and returns them
 * with the RelativeLayout root. The first view not found stops binding with a NullPointerException
 * naming its field, so a returned binding has all three references non-null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFeedbackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout noFeedbackLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    public ActivityMyFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout noFeedbackLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.noFeedbackLayout = noFeedbackLayout;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout's own root for bind(). With
        // attachToParent true, parent must be non-null, and the root is added before bind() can
        // throw.
        View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
        // Reports the field name of the first required view that is missing.
        int id;
        String name;
        missingId: {
            // findViewById searches rootView and all its descendants. If two views share this ID,
            // whichever the search reaches first is bound.
            id = R.id.no_feedback_layout;
            LinearLayout noFeedbackLayout = rootView.findViewById(id);
            if (noFeedbackLayout == null) {
                name = "noFeedbackLayout";
                break missingId;
            }

            // recycler_view is read from com.bravetra.qiot.camera.R, while the layout and the other two
            // IDs come from com.aliyun.iot.demo.R.
            id = com.bravetra.qiot.camera.R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                name = "recyclerView";
                break missingId;
            }

            // A view with this ID but another type throws ClassCastException at the assignment,
            // not the missing-view exception.
            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = rootView.findViewById(id);
            if (smartLayout == null) {
                name = "smartLayout";
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ActivityMyFeedbackBinding((RelativeLayout) rootView, noFeedbackLayout,
                    recyclerView, smartLayout);
        }
        // Reached only through a break, e.g. "Missing required view with ID: smartLayout" when
        // smart_layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
