/*
 * Binds the layout fragment_setting_share to its LinearLayout root and nine child views held in
 * final fields. Both inflate overloads inflate the layout and route its root into bind. bind looks
 * up each id in a fixed order with findViewById and builds the binding only if all nine are found.
 * The first missing view stops the search, and its field name goes into a NullPointerException.
 * Several ids, such as iv_camera_album and tv_unbind, are also used by FragmentSettingMainBinding,
 * so each of those names resolves to the same R.id constant for both layouts.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentSettingShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivCameraAlbum;
    @NonNull
    public final ImageView ivFirmwareVersion;
    @NonNull
    public final RelativeLayout layoutCameraAlbum;
    @NonNull
    public final RelativeLayout layoutCameraInformation;
    @NonNull
    public final RelativeLayout layoutFirmwareVersion;
    @NonNull
    public final View redPointView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvFirmwareVersion;
    @NonNull
    public final TextView tvUnbind;

    /**
     * Assigns without null checks; bind is the path that makes sure every view exists before this
     * runs.
     */
    public FragmentSettingShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCameraAlbum, @NonNull ImageView ivFirmwareVersion,
            @NonNull RelativeLayout layoutCameraAlbum, @NonNull RelativeLayout layoutCameraInformation,
            @NonNull RelativeLayout layoutFirmwareVersion, @NonNull View redPointView,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvFirmwareVersion,
            @NonNull TextView tvUnbind) {
        this.rootView = rootView;
        this.ivCameraAlbum = ivCameraAlbum;
        this.ivFirmwareVersion = ivFirmwareVersion;
        this.layoutCameraAlbum = layoutCameraAlbum;
        this.layoutCameraInformation = layoutCameraInformation;
        this.layoutFirmwareVersion = layoutFirmwareVersion;
        this.redPointView = redPointView;
        this.scrollView = scrollView;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvUnbind = tvUnbind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static FragmentSettingShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params for the root, while attaching by
        // hand afterwards keeps the layout root, not parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.fragment_setting_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true and bind throws, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingShareBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // The lookup order fixes which name is reported. With both iv_camera_album and
            // tv_unbind absent, the message names ivCameraAlbum, because the break at the first
            // failure skips the remaining lookups.
            missingId = "ivCameraAlbum";
            ImageView ivCameraAlbum = rootView.findViewById(R.id.iv_camera_album);
            if (ivCameraAlbum == null) {
                break missingId;
            }

            missingId = "ivFirmwareVersion";
            ImageView ivFirmwareVersion = rootView.findViewById(R.id.iv_firmware_version);
            if (ivFirmwareVersion == null) {
                break missingId;
            }

            missingId = "layoutCameraAlbum";
            RelativeLayout layoutCameraAlbum = rootView.findViewById(R.id.layout_camera_album);
            if (layoutCameraAlbum == null) {
                break missingId;
            }

            missingId = "layoutCameraInformation";
            RelativeLayout layoutCameraInformation = rootView.findViewById(R.id.layout_camera_information);
            if (layoutCameraInformation == null) {
                break missingId;
            }

            missingId = "layoutFirmwareVersion";
            RelativeLayout layoutFirmwareVersion = rootView.findViewById(R.id.layout_firmware_version);
            if (layoutFirmwareVersion == null) {
                break missingId;
            }

            missingId = "redPointView";
            View redPointView = rootView.findViewById(R.id.red_point_view);
            if (redPointView == null) {
                break missingId;
            }

            // The resource id keeps the camelCase name scrollView, unlike the underscored ids
            // here.
            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "tvFirmwareVersion";
            TextView tvFirmwareVersion = rootView.findViewById(R.id.tv_firmware_version);
            if (tvFirmwareVersion == null) {
                break missingId;
            }

            missingId = "tvUnbind";
            TextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
            if (tvUnbind == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; a root of another class throws
            // ClassCastException after all nine lookups succeed.
            return new FragmentSettingShareBinding((LinearLayout) rootView, ivCameraAlbum,
                    ivFirmwareVersion, layoutCameraAlbum, layoutCameraInformation,
                    layoutFirmwareVersion, redPointView, scrollView, tvFirmwareVersion, tvUnbind);
        }
        // The field name is appended to the fixed prefix, for example "Missing required view with
        // ID: redPointView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
