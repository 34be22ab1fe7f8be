/*
 * Binds the activity_multi_player_qcy layout to typed fields: a FrameLayout root and 44 child
 * views, most of them in groups of four numbered 1 to 4 or One to Four. inflate() builds the view
 * tree and passes its root to bind(). bind() looks up each child by ID in a fixed order and, once
 * all are found, passes them with the root to the constructor. The first lookup that returns null
 * stops binding with a NullPointerException naming that field, so bind() never returns a partly
 * filled binding. Callers then read the public final fields instead of searching the tree again.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.LoadingView;

public final class ActivityMultiPlayerQcyBinding implements ViewBinding {
    /**
     * The inflated layout root itself, not looked up by ID; getRoot() returns it so it can be
     * shown or added to a container.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The digit suffix is shared across groups: ivDeviceError2, ivSound2, ivToggle2,
     * layoutDeviceError2, layoutName2, tvDevice2, tvDeviceError2 and viewLoading2 are all bound
     * from IDs ending in 2.
     */
    @NonNull
    public final ImageView ivDeviceError1;

    @NonNull
    public final ImageView ivDeviceError2;

    @NonNull
    public final ImageView ivDeviceError3;

    @NonNull
    public final ImageView ivDeviceError4;

    /**
     * Bound from iv_sound1 to iv_sound4; like every field here it is non-null in any instance
     * bind() returns.
     */
    @NonNull
    public final ImageView ivSound1;

    @NonNull
    public final ImageView ivSound2;

    @NonNull
    public final ImageView ivSound3;

    @NonNull
    public final ImageView ivSound4;

    /**
     * Bound from iv_toggle1 to iv_toggle4, again one per digit.
     */
    @NonNull
    public final ImageView ivToggle1;

    @NonNull
    public final ImageView ivToggle2;

    @NonNull
    public final ImageView ivToggle3;

    @NonNull
    public final ImageView ivToggle4;

    /**
     * LinearLayouts bound from layout_device_error1 to layout_device_error4; a view with that ID
     * but another type fails at the assignment in bind() with ClassCastException, not with the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout layoutDeviceError1;

    @NonNull
    public final LinearLayout layoutDeviceError2;

    @NonNull
    public final LinearLayout layoutDeviceError3;

    @NonNull
    public final LinearLayout layoutDeviceError4;

    /**
     * Fields are ordered alphabetically, so the spelled-out groups run Four, One, Three, Two, e.g.
     * layoutFour before layoutOne. This same order is used by the constructor parameters and the
     * lookups in bind().
     */
    @NonNull
    public final FrameLayout layoutFour;

    /**
     * Bound from layout_name1 to layout_name4.
     */
    @NonNull
    public final LinearLayout layoutName1;

    @NonNull
    public final LinearLayout layoutName2;

    @NonNull
    public final LinearLayout layoutName3;

    @NonNull
    public final LinearLayout layoutName4;

    @NonNull
    public final FrameLayout layoutOne;

    @NonNull
    public final FrameLayout layoutThree;

    /**
     * A single LinearLayout, not part of any numbered group.
     */
    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final FrameLayout layoutTwo;

    /**
     * Must be a ConstraintLayout in the layout; findViewById's result is cast to the local's type,
     * so a different type throws ClassCastException in bind().
     */
    @NonNull
    public final ConstraintLayout playerContainer;

    /**
     * ZoomableTextureView instances bound from player_texture_view_four, _one, _three and _two, in
     * that alphabetical order; bind() checks only that each exists and has this type.
     */
    @NonNull
    public final ZoomableTextureView playerTextureViewFour;

    @NonNull
    public final ZoomableTextureView playerTextureViewOne;

    @NonNull
    public final ZoomableTextureView playerTextureViewThree;

    @NonNull
    public final ZoomableTextureView playerTextureViewTwo;

    /**
     * A single TextView, not part of any numbered group.
     */
    @NonNull
    public final TextView tvChoose;

    /**
     * Bound from tv_device1 to tv_device4.
     */
    @NonNull
    public final TextView tvDevice1;

    @NonNull
    public final TextView tvDevice2;

    @NonNull
    public final TextView tvDevice3;

    @NonNull
    public final TextView tvDevice4;

    /**
     * Bound from tv_device_error1 to tv_device_error4; these are distinct from the ImageViews
     * ivDeviceError1 to ivDeviceError4 with the same suffixes.
     */
    @NonNull
    public final TextView tvDeviceError1;

    @NonNull
    public final TextView tvDeviceError2;

    @NonNull
    public final TextView tvDeviceError3;

    @NonNull
    public final TextView tvDeviceError4;

    /**
     * LoadingView instances bound from view_loading1 to view_loading4, the last four lookups in
     * bind().
     */
    @NonNull
    public final LoadingView viewLoading1;

    @NonNull
    public final LoadingView viewLoading2;

    @NonNull
    public final LoadingView viewLoading3;

    @NonNull
    public final LoadingView viewLoading4;

    /**
     * Parameters are matched by position, and many share a type, e.g. thirteen ImageViews in a
     * row. Swapping two arguments of the same type still compiles but stores views in the wrong
     * fields, so bind() passes them in exactly the order the fields are declared.
     */
    public ActivityMultiPlayerQcyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDeviceError1, @NonNull ImageView ivDeviceError2,
            @NonNull ImageView ivDeviceError3, @NonNull ImageView ivDeviceError4,
            @NonNull ImageView ivSound1, @NonNull ImageView ivSound2, @NonNull ImageView ivSound3,
            @NonNull ImageView ivSound4, @NonNull ImageView ivToggle1, @NonNull ImageView ivToggle2,
            @NonNull ImageView ivToggle3, @NonNull ImageView ivToggle4,
            @NonNull LinearLayout layoutDeviceError1, @NonNull LinearLayout layoutDeviceError2,
            @NonNull LinearLayout layoutDeviceError3, @NonNull LinearLayout layoutDeviceError4,
            @NonNull FrameLayout layoutFour, @NonNull LinearLayout layoutName1,
            @NonNull LinearLayout layoutName2, @NonNull LinearLayout layoutName3,
            @NonNull LinearLayout layoutName4, @NonNull FrameLayout layoutOne,
            @NonNull FrameLayout layoutThree, @NonNull LinearLayout layoutTitle,
            @NonNull FrameLayout layoutTwo, @NonNull ConstraintLayout playerContainer,
            @NonNull ZoomableTextureView playerTextureViewFour,
            @NonNull ZoomableTextureView playerTextureViewOne,
            @NonNull ZoomableTextureView playerTextureViewThree,
            @NonNull ZoomableTextureView playerTextureViewTwo, @NonNull TextView tvChoose,
            @NonNull TextView tvDevice1, @NonNull TextView tvDevice2, @NonNull TextView tvDevice3,
            @NonNull TextView tvDevice4, @NonNull TextView tvDeviceError1,
            @NonNull TextView tvDeviceError2, @NonNull TextView tvDeviceError3,
            @NonNull TextView tvDeviceError4, @NonNull LoadingView viewLoading1,
            @NonNull LoadingView viewLoading2, @NonNull LoadingView viewLoading3,
            @NonNull LoadingView viewLoading4) {
        // Only stores references: there are no lookups or null checks here, so the non-null
        // guarantee comes from bind(), not from this constructor.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDeviceError1 = ivDeviceError1;
        this.ivDeviceError2 = ivDeviceError2;
        this.ivDeviceError3 = ivDeviceError3;
        this.ivDeviceError4 = ivDeviceError4;
        this.ivSound1 = ivSound1;
        this.ivSound2 = ivSound2;
        this.ivSound3 = ivSound3;
        this.ivSound4 = ivSound4;
        this.ivToggle1 = ivToggle1;
        this.ivToggle2 = ivToggle2;
        this.ivToggle3 = ivToggle3;
        this.ivToggle4 = ivToggle4;
        this.layoutDeviceError1 = layoutDeviceError1;
        this.layoutDeviceError2 = layoutDeviceError2;
        this.layoutDeviceError3 = layoutDeviceError3;
        this.layoutDeviceError4 = layoutDeviceError4;
        this.layoutFour = layoutFour;
        this.layoutName1 = layoutName1;
        this.layoutName2 = layoutName2;
        this.layoutName3 = layoutName3;
        this.layoutName4 = layoutName4;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTitle = layoutTitle;
        this.layoutTwo = layoutTwo;
        this.playerContainer = playerContainer;
        this.playerTextureViewFour = playerTextureViewFour;
        this.playerTextureViewOne = playerTextureViewOne;
        this.playerTextureViewThree = playerTextureViewThree;
        this.playerTextureViewTwo = playerTextureViewTwo;
        this.tvChoose = tvChoose;
        this.tvDevice1 = tvDevice1;
        this.tvDevice2 = tvDevice2;
        this.tvDevice3 = tvDevice3;
        this.tvDevice4 = tvDevice4;
        this.tvDeviceError1 = tvDeviceError1;
        this.tvDeviceError2 = tvDeviceError2;
        this.tvDeviceError3 = tvDeviceError3;
        this.tvDeviceError4 = tvDeviceError4;
        this.viewLoading1 = viewLoading1;
        this.viewLoading2 = viewLoading2;
        this.viewLoading3 = viewLoading3;
        this.viewLoading4 = viewLoading4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiPlayerQcyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout params declared on the layout's root are not resolved
        // against any container. Use the three-argument form when the target container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiPlayerQcyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.aliyun.iot.demo.R, while iv_back in bind() is resolved through
        // the imported com.bravetra.qiot.camera.R. findViewById matches only the integer each R field
        // holds.
        View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_multi_player_qcy, parent, false);
        // Inflating with attach set to false makes inflate() return the layout's own root rather
        // than the parent, which bind() needs. If attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after the root is added, so a missing view throws only after parent already
        // holds the new root.
        return bind(root);
    }

    @NonNull
    public static ActivityMultiPlayerQcyBinding bind(@NonNull View rootView) {
        // Reports the field name of the first required view that is missing.
        int id;
        String name;
        // The labeled block gives a single failure exit: each failed lookup sets name and breaks
        // to the throw below, while full success returns from inside the block. The throw is
        // therefore reached only after a break, with name assigned.
        missingId: {
            // This ID is the only one in this method read from com.bravetra.qiot.camera.R.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                name = "ivBack";
                break missingId;
            }

            // Lookups follow field declaration order, and findViewById searches the whole tree
            // under rootView. When several views are missing, only the first in this order is
            // reported, e.g. ivDeviceError1 is reported before ivSound1.
            id = com.aliyun.iot.demo.R.id.iv_device_error1;
            ImageView ivDeviceError1 = rootView.findViewById(id);
            if (ivDeviceError1 == null) {
                name = "ivDeviceError1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_device_error2;
            ImageView ivDeviceError2 = rootView.findViewById(id);
            if (ivDeviceError2 == null) {
                name = "ivDeviceError2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_device_error3;
            ImageView ivDeviceError3 = rootView.findViewById(id);
            if (ivDeviceError3 == null) {
                name = "ivDeviceError3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_device_error4;
            ImageView ivDeviceError4 = rootView.findViewById(id);
            if (ivDeviceError4 == null) {
                name = "ivDeviceError4";
                break missingId;
            }

            // The four sound icons are checked consecutively; a gap at iv_sound3 stops binding
            // before iv_sound4 is even looked up.
            id = com.aliyun.iot.demo.R.id.iv_sound1;
            ImageView ivSound1 = rootView.findViewById(id);
            if (ivSound1 == null) {
                name = "ivSound1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_sound2;
            ImageView ivSound2 = rootView.findViewById(id);
            if (ivSound2 == null) {
                name = "ivSound2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_sound3;
            ImageView ivSound3 = rootView.findViewById(id);
            if (ivSound3 == null) {
                name = "ivSound3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_sound4;
            ImageView ivSound4 = rootView.findViewById(id);
            if (ivSound4 == null) {
                name = "ivSound4";
                break missingId;
            }

            // Toggles follow the sounds alphabetically. The ImageView checks end here, after
            // thirteen lookups counting iv_back.
            id = com.aliyun.iot.demo.R.id.iv_toggle1;
            ImageView ivToggle1 = rootView.findViewById(id);
            if (ivToggle1 == null) {
                name = "ivToggle1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_toggle2;
            ImageView ivToggle2 = rootView.findViewById(id);
            if (ivToggle2 == null) {
                name = "ivToggle2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_toggle3;
            ImageView ivToggle3 = rootView.findViewById(id);
            if (ivToggle3 == null) {
                name = "ivToggle3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.iv_toggle4;
            ImageView ivToggle4 = rootView.findViewById(id);
            if (ivToggle4 == null) {
                name = "ivToggle4";
                break missingId;
            }

            // If an ID exists but names a view of another type, the assignment throws
            // ClassCastException rather than reaching the null check.
            id = com.aliyun.iot.demo.R.id.layout_device_error1;
            LinearLayout layoutDeviceError1 = rootView.findViewById(id);
            if (layoutDeviceError1 == null) {
                name = "layoutDeviceError1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_device_error2;
            LinearLayout layoutDeviceError2 = rootView.findViewById(id);
            if (layoutDeviceError2 == null) {
                name = "layoutDeviceError2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_device_error3;
            LinearLayout layoutDeviceError3 = rootView.findViewById(id);
            if (layoutDeviceError3 == null) {
                name = "layoutDeviceError3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_device_error4;
            LinearLayout layoutDeviceError4 = rootView.findViewById(id);
            if (layoutDeviceError4 == null) {
                name = "layoutDeviceError4";
                break missingId;
            }

            // layout_four is looked up before layout_name1 and layout_one because lookups follow
            // alphabetical field order, not the on-screen or numeric order.
            id = com.aliyun.iot.demo.R.id.layout_four;
            FrameLayout layoutFour = rootView.findViewById(id);
            if (layoutFour == null) {
                name = "layoutFour";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_name1;
            LinearLayout layoutName1 = rootView.findViewById(id);
            if (layoutName1 == null) {
                name = "layoutName1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_name2;
            LinearLayout layoutName2 = rootView.findViewById(id);
            if (layoutName2 == null) {
                name = "layoutName2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_name3;
            LinearLayout layoutName3 = rootView.findViewById(id);
            if (layoutName3 == null) {
                name = "layoutName3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_name4;
            LinearLayout layoutName4 = rootView.findViewById(id);
            if (layoutName4 == null) {
                name = "layoutName4";
                break missingId;
            }

            // layout_one, layout_three and layout_two are fetched after the name rows, again in
            // alphabetical order.
            id = com.aliyun.iot.demo.R.id.layout_one;
            FrameLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                name = "layoutOne";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_three;
            FrameLayout layoutThree = rootView.findViewById(id);
            if (layoutThree == null) {
                name = "layoutThree";
                break missingId;
            }

            // layout_title sits between layout_three and layout_two alphabetically, so it is
            // looked up between them.
            id = com.aliyun.iot.demo.R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                name = "layoutTitle";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.layout_two;
            FrameLayout layoutTwo = rootView.findViewById(id);
            if (layoutTwo == null) {
                name = "layoutTwo";
                break missingId;
            }

            // The only ConstraintLayout lookup; a view of another type under player_container
            // throws ClassCastException at this assignment.
            id = com.aliyun.iot.demo.R.id.player_container;
            ConstraintLayout playerContainer = rootView.findViewById(id);
            if (playerContainer == null) {
                name = "playerContainer";
                break missingId;
            }

            // The texture views are fetched Four, One, Three, Two. This order must stay in step
            // with the constructor's parameter list, because the final call matches arguments by
            // position.
            id = com.aliyun.iot.demo.R.id.player_texture_view_four;
            ZoomableTextureView playerTextureViewFour = rootView.findViewById(id);
            if (playerTextureViewFour == null) {
                name = "playerTextureViewFour";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.player_texture_view_one;
            ZoomableTextureView playerTextureViewOne = rootView.findViewById(id);
            if (playerTextureViewOne == null) {
                name = "playerTextureViewOne";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.player_texture_view_three;
            ZoomableTextureView playerTextureViewThree = rootView.findViewById(id);
            if (playerTextureViewThree == null) {
                name = "playerTextureViewThree";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.player_texture_view_two;
            ZoomableTextureView playerTextureViewTwo = rootView.findViewById(id);
            if (playerTextureViewTwo == null) {
                name = "playerTextureViewTwo";
                break missingId;
            }

            // Text views start here: tv_choose first, then the device names, then the device error
            // texts.
            id = com.aliyun.iot.demo.R.id.tv_choose;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                name = "tvChoose";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device1;
            TextView tvDevice1 = rootView.findViewById(id);
            if (tvDevice1 == null) {
                name = "tvDevice1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device2;
            TextView tvDevice2 = rootView.findViewById(id);
            if (tvDevice2 == null) {
                name = "tvDevice2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device3;
            TextView tvDevice3 = rootView.findViewById(id);
            if (tvDevice3 == null) {
                name = "tvDevice3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device4;
            TextView tvDevice4 = rootView.findViewById(id);
            if (tvDevice4 == null) {
                name = "tvDevice4";
                break missingId;
            }

            // The error texts are looked up after all four tv_device views, so a missing
            // tv_device4 is reported before any tv_device_error view is checked.
            id = com.aliyun.iot.demo.R.id.tv_device_error1;
            TextView tvDeviceError1 = rootView.findViewById(id);
            if (tvDeviceError1 == null) {
                name = "tvDeviceError1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device_error2;
            TextView tvDeviceError2 = rootView.findViewById(id);
            if (tvDeviceError2 == null) {
                name = "tvDeviceError2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device_error3;
            TextView tvDeviceError3 = rootView.findViewById(id);
            if (tvDeviceError3 == null) {
                name = "tvDeviceError3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.tv_device_error4;
            TextView tvDeviceError4 = rootView.findViewById(id);
            if (tvDeviceError4 == null) {
                name = "tvDeviceError4";
                break missingId;
            }

            // The loading views are the last group. Once view_loading4 is found, all 44 locals are
            // non-null and control falls through to the return.
            id = com.aliyun.iot.demo.R.id.view_loading1;
            LoadingView viewLoading1 = rootView.findViewById(id);
            if (viewLoading1 == null) {
                name = "viewLoading1";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.view_loading2;
            LoadingView viewLoading2 = rootView.findViewById(id);
            if (viewLoading2 == null) {
                name = "viewLoading2";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.view_loading3;
            LoadingView viewLoading3 = rootView.findViewById(id);
            if (viewLoading3 == null) {
                name = "viewLoading3";
                break missingId;
            }

            id = com.aliyun.iot.demo.R.id.view_loading4;
            LoadingView viewLoading4 = rootView.findViewById(id);
            if (viewLoading4 == null) {
                name = "viewLoading4";
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException. The argument
            // list mirrors the constructor's parameter order exactly.
            return new ActivityMultiPlayerQcyBinding((FrameLayout) rootView, ivBack, ivDeviceError1,
                    ivDeviceError2, ivDeviceError3, ivDeviceError4, ivSound1, ivSound2, ivSound3,
                    ivSound4, ivToggle1, ivToggle2, ivToggle3, ivToggle4, layoutDeviceError1,
                    layoutDeviceError2, layoutDeviceError3, layoutDeviceError4, layoutFour,
                    layoutName1, layoutName2, layoutName3, layoutName4, layoutOne, layoutThree,
                    layoutTitle, layoutTwo, playerContainer, playerTextureViewFour,
                    playerTextureViewOne, playerTextureViewThree, playerTextureViewTwo, tvChoose,
                    tvDevice1, tvDevice2, tvDevice3, tvDevice4, tvDeviceError1, tvDeviceError2,
                    tvDeviceError3, tvDeviceError4, viewLoading1, viewLoading2, viewLoading3,
                    viewLoading4);
        }
        // The message ends with the field name, e.g. "Missing required view with ID: tvDevice3"
        // when tv_device3 is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
