/*
 * Wraps the top-bar layout ilop_ota_view_topbar in an object holding its RelativeLayout root plus
 * the back-button container and the title text view. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or hand an existing root view straight to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first one not
 * found, so a returned binding holds all three views.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IlopOtaViewTopbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mineTopbarBackContainerRl;

    @NonNull
    public final TextView mineTopbarTitleTv;

    public IlopOtaViewTopbarBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mineTopbarBackContainerRl,
            @NonNull TextView mineTopbarTitleTv) {
        this.rootView = rootView;
        this.mineTopbarBackContainerRl = mineTopbarBackContainerRl;
        this.mineTopbarTitleTv = mineTopbarTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IlopOtaViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IlopOtaViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the layout's
        // own root and not the parent, while the parent can still supply layout params; attaching
        // is then done by hand, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ilop_ota_view_topbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IlopOtaViewTopbarBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        missing: {
            missingId = "mineTopbarBackContainerRl";
            RelativeLayout mineTopbarBackContainerRl = rootView.findViewById(R.id.mine_topbar_back_container_rl);
            if (mineTopbarBackContainerRl == null) {
                break missing;
            }

            missingId = "mineTopbarTitleTv";
            TextView mineTopbarTitleTv = rootView.findViewById(R.id.mine_topbar_title_tv);
            if (mineTopbarTitleTv == null) {
                break missing;
            }

            return new IlopOtaViewTopbarBinding((RelativeLayout) rootView,
                    mineTopbarBackContainerRl, mineTopbarTitleTv);
        }
        // Reached only through break, so missingId names the first absent view; if the back
        // container exists but the title does not, the message is "Missing required view with ID:
        // mineTopbarTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
