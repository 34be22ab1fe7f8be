/*
 * Binds the fragment_qrcode_big layout. Both inflate overloads create the view tree and pass it to
 * bind. bind finds the image view and the inner LinearLayout by id and stores them, together with
 * the LinearLayout root, in final fields. Because bind runs on every path, a missing view fails
 * when the binding is created, not when the view is first used.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentQrcodeBigBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final LinearLayout layoutQrBig;

    public FragmentQrcodeBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
                                     @NonNull LinearLayout layoutQrBig) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.layoutQrBig = layoutQrBig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrcodeBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrcodeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and attaching happens separately below. If attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_qrcode_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrcodeBigBinding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_qr;
            missingId = "ivQr";
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.layout_qr_big;
            missingId = "layoutQrBig";
            LinearLayout layoutQrBig = rootView.findViewById(id);
            if (layoutQrBig == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentQrcodeBigBinding((LinearLayout) rootView, ivQr, layoutQrBig);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
