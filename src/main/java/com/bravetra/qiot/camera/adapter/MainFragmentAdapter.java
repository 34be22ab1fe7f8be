/*
 * Supplies the four tab pages of a pager: the pager reads the page total from getCount and calls
 * getItem to build a new fragment for each position it needs. Positions 0 to 3 map in order to the
 * device, house, cloud and mine tab fragments.
 */
package com.bravetra.qiot.camera.adapter;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravetra.qiot.camera.fragments.TabCloudFragment;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.fragments.TabHouseFragment;
import com.bravetra.qiot.camera.fragments.TabMineFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..3 matches no case and returns null; getCount returning 4 keeps the
        // pager's requests inside that range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new TabDeviceFragment();
                break;
            case 1:
                fragment = new TabHouseFragment();
                break;
            case 2:
                fragment = new TabCloudFragment();
                break;
            case 3:
                fragment = new TabMineFragment();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
