/*
 * Shows the user's shares as tabbed pages. A SectionsPagerAdapter fills a ViewPager, and the
 * TabLayout is linked to that pager, so each page gets a tab and selecting a tab turns to its
 * page.
 */
package com.bravetra.qiot.camera.activitys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.SectionsPagerAdapter;

/**
 * desc :分享通知列表
 */
public class ShareNoticeListActivity extends AppCompatActivity {
    public static final String TAG = "ShareNoticeListActivity";

    public ImageView mBackIV;
    public TextView mTitleTV;

    private void initView() {
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // pages.
        tabs.setupWithViewPager(viewPager);

        mBackIV = findViewById(R.id.iv_back);
        mTitleTV = findViewById(R.id.tv_title);
        mTitleTV.setText(R.string.my_share);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_notice_list);

        // Called after setContentView because each findViewById in initView searches the layout
        // set just above.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
