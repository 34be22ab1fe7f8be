/*
 * Binds the fragment_authcode_list_dialog layout, whose root is a RecyclerView, and exposes that
 * root together with the RecyclerView found under the list id. inflate creates the tree and
 * delegates to bind. bind fails with NullPointerException naming list when that id cannot be
 * found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentAuthcodeListDialogBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * findViewById also matches the view it is called on, so rootView and list are the same object
     * when the root itself carries the list id.
     */
    public FragmentAuthcodeListDialogBinding(@NonNull RecyclerView rootView,
                                             @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthcodeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthcodeListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attachToParent true
        // requires a non-null parent or parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_authcode_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthcodeListDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                missingId = "list";
                break missingId;
            }

            // The root must itself be a RecyclerView, otherwise this cast throws
            // ClassCastException.
            return new FragmentAuthcodeListDialogBinding((RecyclerView) rootView, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
