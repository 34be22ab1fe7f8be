/*
 * Binds the photo album screen. inflate builds R.layout.activity_photo_album, and bind finds a
 * back image, a TabLayout and a ViewPager beneath the LinearLayout root. This class only holds the
 * tab and pager views and does not connect the pager to the tabs.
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
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final ImageView photoBackImage;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public ActivityPhotoAlbumBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.photoBackImage = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Leaves the tree detached, with a null parent and no layout parameters from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view by hand means bind gets the
        // layout's own root. A true z with a null parent fails in addView.
        View inflate = layoutInflater.inflate(R.layout.activity_photo_album, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPhotoAlbumBinding bind(@NonNull View view) {
        String str;
        // Lookups stop at the first missing view. For example, if view_pager is absent, the
        // exception names "viewPager" after the image and tabs were found.
        ImageView imageView = (ImageView) view.findViewById(R.id.photo_back_image);
        if (imageView != null) {
            // The tab_layout ID is resolved through com.dortano.common.R, not the imported R. The
            // layout must declare that same ID, or this lookup returns null.
            TabLayout tabLayout = (TabLayout) view.findViewById(com.dortano.common.R.id.tab_layout);
            if (tabLayout != null) {
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
                if (viewPager != null) {
                    // A root that is not a LinearLayout fails this cast with ClassCastException.
                    return new ActivityPhotoAlbumBinding((LinearLayout) view, imageView, tabLayout, viewPager);
                }
                str = "viewPager";
            } else {
                str = "tabLayout";
            }
        } else {
            str = "photoBackImage";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
