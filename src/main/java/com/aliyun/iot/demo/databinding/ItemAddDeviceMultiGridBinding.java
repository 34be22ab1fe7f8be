/*
 * Binds item_add_device_multi_grid, a cell with a FrameLayout root holding four image views, a
 * RelativeLayout, an inner FrameLayout, a LinearLayout and two text views. inflate builds the view
 * tree and bind turns it into this object by looking up the nine children by id, in the order the
 * constructor takes them. The labeled block lets any failed lookup jump to a single throw, with
 * missingId telling which field was not found; success returns from inside the block, so the throw
 * runs only on a miss.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemAddDeviceMultiGridBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivOffline;

    @NonNull
    public final RelativeLayout layoutDevice;

    /**
     * layoutItem has the same FrameLayout type as rootView, and findViewById checks the root's own
     * id first, so if the root carries the layout_item id both fields refer to the same view.
     */
    @NonNull
    public final FrameLayout layoutItem;

    @NonNull
    public final LinearLayout layoutOffline;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOffline;

    /**
     * Stores the views as given without any checks; only bind verifies that each one was found.
     */
    public ItemAddDeviceMultiGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivClose, @NonNull ImageView ivDevice, @NonNull ImageView ivOffline,
            @NonNull RelativeLayout layoutDevice, @NonNull FrameLayout layoutItem,
            @NonNull LinearLayout layoutOffline, @NonNull TextView tvName,
            @NonNull TextView tvOffline) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivDevice = ivDevice;
        this.ivOffline = ivOffline;
        this.layoutDevice = layoutDevice;
        this.layoutItem = layoutItem;
        this.layoutOffline = layoutOffline;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddDeviceMultiGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddDeviceMultiGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below so that bind
        // receives the cell's root and not the parent, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_add_device_multi_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddDeviceMultiGridBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        // The nine lookups run in order from ivAdd to tvOffline; with only tv_offline missing,
        // eight finds succeed and the message ends in "tvOffline".
        missing: {
            missingId = "ivAdd";
            ImageView ivAdd = rootView.findViewById(R.id.iv_add);
            if (ivAdd == null) {
                break missing;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missing;
            }

            missingId = "ivDevice";
            ImageView ivDevice = rootView.findViewById(R.id.iv_device);
            if (ivDevice == null) {
                break missing;
            }

            missingId = "ivOffline";
            ImageView ivOffline = rootView.findViewById(R.id.iv_offline);
            if (ivOffline == null) {
                break missing;
            }

            missingId = "layoutDevice";
            RelativeLayout layoutDevice = rootView.findViewById(R.id.layout_device);
            if (layoutDevice == null) {
                break missing;
            }

            missingId = "layoutItem";
            FrameLayout layoutItem = rootView.findViewById(R.id.layout_item);
            if (layoutItem == null) {
                break missing;
            }

            missingId = "layoutOffline";
            LinearLayout layoutOffline = rootView.findViewById(R.id.layout_offline);
            if (layoutOffline == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            missingId = "tvOffline";
            TextView tvOffline = rootView.findViewById(R.id.tv_offline);
            if (tvOffline == null) {
                break missing;
            }

            // The root is cast to FrameLayout, which throws ClassCastException if bind is handed a
            // view of another type, even when all nine ids resolve.
            return new ItemAddDeviceMultiGridBinding((FrameLayout) rootView, ivAdd, ivClose,
                    ivDevice, ivOffline, layoutDevice, layoutItem, layoutOffline, tvName, tvOffline);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
