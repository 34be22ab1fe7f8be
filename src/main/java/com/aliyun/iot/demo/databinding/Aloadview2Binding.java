/*
 * Caches the four views of a load-state layout under a LinearLayout root: an icon, an inner
 * LinearLayout and two text views. Callers get a binding from inflate, which creates the layout
 * and delegates to bind, or from bind directly on an already inflated root. bind either returns
 * all four views or throws, naming the first missing one.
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

public final class Aloadview2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView aloadview2ImageviewIcon;

    @NonNull
    public final LinearLayout aloadview2LinearlayoutRoot;

    @NonNull
    public final TextView aloadview2TextviewRetry;

    @NonNull
    public final TextView aloadview2TextviewTip;

    /**
     * Assigns fields only; a binding built here rather than through bind has no lookup behind it,
     * so nothing ties the four views to one layout.
     */
    public Aloadview2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView aloadview2ImageviewIcon,
            @NonNull LinearLayout aloadview2LinearlayoutRoot,
            @NonNull TextView aloadview2TextviewRetry, @NonNull TextView aloadview2TextviewTip) {
        this.rootView = rootView;
        this.aloadview2ImageviewIcon = aloadview2ImageviewIcon;
        this.aloadview2LinearlayoutRoot = aloadview2LinearlayoutRoot;
        this.aloadview2TextviewRetry = aloadview2TextviewRetry;
        this.aloadview2TextviewTip = aloadview2TextviewTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Aloadview2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller is responsible for
        // placing getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Aloadview2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent, and the addView below then attaches it once; a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.aloadview2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Aloadview2Binding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported by field name.
        String missingId;
        // Each failed lookup breaks out with missingId already set, so if only
        // aloadview2_textview_tip is absent, the exception message ends in aloadview2TextviewTip
        // after three successful lookups.
        missingId: {
            missingId = "aloadview2ImageviewIcon";
            ImageView aloadview2ImageviewIcon = rootView.findViewById(R.id.aloadview2_imageview_icon);
            if (aloadview2ImageviewIcon == null) {
                break missingId;
            }

            missingId = "aloadview2LinearlayoutRoot";
            LinearLayout aloadview2LinearlayoutRoot = rootView.findViewById(R.id.aloadview2_linearlayout_root);
            if (aloadview2LinearlayoutRoot == null) {
                break missingId;
            }

            missingId = "aloadview2TextviewRetry";
            TextView aloadview2TextviewRetry = rootView.findViewById(R.id.aloadview2_textview_retry);
            if (aloadview2TextviewRetry == null) {
                break missingId;
            }

            missingId = "aloadview2TextviewTip";
            TextView aloadview2TextviewTip = rootView.findViewById(R.id.aloadview2_textview_tip);
            if (aloadview2TextviewTip == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, matching the declared field type; any other root
            // throws ClassCastException.
            return new Aloadview2Binding((LinearLayout) rootView, aloadview2ImageviewIcon,
                    aloadview2LinearlayoutRoot, aloadview2TextviewRetry, aloadview2TextviewTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
