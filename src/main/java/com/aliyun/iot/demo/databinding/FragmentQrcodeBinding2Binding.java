/*
 * Holds direct references to the six child views of the fragment_qrcode_binding2 layout and to its
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both pass the new tree to bind, or call bind on a tree they already have. bind looks the
 * views up in a fixed order and builds the instance only once every one of them is found.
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

public final class FragmentQrcodeBinding2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivQrcodeTip;

    @NonNull
    public final TextView tvCameraDistance;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrompt;

    public FragmentQrcodeBinding2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                          @NonNull ImageView ivQr, @NonNull ImageView ivQrcodeTip,
                                          @NonNull TextView tvCameraDistance, @NonNull TextView tvContent,
                                          @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivQr = ivQr;
        this.ivQrcodeTip = ivQrcodeTip;
        this.tvCameraDistance = tvCameraDistance;
        this.tvContent = tvContent;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrcodeBinding2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build the root's LayoutParams from,
        // so the root's layout_ attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrcodeBinding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qrcode_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrcodeBinding2Binding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        // Each lookup records its field name first, then breaks out of the labeled block on null.
        // The break skips the constructor call and lands on the throw with that name. For example,
        // if btn_ok is found but iv_qr is not, the message reads "Missing required view with ID:
        // ivQr", and the later four views are never looked up.
        missingId: {
            id = R.id.btn_ok;
            missingId = "btnOk";
            // findViewById searches rootView and its descendants. The result is type-checked on
            // assignment, so a view of another type under btn_ok throws ClassCastException instead
            // of counting as missing.
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            missingId = "ivQr";
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_tip;
            missingId = "ivQrcodeTip";
            ImageView ivQrcodeTip = rootView.findViewById(id);
            if (ivQrcodeTip == null) {
                break missingId;
            }

            id = R.id.tv_camera_distance;
            missingId = "tvCameraDistance";
            TextView tvCameraDistance = rootView.findViewById(id);
            if (tvCameraDistance == null) {
                break missingId;
            }

            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            missingId = "tvPrompt";
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            return new FragmentQrcodeBinding2Binding((LinearLayout) rootView, btnOk, ivQr, ivQrcodeTip,
                    tvCameraDistance, tvContent, tvPrompt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
