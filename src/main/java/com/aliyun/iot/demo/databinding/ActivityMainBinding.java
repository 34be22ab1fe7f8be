/*
 * Binds the activity_main layout, a LinearLayout root, to typed fields for a CardView, a
 * CustomViewPager and a TabLayout. The inflate methods inflate the layout without attaching it,
 * attach it only on request, and pass the root to bind. bind resolves the three children in a
 * fixed order and returns a binding only when all are found; a missing one ends in
 * NullPointerException carrying that field's name.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.google.android.material.tabs.TabLayout;
import com.bravetra.qiot.camera.view.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardTabLayout;

    @NonNull
    public final CustomViewPager customViewPager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Assigns the four references unchecked, so a caller building a binding here instead of
     * through bind is responsible for their being non-null.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTabLayout,
            @NonNull CustomViewPager customViewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.cardTabLayout = cardTabLayout;
        this.customViewPager = customViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent;
        // attachToParent true is handled by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String id;
        missingId:
        {
            // The ids come from three R classes: this module's, com.bravetra.qiot.camera's and
            // com.dortano.common's. Each lookup must name the class that declares its id. A null
            // rootView already fails here with NullPointerException.
            CardView cardTabLayout = rootView.findViewById(R.id.card_tab_layout);
            // The check order card, pager, tab fixes which name is reported when several views are
            // missing. For example, with both the card and the tab layout absent, the message ends
            // in cardTabLayout.
            if (cardTabLayout == null) {
                id = "cardTabLayout";
                break missingId;
            }
            CustomViewPager customViewPager = rootView.findViewById(com.bravetra.qiot.camera.R.id.custom_view_pager);
            if (customViewPager == null) {
                id = "customViewPager";
                break missingId;
            }
            TabLayout tabLayout = rootView.findViewById(com.dortano.common.R.id.tab_layout);
            if (tabLayout == null) {
                id = "tabLayout";
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // when all three children were found.
            return new ActivityMainBinding((LinearLayout) rootView, cardTabLayout, customViewPager,
                    tabLayout);
        }
        // id is always set here, because the only ways out of the labeled block are the return and
        // the breaks.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
