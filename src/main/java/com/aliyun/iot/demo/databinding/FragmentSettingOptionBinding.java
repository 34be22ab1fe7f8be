/*
 * Binds the layout fragment_setting_option to its LinearLayout root and its only looked-up child,
 * the RecyclerView rv_list. inflate builds the tree and passes its root to bind. bind returns the
 * binding, or throws a NullPointerException naming rvList when that id is absent.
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

public final class FragmentSettingOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    public FragmentSettingOptionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching afterwards keeps bind's argument the layout root,
        // since inflating with attaching would return parent; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingOptionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "rvList";
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown even though rvList was found.
            return new FragmentSettingOptionBinding((LinearLayout) rootView, rvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
