/*
 * Binds the fragment_authcode_list_dialog_item layout, whose root is a TextView, and exposes the
 * root plus the TextView under the text id. inflate creates the tree and passes it to bind. bind
 * constructs the object only after text is found, otherwise it throws NullPointerException naming
 * text.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentAuthcodeListDialogItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    /**
     * Because findViewById also tests the view it is called on, rootView and text are the same
     * TextView when the root carries the text id.
     */
    public FragmentAuthcodeListDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthcodeListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item root stays detached and receives no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthcodeListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is the separate addView step,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_authcode_list_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthcodeListDialogItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                missingId = "text";
                break missingId;
            }

            // The cast requires a TextView root; a root of another type throws ClassCastException.
            return new FragmentAuthcodeListDialogItemBinding((TextView) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
