/*
 * Binds the fragment_quick_reset layout: a LinearLayout root with a TextView under btn_ok, an
 * ImageView under iv_device and two further TextViews. bind looks up the four children by id in
 * that order and aborts with a NullPointerException naming the first absent field. Both inflate
 * overloads build their tree and pass it to bind, so every instance has all four views.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentQuickResetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final TextView tvConnectTip;

    @NonNull
    public final TextView tvPrompt;

    public FragmentQuickResetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                      @NonNull ImageView ivDevice, @NonNull TextView tvConnectTip,
                                      @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivDevice = ivDevice;
        this.tvConnectTip = tvConnectTip;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only to build the root's LayoutParams; adding to it is a separate
        // step. So attachToParent true with a null parent ends in NullPointerException.
        View root = inflater.inflate(R.layout.fragment_quick_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickResetBinding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        // For example, with btn_ok and iv_device present but tv_connect_tip missing, the third
        // lookup breaks out and the thrown message is "Missing required view with ID:
        // tvConnectTip".
        missingId: {
            id = R.id.btn_ok;
            missingId = "btnOk";
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_device;
            missingId = "ivDevice";
            ImageView ivDevice = rootView.findViewById(id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.tv_connect_tip;
            missingId = "tvConnectTip";
            TextView tvConnectTip = rootView.findViewById(id);
            if (tvConnectTip == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            missingId = "tvPrompt";
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views. The cast requires the
            // root element to be a LinearLayout, or ClassCastException follows.
            return new FragmentQuickResetBinding((LinearLayout) rootView, btnOk, ivDevice, tvConnectTip,
                    tvPrompt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
