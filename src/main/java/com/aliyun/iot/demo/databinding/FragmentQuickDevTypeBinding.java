/*
 * Binds the fragment_quick_dev_type layout, whose root is a RelativeLayout, to fourteen typed
 * fields: image views, text views, linear layouts, a CardView and three RecyclerViews. Two ids,
 * iv_back and tv_title, are read from an R class in another package; the rest come from this
 * package's R. bind resolves all fourteen in field order and fails on the first one absent. Both
 * inflate methods end in bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentQuickDevTypeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddScanRight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivScan;

    /**
     * Typed as TextView, so bind requires the view under iv_scan_tip to be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView ivScanTip;

    @NonNull
    public final LinearLayout layoutFastAdd;

    @NonNull
    public final CardView layoutScanCard;

    @NonNull
    public final LinearLayout layoutTilte;

    @NonNull
    public final LinearLayout layoutTip3;

    @NonNull
    public final LinearLayout layoutType;

    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final RecyclerView rvDeviceType;

    @NonNull
    public final RecyclerView rvDeviceTypeName;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in the same order bind finds them; the constructor itself performs no null
     * or type checks.
     */
    public FragmentQuickDevTypeBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView ivAddScanRight, @NonNull ImageView ivBack,
                                        @NonNull ImageView ivScan, @NonNull TextView ivScanTip,
                                        @NonNull LinearLayout layoutFastAdd, @NonNull CardView layoutScanCard,
                                        @NonNull LinearLayout layoutTilte, @NonNull LinearLayout layoutTip3,
                                        @NonNull LinearLayout layoutType, @NonNull RecyclerView rvDevice,
                                        @NonNull RecyclerView rvDeviceType, @NonNull RecyclerView rvDeviceTypeName,
                                        @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAddScanRight = ivAddScanRight;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.ivScanTip = ivScanTip;
        this.layoutFastAdd = layoutFastAdd;
        this.layoutScanCard = layoutScanCard;
        this.layoutTilte = layoutTilte;
        this.layoutTip3 = layoutTip3;
        this.layoutType = layoutType;
        this.rvDevice = rvDevice;
        this.rvDeviceType = rvDeviceType;
        this.rvDeviceTypeName = rvDeviceTypeName;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast from its argument; every other field was found
        // by searching this view's tree.
        return rootView;
    }

    @NonNull
    public static FragmentQuickDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to be converted
        // against, so they take effect only once the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickDevTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the tree, so the addView below is the
        // only attach step. A true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_quick_dev_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickDevTypeBinding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        // A worked path: if the first nine lookups succeed and rv_device is missing, the tenth
        // findViewById returns null. The break then skips the remaining four lookups and the
        // constructor, and the throw reports rvDevice.
        missingId: {
            id = R.id.iv_add_scan_right;
            missingId = "ivAddScanRight";
            ImageView ivAddScanRight = rootView.findViewById(id);
            if (ivAddScanRight == null) {
                break missingId;
            }

            // This id comes from com.bravetra.qiot.camera.R, not this package's R. The view in the
            // layout must carry that resource id or the lookup returns null.
            id = com.bravetra.qiot.camera.R.id.iv_back;
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            missingId = "ivScan";
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_scan_tip;
            missingId = "ivScanTip";
            TextView ivScanTip = rootView.findViewById(id);
            if (ivScanTip == null) {
                break missingId;
            }

            id = R.id.layout_fast_add;
            missingId = "layoutFastAdd";
            LinearLayout layoutFastAdd = rootView.findViewById(id);
            if (layoutFastAdd == null) {
                break missingId;
            }

            id = R.id.layout_scan_card;
            missingId = "layoutScanCard";
            // The found view is checked against the androidx CardView on assignment; a view of any
            // other class under layout_scan_card throws ClassCastException.
            CardView layoutScanCard = rootView.findViewById(id);
            if (layoutScanCard == null) {
                break missingId;
            }

            id = R.id.layout_tilte;
            missingId = "layoutTilte";
            LinearLayout layoutTilte = rootView.findViewById(id);
            if (layoutTilte == null) {
                break missingId;
            }

            id = R.id.layout_tip3;
            missingId = "layoutTip3";
            LinearLayout layoutTip3 = rootView.findViewById(id);
            if (layoutTip3 == null) {
                break missingId;
            }

            id = R.id.layout_type;
            missingId = "layoutType";
            LinearLayout layoutType = rootView.findViewById(id);
            if (layoutType == null) {
                break missingId;
            }

            id = R.id.rv_device;
            missingId = "rvDevice";
            RecyclerView rvDevice = rootView.findViewById(id);
            if (rvDevice == null) {
                break missingId;
            }

            id = R.id.rv_device_type;
            missingId = "rvDeviceType";
            RecyclerView rvDeviceType = rootView.findViewById(id);
            if (rvDeviceType == null) {
                break missingId;
            }

            id = R.id.rv_device_type_name;
            missingId = "rvDeviceTypeName";
            // This class sets no adapter or layout manager on the three RecyclerViews; it only
            // returns them.
            RecyclerView rvDeviceTypeName = rootView.findViewById(id);
            if (rvDeviceTypeName == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            missingId = "tvTip2";
            TextView tvTip2 = rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            // Like iv_back, this id is taken from com.bravetra.qiot.camera.R rather than this package's
            // R.
            id = com.bravetra.qiot.camera.R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a layout with a
            // non-RelativeLayout root still passes all fourteen lookups before throwing
            // ClassCastException.
            return new FragmentQuickDevTypeBinding((RelativeLayout) rootView, ivAddScanRight, ivBack,
                    ivScan, ivScanTip, layoutFastAdd, layoutScanCard, layoutTilte, layoutTip3, layoutType,
                    rvDevice, rvDeviceType, rvDeviceTypeName, tvTip2, tvTitle);
        }
        // missingId always holds a field name here, never null, because this line is reached only
        // through a break that follows an assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
