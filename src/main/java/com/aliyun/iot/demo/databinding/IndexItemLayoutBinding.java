/*
 * Holds the views of the index_item_layout row: a LinearLayout root, a FlexboxLayout for actions,
 * an icon view, a status text with its own RelativeLayout, and a title text. inflate produces the
 * root view and passes it to bind, which looks up the five children in a fixed order and stops at
 * the first that is missing. A returned binding therefore never contains a null view, and callers
 * reach each child through its public final field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.google.android.flexbox.FlexboxLayout;

public final class IndexItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout actionLy;

    /**
     * Typed only as View, so a widget of any kind carrying the icon id satisfies bind.
     */
    @NonNull
    public final View icon;

    @NonNull
    public final TextView status;

    @NonNull
    public final RelativeLayout statusLy;

    @NonNull
    public final TextView title;

    public IndexItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout actionLy,
            @NonNull View icon,
            @NonNull TextView status,
            @NonNull RelativeLayout statusLy,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actionLy = actionLy;
        this.icon = icon;
        this.status = status;
        this.statusLy = statusLy;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexItemLayoutBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        // Each step stores the field name before calling findViewById, so the exception below
        // reports "statusLy" when action_ly, icon and status were found but status_ly was not.
        missing: {
            missingId = "actionLy";
            FlexboxLayout actionLy = rootView.findViewById(R.id.action_ly);
            if (actionLy == null) {
                break missing;
            }

            missingId = "icon";
            View icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missing;
            }

            missingId = "status";
            TextView status = rootView.findViewById(R.id.status);
            if (status == null) {
                break missing;
            }

            missingId = "statusLy";
            RelativeLayout statusLy = rootView.findViewById(R.id.status_ly);
            if (statusLy == null) {
                break missing;
            }

            missingId = "title";
            // The title id is taken from cn.smssdk.R and not from the app's R, so the layout must
            // carry a view under that id.
            TextView title = rootView.findViewById(cn.smssdk.R.id.title);
            if (title == null) {
                break missing;
            }

            // The root is cast to LinearLayout, so bind on a view of another type throws
            // ClassCastException after all five lookups pass.
            return new IndexItemLayoutBinding((LinearLayout) rootView, actionLy, icon, status,
                    statusLy, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
