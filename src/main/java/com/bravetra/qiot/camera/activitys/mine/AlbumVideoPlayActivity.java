/*
 * Pages through a list of files passed in the intent, starting at a given index, with the tool bar
 * hidden and the current file's name as title. The position field tracks the visible page and the
 * page listener keeps it in step. An event with id 4 removes a file from the list and closes the
 * screen once nothing is left. A missing or empty list closes the screen at once, and the back key
 * in landscape turns the screen to portrait instead of leaving.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.ImageVideoFragmentAdapter;
import com.dortano.common.bean.FileBean;
import com.dortano.common.eventbus.EventBusBean;

import java.util.List;

@SuppressLint({"DefaultLocale", "NewApi"})
public class AlbumVideoPlayActivity extends BaseToolActivity {
    public ViewPager viewPager;
    public List<FileBean> videoList;
    // Index of the page on screen; starts from the picturePosition extra and follows page
    // selection.
    public int position;
    public PagerAdapter mPagerAdapter;

    // Writes the index onto the given activity and returns it unchanged; the page listener calls
    // it because its own parameter shadows the field.
    public static int setPosition(AlbumVideoPlayActivity activity, int position) {
        activity.position = position;
        return position;
    }

    public static List<FileBean> getVideoList(AlbumVideoPlayActivity activity) {
        return activity.videoList;
    }

    @Override
    public void initCenterText() {
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void onEventBus(EventBusBean busBean) {
        super.onEventBus(busBean);
        // Event 4 removes the file at the index carried in the int message, then the adapter is
        // told to redraw; once the list is empty the screen closes.
        if (busBean.getId() == 4) {
            videoList.remove(busBean.getIntMsg());
            if (position == videoList.size() - 1) {
                position--;
            }
            mPagerAdapter.notifyDataSetChanged();

            if (videoList.size() == 0) {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // In portrait the back key leaves the screen, otherwise it only switches to portrait;
            // returning true stops the default back handling in both cases.
            if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //竖屏 返回
                finish();
            } else {
                //横屏 切换竖屏
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        position = getIntent().getIntExtra("picturePosition", -1);
        videoList = (List<FileBean>) getIntent().getSerializableExtra("pictureList");

        initPagerView();
    }

    private void initPagerView() {
        if (videoList != null && videoList.size() > 0) {
            centerText.setText(videoList.get(position).getFileName());
            mPagerAdapter = new ImageVideoFragmentAdapter(getSupportFragmentManager(), videoList, true);
            viewPager.setAdapter(mPagerAdapter);
            // The limit equals the list size, so every page stays created; with 5 videos, all 5
            // fragments are kept while swiping.
            viewPager.setOffscreenPageLimit(videoList.size());
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setPosition(AlbumVideoPlayActivity.this, position);
                    centerText.setText(videoList.get(position).getFileName());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_video_play;
    }
}
