/*
 * Binds item_add_device_multi, a LinearLayout row with two image views, a FrameLayout, two inner
 * LinearLayouts and a text view. Both inflate overloads create the root and pass it to bind, which
 * looks up the six children by id in the order the constructor takes them. The first lookup that
 * fails ends the search with a NullPointerException naming that field; otherwise every field of
 * the returned binding is non-null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemAddDeviceMultiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddDevice;

    @NonNull
    public final ImageView ivOffline;

    @NonNull
    public final FrameLayout layoutDeviceImg;

    /**
     * layoutItem has the same LinearLayout type as rootView, and findViewById also tests the
     * root's own id, so if the root carries the layout_item id both fields refer to one view.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutOffline;

    @NonNull
    public final TextView tvDeviceName;

    public ItemAddDeviceMultiBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddDevice,
            @NonNull ImageView ivOffline,
            @NonNull FrameLayout layoutDeviceImg,
            @NonNull LinearLayout layoutItem,
            @NonNull LinearLayout layoutOffline,
            @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivAddDevice = ivAddDevice;
        this.ivOffline = ivOffline;
        this.layoutDeviceImg = layoutDeviceImg;
        this.layoutItem = layoutItem;
        this.layoutOffline = layoutOffline;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddDeviceMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddDeviceMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get layout params from it; with attachToRoot
        // false, inflate returns the row's root, which bind needs, and attaching happens below.
        View root = inflater.inflate(R.layout.item_add_device_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddDeviceMultiBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        // If iv_add_device and iv_offline resolve but layout_device_img does not, the block exits
        // with missingId "layoutDeviceImg", and the three later ids are never looked up.
        missing: {
            missingId = "ivAddDevice";
            ImageView ivAddDevice = rootView.findViewById(R.id.iv_add_device);
            if (ivAddDevice == null) {
                break missing;
            }

            missingId = "ivOffline";
            ImageView ivOffline = rootView.findViewById(R.id.iv_offline);
            if (ivOffline == null) {
                break missing;
            }

            missingId = "layoutDeviceImg";
            FrameLayout layoutDeviceImg = rootView.findViewById(R.id.layout_device_img);
            if (layoutDeviceImg == null) {
                break missing;
            }

            missingId = "layoutItem";
            LinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missing;
            }

            missingId = "layoutOffline";
            LinearLayout layoutOffline = rootView.findViewById(R.id.layout_offline);
            if (layoutOffline == null) {
                break missing;
            }

            missingId = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            if (tvDeviceName == null) {
                break missing;
            }

            // All six lookups succeeded, so every child passed here is non-null; only the cast of
            // the root to LinearLayout can still fail.
            return new ItemAddDeviceMultiBinding((LinearLayout) rootView, ivAddDevice, ivOffline,
                    layoutDeviceImg, layoutItem, layoutOffline, tvDeviceName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
