/*
 * Looks up every view of the layout fragment_setting_main once and keeps them as typed final
 * references, so callers reach its 31 child views without searching the tree again. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind looks up each id in a
 * fixed order with findViewById. It builds a binding only when every view is found; otherwise it
 * stops at the first one absent and throws. getRoot returns the top LinearLayout for the caller to
 * display or attach. The references are never reassigned, so a binding always points at the tree
 * it was built from.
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
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

/**
 * Holds the root plus one reference per looked-up view; instances normally come from bind,
 * directly or through inflate, which confirms every view exists before the constructor runs.
 */
public final class FragmentSettingMainBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the given view to LinearLayout, so
     * the layout's root element must be one.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivAiDetection;
    @NonNull
    public final ImageView ivCameraAlbum;
    @NonNull
    public final ImageView ivFirmwareVersion;
    @NonNull
    public final ImageView ivIpcName;
    @NonNull
    public final ImageView ivShortcuts;
    @NonNull
    public final ImageView ivVideoCloud;
    /**
     * Typed as TextView although it sits among the ImageView fields; bind looks it up with that
     * type, so the view under iv_video_cloud_title must be a TextView or a subclass.
     */
    @NonNull
    public final TextView ivVideoCloudTitle;
    @NonNull
    public final ImageView ivVideoSd;
    @NonNull
    public final RelativeLayout layoutAiDetection;
    @NonNull
    public final RelativeLayout layoutCameraAlbum;
    @NonNull
    public final RelativeLayout layoutCameraInformation;
    @NonNull
    public final RelativeLayout layoutCloudService;
    @NonNull
    public final RelativeLayout layoutFirmwareVersion;
    @NonNull
    public final RelativeLayout layoutIpcName;
    @NonNull
    public final RelativeLayout layoutPictureSetting;
    @NonNull
    public final RelativeLayout layoutRebootTitle;
    @NonNull
    public final RelativeLayout layoutShareCamera;
    /**
     * layoutShortcuts and layoutStatusLight are LinearLayouts while the other layout fields are
     * RelativeLayouts; changing either class in the layout means changing the type here, in the
     * constructor and in bind.
     */
    @NonNull
    public final LinearLayout layoutShortcuts;
    @NonNull
    public final LinearLayout layoutStatusLight;
    @NonNull
    public final RelativeLayout layoutVideoCloud;
    @NonNull
    public final RelativeLayout layoutVideoSd;
    /**
     * Held as a plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View redPointView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView shortcutText;
    @NonNull
    public final SwitchButton switchStatus;
    @NonNull
    public final TextView tvFirmwareVersion;
    @NonNull
    public final TextView tvIpcName;
    @NonNull
    public final TextView tvIpcNameKey;
    @NonNull
    public final TextView tvUnbind;
    @NonNull
    public final TextView tvVideoCloud;
    @NonNull
    public final TextView tvVideoSd;

    public FragmentSettingMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAiDetection,
            @NonNull ImageView ivCameraAlbum, @NonNull ImageView ivFirmwareVersion,
            @NonNull ImageView ivIpcName, @NonNull ImageView ivShortcuts, @NonNull ImageView ivVideoCloud,
            @NonNull TextView ivVideoCloudTitle, @NonNull ImageView ivVideoSd,
            @NonNull RelativeLayout layoutAiDetection, @NonNull RelativeLayout layoutCameraAlbum,
            @NonNull RelativeLayout layoutCameraInformation, @NonNull RelativeLayout layoutCloudService,
            @NonNull RelativeLayout layoutFirmwareVersion, @NonNull RelativeLayout layoutIpcName,
            @NonNull RelativeLayout layoutPictureSetting, @NonNull RelativeLayout layoutRebootTitle,
            @NonNull RelativeLayout layoutShareCamera, @NonNull LinearLayout layoutShortcuts,
            @NonNull LinearLayout layoutStatusLight, @NonNull RelativeLayout layoutVideoCloud,
            @NonNull RelativeLayout layoutVideoSd, @NonNull View redPointView,
            @NonNull NestedScrollView scrollView, @NonNull TextView shortcutText,
            @NonNull SwitchButton switchStatus, @NonNull TextView tvFirmwareVersion,
            @NonNull TextView tvIpcName, @NonNull TextView tvIpcNameKey, @NonNull TextView tvUnbind,
            @NonNull TextView tvVideoCloud, @NonNull TextView tvVideoSd) {
        this.rootView = rootView;
        this.ivAiDetection = ivAiDetection;
        this.ivCameraAlbum = ivCameraAlbum;
        this.ivFirmwareVersion = ivFirmwareVersion;
        this.ivIpcName = ivIpcName;
        this.ivShortcuts = ivShortcuts;
        this.ivVideoCloud = ivVideoCloud;
        this.ivVideoCloudTitle = ivVideoCloudTitle;
        this.ivVideoSd = ivVideoSd;
        this.layoutAiDetection = layoutAiDetection;
        this.layoutCameraAlbum = layoutCameraAlbum;
        this.layoutCameraInformation = layoutCameraInformation;
        this.layoutCloudService = layoutCloudService;
        this.layoutFirmwareVersion = layoutFirmwareVersion;
        this.layoutIpcName = layoutIpcName;
        this.layoutPictureSetting = layoutPictureSetting;
        this.layoutRebootTitle = layoutRebootTitle;
        this.layoutShareCamera = layoutShareCamera;
        this.layoutShortcuts = layoutShortcuts;
        this.layoutStatusLight = layoutStatusLight;
        this.layoutVideoCloud = layoutVideoCloud;
        this.layoutVideoSd = layoutVideoSd;
        this.redPointView = redPointView;
        this.scrollView = scrollView;
        this.shortcutText = shortcutText;
        this.switchStatus = switchStatus;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvIpcName = tvIpcName;
        this.tvIpcNameKey = tvIpcNameKey;
        this.tvUnbind = tvUnbind;
        this.tvVideoCloud = tvVideoCloud;
        this.tvVideoSd = tvVideoSd;
    }

    /**
     * Returns the same LinearLayout that bind received, which lets code written against
     * ViewBinding reach the top of the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater gets no parent type to build layout params from, so the
     * layout_ attributes on the layout's root do not become layout params here.
     */
    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from the parent type without adding it yet. Inflating with attaching would return
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_setting_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws here after the root may already have been added to parent when
        // attachToParent is true.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the layout's views, for example one already inflated
     * elsewhere. findViewById searches rootView and its descendants, and each result is cast to
     * its local's type, so a view of another class under a required id throws ClassCastException
     * rather than the NullPointerException below.
     */
    @NonNull
    public static FragmentSettingMainBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the field name of the first missing view.
        String missingId;
        // Each failed lookup breaks straight to the throw after this block; the return inside it
        // is reached only when all 31 lookups have succeeded.
        missingId: {
            // missingId is set before each lookup, so at a break it names the view just tried. If
            // iv_ai_detection is present and iv_camera_album is absent, the message ends in
            // ivCameraAlbum.
            missingId = "ivAiDetection";
            ImageView ivAiDetection = rootView.findViewById(R.id.iv_ai_detection);
            if (ivAiDetection == null) {
                break missingId;
            }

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

            missingId = "ivIpcName";
            ImageView ivIpcName = rootView.findViewById(R.id.iv_ipc_name);
            if (ivIpcName == null) {
                break missingId;
            }

            missingId = "ivShortcuts";
            ImageView ivShortcuts = rootView.findViewById(R.id.iv_shortcuts);
            if (ivShortcuts == null) {
                break missingId;
            }

            missingId = "ivVideoCloud";
            ImageView ivVideoCloud = rootView.findViewById(R.id.iv_video_cloud);
            if (ivVideoCloud == null) {
                break missingId;
            }

            missingId = "ivVideoCloudTitle";
            TextView ivVideoCloudTitle = rootView.findViewById(R.id.iv_video_cloud_title);
            if (ivVideoCloudTitle == null) {
                break missingId;
            }

            missingId = "ivVideoSd";
            ImageView ivVideoSd = rootView.findViewById(R.id.iv_video_sd);
            if (ivVideoSd == null) {
                break missingId;
            }

            missingId = "layoutAiDetection";
            RelativeLayout layoutAiDetection = rootView.findViewById(R.id.layout_ai_detection);
            if (layoutAiDetection == null) {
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

            missingId = "layoutCloudService";
            RelativeLayout layoutCloudService = rootView.findViewById(R.id.layout_cloud_service);
            if (layoutCloudService == null) {
                break missingId;
            }

            missingId = "layoutFirmwareVersion";
            RelativeLayout layoutFirmwareVersion = rootView.findViewById(R.id.layout_firmware_version);
            if (layoutFirmwareVersion == null) {
                break missingId;
            }

            missingId = "layoutIpcName";
            RelativeLayout layoutIpcName = rootView.findViewById(R.id.layout_ipc_name);
            if (layoutIpcName == null) {
                break missingId;
            }

            missingId = "layoutPictureSetting";
            RelativeLayout layoutPictureSetting = rootView.findViewById(R.id.layout_picture_setting);
            if (layoutPictureSetting == null) {
                break missingId;
            }

            missingId = "layoutRebootTitle";
            RelativeLayout layoutRebootTitle = rootView.findViewById(R.id.layout_reboot_title);
            if (layoutRebootTitle == null) {
                break missingId;
            }

            missingId = "layoutShareCamera";
            RelativeLayout layoutShareCamera = rootView.findViewById(R.id.layout_share_camera);
            if (layoutShareCamera == null) {
                break missingId;
            }

            missingId = "layoutShortcuts";
            LinearLayout layoutShortcuts = rootView.findViewById(R.id.layout_shortcuts);
            if (layoutShortcuts == null) {
                break missingId;
            }

            missingId = "layoutStatusLight";
            LinearLayout layoutStatusLight = rootView.findViewById(R.id.layout_status_light);
            if (layoutStatusLight == null) {
                break missingId;
            }

            missingId = "layoutVideoCloud";
            RelativeLayout layoutVideoCloud = rootView.findViewById(R.id.layout_video_cloud);
            if (layoutVideoCloud == null) {
                break missingId;
            }

            missingId = "layoutVideoSd";
            RelativeLayout layoutVideoSd = rootView.findViewById(R.id.layout_video_sd);
            if (layoutVideoSd == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view class placed under red_point_view passes.
            missingId = "redPointView";
            View redPointView = rootView.findViewById(R.id.red_point_view);
            if (redPointView == null) {
                break missingId;
            }

            // This resource id keeps the camelCase name scrollView, unlike the underscored ids
            // around it; renaming it in the layout means changing this reference.
            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "shortcutText";
            TextView shortcutText = rootView.findViewById(R.id.shortcut_text);
            if (shortcutText == null) {
                break missingId;
            }

            // The view under switch_status must be SwitchButton or a subclass; another class there
            // throws ClassCastException at this assignment.
            missingId = "switchStatus";
            SwitchButton switchStatus = rootView.findViewById(R.id.switch_status);
            if (switchStatus == null) {
                break missingId;
            }

            missingId = "tvFirmwareVersion";
            TextView tvFirmwareVersion = rootView.findViewById(R.id.tv_firmware_version);
            if (tvFirmwareVersion == null) {
                break missingId;
            }

            missingId = "tvIpcName";
            TextView tvIpcName = rootView.findViewById(R.id.tv_ipc_name);
            if (tvIpcName == null) {
                break missingId;
            }

            missingId = "tvIpcNameKey";
            TextView tvIpcNameKey = rootView.findViewById(R.id.tv_ipc_name_key);
            if (tvIpcNameKey == null) {
                break missingId;
            }

            missingId = "tvUnbind";
            TextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
            if (tvUnbind == null) {
                break missingId;
            }

            missingId = "tvVideoCloud";
            TextView tvVideoCloud = rootView.findViewById(R.id.tv_video_cloud);
            if (tvVideoCloud == null) {
                break missingId;
            }

            // This is the last check in the order. Because only the first failure is reported,
            // this order decides which name appears when several views are missing.
            missingId = "tvVideoSd";
            TextView tvVideoSd = rootView.findViewById(R.id.tv_video_sd);
            if (tvVideoSd == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; a root of another class
            // throws ClassCastException even when every child was found.
            return new FragmentSettingMainBinding((LinearLayout) rootView, ivAiDetection,
                    ivCameraAlbum, ivFirmwareVersion, ivIpcName, ivShortcuts, ivVideoCloud,
                    ivVideoCloudTitle, ivVideoSd, layoutAiDetection, layoutCameraAlbum,
                    layoutCameraInformation, layoutCloudService, layoutFirmwareVersion,
                    layoutIpcName, layoutPictureSetting, layoutRebootTitle, layoutShareCamera,
                    layoutShortcuts, layoutStatusLight, layoutVideoCloud, layoutVideoSd,
                    redPointView, scrollView, shortcutText, switchStatus, tvFirmwareVersion,
                    tvIpcName, tvIpcNameKey, tvUnbind, tvVideoCloud, tvVideoSd);
        }
        // The message carries the field name, not the resource id, for example "Missing required
        // view with ID: tvUnbind". Its type is NullPointerException, so a catch for that type also
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
