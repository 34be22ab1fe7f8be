/*
 * Binds the fragment_receive_device layout, exposing its LinearLayout root, an inner LinearLayout
 * under no_device_layout and a RecyclerView. Unlike the other id, the recycler's id comes from an
 * R class outside this package. bind fails with a NullPointerException if either child is absent.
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

public final class FragmentReceiveDeviceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout noDeviceLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentReceiveDeviceBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout noDeviceLayout,
                                         @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDeviceLayout = noDeviceLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the tree comes back detached. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_receive_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveDeviceBinding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        // If no_device_layout is missing, the recycler lookup never runs and the message ends in
        // noDeviceLayout; recyclerView is checked only when the first view is present.
        missingId: {
            id = R.id.no_device_layout;
            missingId = "noDeviceLayout";
            LinearLayout noDeviceLayout = rootView.findViewById(id);
            if (noDeviceLayout == null) {
                break missingId;
            }

            // This id comes from com.bravetra.qiot.camera.R, not this package's R. The layout's
            // RecyclerView must use that resource id.
            id = com.bravetra.qiot.camera.R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both children and the cast LinearLayout root are stored as found; no visibility,
            // adapter or layout manager is set here.
            return new FragmentReceiveDeviceBinding((LinearLayout) rootView, noDeviceLayout,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
