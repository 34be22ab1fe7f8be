/*
 * Binds the layout fragment_share_device to its LinearLayout root and three children: the Material
 * TextInputEditText input_box, the TextInputLayout input_layout and the TextView tv_share_ok.
 * inflate builds the tree and hands the root to bind. bind finds the views in the order inputBox,
 * inputLayout, tvShareOk and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException with the field name of the first one absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentShareDeviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextInputEditText inputBox;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView tvShareOk;

    public FragmentShareDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText inputBox, @NonNull TextInputLayout inputLayout,
            @NonNull TextView tvShareOk) {
        this.rootView = rootView;
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
        this.tvShareOk = tvShareOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflation keeps bind's argument the layout root; parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_share_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareDeviceBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "inputBox";
            // The result is cast to TextInputEditText, so a plain EditText under input_box throws
            // ClassCastException here instead of being reported as missing.
            TextInputEditText inputBox = rootView.findViewById(R.id.input_box);
            if (inputBox == null) {
                break missingId;
            }

            missingId = "inputLayout";
            TextInputLayout inputLayout = rootView.findViewById(R.id.input_layout);
            if (inputLayout == null) {
                break missingId;
            }

            missingId = "tvShareOk";
            TextView tvShareOk = rootView.findViewById(R.id.tv_share_ok);
            if (tvShareOk == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, checked only after all three
            // lookups succeed.
            return new FragmentShareDeviceBinding((LinearLayout) rootView, inputBox, inputLayout,
                    tvShareOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
