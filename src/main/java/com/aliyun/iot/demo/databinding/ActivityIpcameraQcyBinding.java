/*
 * Collects the views of one inflated layout into typed, final fields so callers can reach each one
 * without searching the tree themselves. The two inflate methods build the tree from the layout
 * resource and pass its root to bind. bind looks up every required id in a fixed order and checks
 * each result for null. It then hands all the views, with the root cast to LinearLayout, to the
 * constructor. The result is either a fully filled instance or a NullPointerException naming the
 * first field whose view is absent; no partly filled binding is ever returned. An instance holds
 * only references into the tree it was built from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.QZoomableTextureView;

/**
 * Implements ViewBinding, whose single method getRoot is the only member here that is not a field,
 * constructor or static factory; instances are immutable once built.
 */
public final class ActivityIpcameraQcyBinding implements ViewBinding {
    /**
     * The layout's outermost view, which is not found by id: bind receives it directly and casts
     * it to LinearLayout. The layout's root element must therefore be a LinearLayout, or bind
     * fails with ClassCastException after every id lookup has already passed.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field and every one below it hold the view that bind found under the matching id inside
     * rootView. Each is final and set once, so a binding keeps pointing at the views of the tree
     * it was built from; if the layout is inflated again, a new binding is needed to reach the new
     * views.
     */
    @NonNull
    public final ImageView iconLiveScreenshot;

    @NonNull
    public final ImageView iconLiveVideo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackLand;

    @NonNull
    public final ImageView ivErrorCenter;

    @NonNull
    public final ImageView ivLandscapeToggle;

    @NonNull
    public final ImageView ivLiveCloudStorage;

    @NonNull
    public final ImageView ivLiveLookhome;

    @NonNull
    public final ImageView ivLivePhone;

    @NonNull
    public final ImageView ivLivePhone2;

    @NonNull
    public final ImageView ivLivePlayback;

    @NonNull
    public final ImageView ivLiveSleep;

    @NonNull
    public final ImageView ivLiveSound;

    @NonNull
    public final ImageView ivPhoneLand;

    @NonNull
    public final ImageView ivPtzReset;

    @NonNull
    public final ImageView ivScreenshotLand;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSoundLand;

    @NonNull
    public final ImageView ivVideoLand;

    /**
     * Typed as the androidx ConstraintLayout rather than a general ViewGroup, so the layout
     * element under layout_center must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutCenter;

    @NonNull
    public final RelativeLayout layoutCenterPtz;

    @NonNull
    public final LinearLayout layoutCommandTop;

    @NonNull
    public final LinearLayout layoutErrorCenter;

    @NonNull
    public final LinearLayout layoutLiveBottom;

    @NonNull
    public final LinearLayout layoutLiveCloudStorage;

    @NonNull
    public final LinearLayout layoutLiveLookhome;

    @NonNull
    public final LinearLayout layoutLivePlayback;

    @NonNull
    public final FrameLayout layoutPtzPosition;

    @NonNull
    public final RelativeLayout layoutRightLand;

    @NonNull
    public final FrameLayout layoutSpeedLand;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutTopLand;

    @NonNull
    public final RelativeLayout layoutVideo;

    @NonNull
    public final RelativeLayout layoutViewMoving;

    @NonNull
    public final TextView playerStreamLoadingTimeTv;

    /**
     * Declared with a library view type, so the view under player_textureview must be that class
     * or a subclass; any other class makes the assignment in bind throw ClassCastException instead
     * of taking the missing-view path.
     */
    @NonNull
    public final QZoomableTextureView playerTextureview;

    /**
     * Typed as plain View, so any view class can sit under status_bar_view without breaking bind;
     * code that needs a narrower type must cast it itself.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView timing;

    @NonNull
    public final LinearLayout timingLayout;

    @NonNull
    public final TextView tvDefinitionLand;

    @NonNull
    public final TextView tvErrorCenter;

    @NonNull
    public final TextView tvIpcNameLand;

    @NonNull
    public final TextView tvLiveCloudStorage;

    @NonNull
    public final TextView tvLiveLookhome;

    @NonNull
    public final TextView tvLivePlayback;

    @NonNull
    public final TextView tvPlaySpeed;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedLand;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTip;

    @NonNull
    public final ImageButton videoPauseIbtn;

    @NonNull
    public final ImageButton videoPlayIbtn;

    /**
     * A LinearLayout found under the id named view, looked up like the other fields. It is a
     * separate reference from rootView, and the two point at the same object only if the layout
     * gives its root this id.
     */
    @NonNull
    public final LinearLayout view;

    @NonNull
    public final LoadingView viewLoading;

    /**
     * Like statusBarView, this field and viewMovingBottom accept any View class, so for these
     * lookups only absence, not type, can make bind fail.
     */
    @NonNull
    public final View viewMoving;

    @NonNull
    public final View viewMovingBottom;

    public ActivityIpcameraQcyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconLiveScreenshot, @NonNull ImageView iconLiveVideo,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackLand,
            @NonNull ImageView ivErrorCenter, @NonNull ImageView ivLandscapeToggle,
            @NonNull ImageView ivLiveCloudStorage, @NonNull ImageView ivLiveLookhome,
            @NonNull ImageView ivLivePhone, @NonNull ImageView ivLivePhone2,
            @NonNull ImageView ivLivePlayback, @NonNull ImageView ivLiveSleep,
            @NonNull ImageView ivLiveSound, @NonNull ImageView ivPhoneLand,
            @NonNull ImageView ivPtzReset, @NonNull ImageView ivScreenshotLand,
            @NonNull ImageView ivSetting, @NonNull ImageView ivSoundLand,
            @NonNull ImageView ivVideoLand, @NonNull ConstraintLayout layoutCenter,
            @NonNull RelativeLayout layoutCenterPtz, @NonNull LinearLayout layoutCommandTop,
            @NonNull LinearLayout layoutErrorCenter, @NonNull LinearLayout layoutLiveBottom,
            @NonNull LinearLayout layoutLiveCloudStorage,
            @NonNull LinearLayout layoutLiveLookhome, @NonNull LinearLayout layoutLivePlayback,
            @NonNull FrameLayout layoutPtzPosition, @NonNull RelativeLayout layoutRightLand,
            @NonNull FrameLayout layoutSpeedLand, @NonNull LinearLayout layoutTitle,
            @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutTopLand,
            @NonNull RelativeLayout layoutVideo, @NonNull RelativeLayout layoutViewMoving,
            @NonNull TextView playerStreamLoadingTimeTv,
            @NonNull QZoomableTextureView playerTextureview, @NonNull View statusBarView,
            @NonNull TextView timing, @NonNull LinearLayout timingLayout,
            @NonNull TextView tvDefinitionLand, @NonNull TextView tvErrorCenter,
            @NonNull TextView tvIpcNameLand, @NonNull TextView tvLiveCloudStorage,
            @NonNull TextView tvLiveLookhome, @NonNull TextView tvLivePlayback,
            @NonNull TextView tvPlaySpeed, @NonNull TextView tvSpeed,
            @NonNull TextView tvSpeedLand, @NonNull TextView tvTitle,
            @NonNull TextView tvVideoTip, @NonNull ImageButton videoPauseIbtn,
            @NonNull ImageButton videoPlayIbtn, @NonNull LinearLayout view,
            @NonNull LoadingView viewLoading, @NonNull View viewMoving,
            @NonNull View viewMovingBottom) {
        // Assignment only: no view is read or changed, so building a binding has no effect on the
        // tree or its attachment.
        this.rootView = rootView;
        this.iconLiveScreenshot = iconLiveScreenshot;
        this.iconLiveVideo = iconLiveVideo;
        this.ivBack = ivBack;
        this.ivBackLand = ivBackLand;
        this.ivErrorCenter = ivErrorCenter;
        this.ivLandscapeToggle = ivLandscapeToggle;
        this.ivLiveCloudStorage = ivLiveCloudStorage;
        this.ivLiveLookhome = ivLiveLookhome;
        this.ivLivePhone = ivLivePhone;
        this.ivLivePhone2 = ivLivePhone2;
        this.ivLivePlayback = ivLivePlayback;
        this.ivLiveSleep = ivLiveSleep;
        this.ivLiveSound = ivLiveSound;
        this.ivPhoneLand = ivPhoneLand;
        this.ivPtzReset = ivPtzReset;
        this.ivScreenshotLand = ivScreenshotLand;
        this.ivSetting = ivSetting;
        this.ivSoundLand = ivSoundLand;
        this.ivVideoLand = ivVideoLand;
        this.layoutCenter = layoutCenter;
        this.layoutCenterPtz = layoutCenterPtz;
        this.layoutCommandTop = layoutCommandTop;
        this.layoutErrorCenter = layoutErrorCenter;
        this.layoutLiveBottom = layoutLiveBottom;
        this.layoutLiveCloudStorage = layoutLiveCloudStorage;
        this.layoutLiveLookhome = layoutLiveLookhome;
        this.layoutLivePlayback = layoutLivePlayback;
        this.layoutPtzPosition = layoutPtzPosition;
        this.layoutRightLand = layoutRightLand;
        this.layoutSpeedLand = layoutSpeedLand;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.layoutTopLand = layoutTopLand;
        this.layoutVideo = layoutVideo;
        this.layoutViewMoving = layoutViewMoving;
        this.playerStreamLoadingTimeTv = playerStreamLoadingTimeTv;
        this.playerTextureview = playerTextureview;
        this.statusBarView = statusBarView;
        this.timing = timing;
        this.timingLayout = timingLayout;
        this.tvDefinitionLand = tvDefinitionLand;
        this.tvErrorCenter = tvErrorCenter;
        this.tvIpcNameLand = tvIpcNameLand;
        this.tvLiveCloudStorage = tvLiveCloudStorage;
        this.tvLiveLookhome = tvLiveLookhome;
        this.tvLivePlayback = tvLivePlayback;
        this.tvPlaySpeed = tvPlaySpeed;
        this.tvSpeed = tvSpeed;
        this.tvSpeedLand = tvSpeedLand;
        this.tvTitle = tvTitle;
        this.tvVideoTip = tvVideoTip;
        this.videoPauseIbtn = videoPauseIbtn;
        this.videoPlayIbtn = videoPlayIbtn;
        this.view = view;
        this.viewLoading = viewLoading;
        this.viewMoving = viewMoving;
        this.viewMovingBottom = viewMovingBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received. This is the view a caller installs as
        // content or adds to a parent; the binding itself does not track whether that root is
        // attached anywhere.
        return rootView;
    }

    @NonNull
    public static ActivityIpcameraQcyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated detached and gets no layout params from a
        // container. attachToParent is false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIpcameraQcyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so inflate returns
        // the layout's own root rather than the parent, while a non-null parent still supplies
        // layout params for that root. Passing true here would return parent, and bind would then
        // search and cast the container instead of the layout root.
        View root = inflater.inflate(R.layout.activity_ipcamera_qcy, parent, false);
        if (attachToParent) {
            // Attaches only when asked, and parent must be non-null in that case because it is
            // dereferenced here. Example: inflate(inflater, container, true) adds the root as the
            // last child of container and then binds that root.
            parent.addView(root);
        }
        // The binding is built the same way whether or not the root was attached. bind searches
        // only root and its descendants, so other children of the parent are never found.
        return bind(root);
    }

    @NonNull
    public static ActivityIpcameraQcyBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported by name.
        String missingView;
        // Labeled block: each failed lookup breaks out of it, skipping the return and reaching the
        // throw, while full success returns from inside the block. Because missingView is
        // overwritten before each lookup, at the throw it names the lookup that failed. Only the
        // first absent view is reported, even if several are missing.
        missingId: {
            missingView = "iconLiveScreenshot";
            // findViewById searches rootView itself and then its descendants. Its result is cast
            // to the declared local type, so a view that has this id but belongs to another class
            // throws ClassCastException here rather than leading to the missing-view exception.
            ImageView iconLiveScreenshot = rootView.findViewById(R.id.icon_live_screenshot);
            if (iconLiveScreenshot == null) {
                break missingId;
            }

            missingView = "iconLiveVideo";
            ImageView iconLiveVideo = rootView.findViewById(R.id.icon_live_video);
            if (iconLiveVideo == null) {
                break missingId;
            }

            missingView = "ivBack";
            // This id, like the one used for tvTitle below, comes from com.bravetra.qiot.camera.R
            // rather than the app's R. The layout must give this view an id declared by that
            // library, or the lookup returns null.
            ImageView ivBack = rootView.findViewById(com.bravetra.qiot.camera.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingView = "ivBackLand";
            ImageView ivBackLand = rootView.findViewById(R.id.iv_back_land);
            if (ivBackLand == null) {
                break missingId;
            }

            missingView = "ivErrorCenter";
            ImageView ivErrorCenter = rootView.findViewById(R.id.iv_error_center);
            if (ivErrorCenter == null) {
                break missingId;
            }

            missingView = "ivLandscapeToggle";
            ImageView ivLandscapeToggle = rootView.findViewById(R.id.iv_landscape_toggle);
            if (ivLandscapeToggle == null) {
                break missingId;
            }

            missingView = "ivLiveCloudStorage";
            ImageView ivLiveCloudStorage = rootView.findViewById(R.id.iv_live_cloud_storage);
            if (ivLiveCloudStorage == null) {
                break missingId;
            }

            missingView = "ivLiveLookhome";
            ImageView ivLiveLookhome = rootView.findViewById(R.id.iv_live_lookhome);
            if (ivLiveLookhome == null) {
                break missingId;
            }

            missingView = "ivLivePhone";
            ImageView ivLivePhone = rootView.findViewById(R.id.iv_live_phone);
            if (ivLivePhone == null) {
                break missingId;
            }

            missingView = "ivLivePhone2";
            ImageView ivLivePhone2 = rootView.findViewById(R.id.iv_live_phone2);
            if (ivLivePhone2 == null) {
                break missingId;
            }

            missingView = "ivLivePlayback";
            ImageView ivLivePlayback = rootView.findViewById(R.id.iv_live_playback);
            if (ivLivePlayback == null) {
                break missingId;
            }

            missingView = "ivLiveSleep";
            ImageView ivLiveSleep = rootView.findViewById(R.id.iv_live_sleep);
            if (ivLiveSleep == null) {
                break missingId;
            }

            missingView = "ivLiveSound";
            ImageView ivLiveSound = rootView.findViewById(R.id.iv_live_sound);
            if (ivLiveSound == null) {
                break missingId;
            }

            missingView = "ivPhoneLand";
            ImageView ivPhoneLand = rootView.findViewById(R.id.iv_phone_land);
            if (ivPhoneLand == null) {
                break missingId;
            }

            missingView = "ivPtzReset";
            ImageView ivPtzReset = rootView.findViewById(R.id.iv_ptz_reset);
            if (ivPtzReset == null) {
                break missingId;
            }

            missingView = "ivScreenshotLand";
            ImageView ivScreenshotLand = rootView.findViewById(R.id.iv_screenshot_land);
            if (ivScreenshotLand == null) {
                break missingId;
            }

            missingView = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missingView = "ivSoundLand";
            ImageView ivSoundLand = rootView.findViewById(R.id.iv_sound_land);
            if (ivSoundLand == null) {
                break missingId;
            }

            missingView = "ivVideoLand";
            ImageView ivVideoLand = rootView.findViewById(R.id.iv_video_land);
            if (ivVideoLand == null) {
                break missingId;
            }

            missingView = "layoutCenter";
            // If the element under layout_center is changed to a different container class in the
            // layout, this assignment is the line that fails, before any later lookup runs.
            ConstraintLayout layoutCenter = rootView.findViewById(R.id.layout_center);
            if (layoutCenter == null) {
                break missingId;
            }

            missingView = "layoutCenterPtz";
            RelativeLayout layoutCenterPtz = rootView.findViewById(R.id.layout_center_ptz);
            if (layoutCenterPtz == null) {
                break missingId;
            }

            missingView = "layoutCommandTop";
            LinearLayout layoutCommandTop = rootView.findViewById(R.id.layout_command_top);
            if (layoutCommandTop == null) {
                break missingId;
            }

            missingView = "layoutErrorCenter";
            LinearLayout layoutErrorCenter = rootView.findViewById(R.id.layout_error_center);
            if (layoutErrorCenter == null) {
                break missingId;
            }

            missingView = "layoutLiveBottom";
            LinearLayout layoutLiveBottom = rootView.findViewById(R.id.layout_live_bottom);
            if (layoutLiveBottom == null) {
                break missingId;
            }

            missingView = "layoutLiveCloudStorage";
            LinearLayout layoutLiveCloudStorage = rootView.findViewById(R.id.layout_live_cloud_storage);
            if (layoutLiveCloudStorage == null) {
                break missingId;
            }

            missingView = "layoutLiveLookhome";
            LinearLayout layoutLiveLookhome = rootView.findViewById(R.id.layout_live_lookhome);
            if (layoutLiveLookhome == null) {
                break missingId;
            }

            missingView = "layoutLivePlayback";
            LinearLayout layoutLivePlayback = rootView.findViewById(R.id.layout_live_playback);
            if (layoutLivePlayback == null) {
                break missingId;
            }

            missingView = "layoutPtzPosition";
            FrameLayout layoutPtzPosition = rootView.findViewById(R.id.layout_ptz_position);
            if (layoutPtzPosition == null) {
                break missingId;
            }

            missingView = "layoutRightLand";
            RelativeLayout layoutRightLand = rootView.findViewById(R.id.layout_right_land);
            if (layoutRightLand == null) {
                break missingId;
            }

            missingView = "layoutSpeedLand";
            FrameLayout layoutSpeedLand = rootView.findViewById(R.id.layout_speed_land);
            if (layoutSpeedLand == null) {
                break missingId;
            }

            missingView = "layoutTitle";
            LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
            if (layoutTitle == null) {
                break missingId;
            }

            missingView = "layoutTop";
            RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            missingView = "layoutTopLand";
            RelativeLayout layoutTopLand = rootView.findViewById(R.id.layout_top_land);
            if (layoutTopLand == null) {
                break missingId;
            }

            missingView = "layoutVideo";
            RelativeLayout layoutVideo = rootView.findViewById(R.id.layout_video);
            if (layoutVideo == null) {
                break missingId;
            }

            missingView = "layoutViewMoving";
            RelativeLayout layoutViewMoving = rootView.findViewById(R.id.layout_view_moving);
            if (layoutViewMoving == null) {
                break missingId;
            }

            missingView = "playerStreamLoadingTimeTv";
            TextView playerStreamLoadingTimeTv = rootView.findViewById(R.id.player_stream_loading_time_tv);
            if (playerStreamLoadingTimeTv == null) {
                break missingId;
            }

            missingView = "playerTextureview";
            QZoomableTextureView playerTextureview = rootView.findViewById(R.id.player_textureview);
            if (playerTextureview == null) {
                break missingId;
            }

            missingView = "statusBarView";
            // Any View subclass passes this lookup; only a missing status_bar_view id can send
            // control to the throw.
            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                break missingId;
            }

            missingView = "timing";
            TextView timing = rootView.findViewById(R.id.timing);
            if (timing == null) {
                break missingId;
            }

            missingView = "timingLayout";
            LinearLayout timingLayout = rootView.findViewById(R.id.timing_layout);
            if (timingLayout == null) {
                break missingId;
            }

            missingView = "tvDefinitionLand";
            TextView tvDefinitionLand = rootView.findViewById(R.id.tv_definition_land);
            if (tvDefinitionLand == null) {
                break missingId;
            }

            missingView = "tvErrorCenter";
            TextView tvErrorCenter = rootView.findViewById(R.id.tv_error_center);
            if (tvErrorCenter == null) {
                break missingId;
            }

            missingView = "tvIpcNameLand";
            TextView tvIpcNameLand = rootView.findViewById(R.id.tv_ipc_name_land);
            if (tvIpcNameLand == null) {
                break missingId;
            }

            missingView = "tvLiveCloudStorage";
            TextView tvLiveCloudStorage = rootView.findViewById(R.id.tv_live_cloud_storage);
            if (tvLiveCloudStorage == null) {
                break missingId;
            }

            missingView = "tvLiveLookhome";
            TextView tvLiveLookhome = rootView.findViewById(R.id.tv_live_lookhome);
            if (tvLiveLookhome == null) {
                break missingId;
            }

            missingView = "tvLivePlayback";
            TextView tvLivePlayback = rootView.findViewById(R.id.tv_live_playback);
            if (tvLivePlayback == null) {
                break missingId;
            }

            missingView = "tvPlaySpeed";
            TextView tvPlaySpeed = rootView.findViewById(R.id.tv_play_speed);
            if (tvPlaySpeed == null) {
                break missingId;
            }

            missingView = "tvSpeed";
            TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
            if (tvSpeed == null) {
                break missingId;
            }

            missingView = "tvSpeedLand";
            TextView tvSpeedLand = rootView.findViewById(R.id.tv_speed_land);
            if (tvSpeedLand == null) {
                break missingId;
            }

            missingView = "tvTitle";
            // The second and last lookup against the library's id set. If it fails, the exception
            // names tvTitle, the field, and not the id tv_title.
            TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingView = "tvVideoTip";
            TextView tvVideoTip = rootView.findViewById(R.id.tv_video_tip);
            if (tvVideoTip == null) {
                break missingId;
            }

            missingView = "videoPauseIbtn";
            ImageButton videoPauseIbtn = rootView.findViewById(R.id.video_pause_ibtn);
            if (videoPauseIbtn == null) {
                break missingId;
            }

            missingView = "videoPlayIbtn";
            ImageButton videoPlayIbtn = rootView.findViewById(R.id.video_play_ibtn);
            if (videoPlayIbtn == null) {
                break missingId;
            }

            missingView = "view";
            // The id here is the one named view. The exception would print the string assigned
            // just above, which matches the field name.
            LinearLayout view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            missingView = "viewLoading";
            LoadingView viewLoading = rootView.findViewById(R.id.view_loading);
            if (viewLoading == null) {
                break missingId;
            }

            missingView = "viewMoving";
            View viewMoving = rootView.findViewById(R.id.view_moving);
            if (viewMoving == null) {
                break missingId;
            }

            missingView = "viewMovingBottom";
            // Last lookup. Reaching the return below means every required id was found under
            // rootView with the expected class.
            View viewMovingBottom = rootView.findViewById(R.id.view_moving_bottom);
            if (viewMovingBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root cast runs only
            // after every lookup has succeeded, so a layout that has both a non-LinearLayout root
            // and a missing view reports the missing view first.
            return new ActivityIpcameraQcyBinding((LinearLayout) rootView, iconLiveScreenshot,
                    iconLiveVideo, ivBack, ivBackLand, ivErrorCenter, ivLandscapeToggle,
                    ivLiveCloudStorage, ivLiveLookhome, ivLivePhone, ivLivePhone2, ivLivePlayback,
                    ivLiveSleep, ivLiveSound, ivPhoneLand, ivPtzReset, ivScreenshotLand, ivSetting,
                    ivSoundLand, ivVideoLand, layoutCenter, layoutCenterPtz, layoutCommandTop,
                    layoutErrorCenter, layoutLiveBottom, layoutLiveCloudStorage, layoutLiveLookhome,
                    layoutLivePlayback, layoutPtzPosition, layoutRightLand, layoutSpeedLand,
                    layoutTitle, layoutTop, layoutTopLand, layoutVideo, layoutViewMoving,
                    playerStreamLoadingTimeTv, playerTextureview, statusBarView, timing,
                    timingLayout, tvDefinitionLand, tvErrorCenter, tvIpcNameLand,
                    tvLiveCloudStorage, tvLiveLookhome, tvLivePlayback, tvPlaySpeed, tvSpeed,
                    tvSpeedLand, tvTitle, tvVideoTip, videoPauseIbtn, videoPlayIbtn, view,
                    viewLoading, viewMoving, viewMovingBottom);
        }
        // Reached only through a break out of the labeled block. Despite the word ID, the message
        // carries the field name: a layout lacking iv_back_land yields "Missing required view with
        // ID: ivBackLand". Callers of either inflate method get this exception as well, since both
        // return bind's result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
