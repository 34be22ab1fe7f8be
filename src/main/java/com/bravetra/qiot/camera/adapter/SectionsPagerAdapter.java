/*
 * Supplies two pages, each a ShareNoticeFragment created with a 1-based index. Tab titles are
 * looked up from TAB_TITLES in the same order.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.fragments.ShareNoticeFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The index into this array is the page position, so its length has to match getCount.
     */
    @StringRes
    public static final int[] TAB_TITLES = new int[]{R.string.my_share, R.string.shared_with_me};
    public final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return ShareNoticeFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 would go past the end of TAB_TITLES.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
