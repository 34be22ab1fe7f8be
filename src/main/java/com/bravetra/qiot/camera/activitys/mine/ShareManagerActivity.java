/*
 * Shows two tabs, the user's own devices and devices received from others, each backed by a
 * fragment paged in a ViewPager that the TabLayout follows. initFragment builds the fragments and
 * attaches the adapter to viewPager, so it needs initView to have found the views before initData
 * runs.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.fragments.MyDeviceFragment;
import com.bravetra.qiot.camera.fragments.ReceiveDeviceFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShareManagerActivity extends BaseToolActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab titles, indexed by page position in the same order as fragmentList.
     */
    public final int[] strings = new int[]{R.string.my_devices,R.string.receive_devices};
    public List<Fragment> fragmentList;

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.share_device));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_manager;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * The fragments are created once here and held in fragmentList; setupWithViewPager takes the
     * tab labels from getPageTitle.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new MyDeviceFragment());
        fragmentList.add(new ReceiveDeviceFragment());

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(strings[position]);
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the sizes of both fragmentList and strings; adding a page means
            // updating all three.
            return 2;
        }
    }
}
