/*
 * Shows the phone's saved camera pictures and videos in two swipeable tabs. initData reads the
 * launch extras, scans the album folder into pictureList and videoList, then asks DeviceModel for
 * the account's devices. Either device-list callback closes the loading dialog and calls
 * initFragment. initFragment hands the lists and device names to the two fragments, then ties the
 * ViewPager to the TabLayout. initFragment runs only from those callbacks, after initData has
 * assigned the lists, so the fragments receive the final list objects.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.fragments.album.PictureFragment;
import com.bravetra.qiot.camera.fragments.album.VideoFragment;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.MultiMediaUtil;
import com.dortano.common.bean.FileBean;
import com.dortano.common.utils.PhotoAlbumUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 相册页面类
 */

public class PhotoAlbumActivity extends BaseToolActivity implements NetworkCallBack.GetIotDeviceListListener{
    /**
     * Album page with two tabs, pictures and videos, read from local storage; the pager is built
     * once the device list request finishes.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragmentList;
    /**
     * Tab titles by pager position. The order matches fragmentList, where index 0 is the picture
     * fragment and index 1 the video fragment.
     */
    public final int[] tabIDs = {R.string.picture,R.string.video};

    //图片集合
    public List<FileBean> pictureList = new ArrayList<>();
    //视频集合
    public List<FileBean> videoList = new ArrayList<>();

    /**
     * 设备名称列表
     */
    public List<DeviceListAiBean> qcyDeviceInfoBeanList = new ArrayList<>();

    //iotId
    public String  iotId = "";
    //图片名称
    public String imageName;
    public DeviceModel deviceModel;
    /**
     * Initial tab, taken from the "albumVideo" extra and 0 when absent: 0 opens pictures and 1
     * opens videos.
     */
    public int fragmentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_album;
    }

    @Override public void initCenterText() {
        // The shared toolbar is hidden because this layout supplies its own back image, wired in
        // initView.
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.photo_back_image).setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment(){
        fragmentList = new ArrayList<>();
        VideoFragment videoFragment = new VideoFragment(iotId, videoList, qcyDeviceInfoBeanList);
        if (imageName != null && !TextUtils.isEmpty(imageName)) {
            // The chosen time is the second underscore-separated part of the name, so "a_b_c"
            // gives "b".
            videoFragment.setChooseTime(imageName.split("_")[1]);
            videoFragment.setImageName(imageName);
        }
        // The picture fragment is added first so that it lines up with tabIDs[0].
        fragmentList.add(new PictureFragment(iotId, pictureList, qcyDeviceInfoBeanList));
        fragmentList.add(videoFragment);
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        viewPager.setCurrentItem(fragmentPosition);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in initData.
        deviceModel.setGetIotDeviceListListener(null);
    }

    @Override public void onGetIotDeviceListError(Throwable th) {
        loadingDialog.dismiss();
        // On failure the pager is still built, and qcyDeviceInfoBeanList stays empty.
        initFragment();
    }

    @Override public void onGetIotDeviceListSuccess(List<DeviceListAiBean> deviceListAiBeanList) {
        loadingDialog.dismiss();
        // The list is cleared and refilled in place rather than replaced.
        qcyDeviceInfoBeanList.clear();
        if (deviceListAiBeanList.size() > 0) {
            qcyDeviceInfoBeanList.addAll(deviceListAiBeanList);
            DeviceListAiBean infoBean = new DeviceListAiBean();
            infoBean.setDeviceName(getResources().getString(R.string.all_device));
            // An entry carrying only the all-devices name goes first, so two devices d1 and d2
            // become [all, d1, d2]. An empty reply stays empty and gets no such entry.
            qcyDeviceInfoBeanList.add(0, infoBean);
        }
        initFragment();
    }

    @Override public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves iotId and imageName null, and fragmentPosition falls back to
            // 0.
            iotId = intent.getStringExtra("iotId");
            fragmentPosition = intent.getIntExtra("albumVideo", 0);
            imageName = intent.getStringExtra("imageName");
        }
        String folderName = MultiMediaUtil.getFolderName();
        // From API 30 on, images are read through MediaStore and videos from the folder that
        // getFolderAPI30 returns. Older versions read both from the folder under external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pictureList = MultiMediaUtil.getImagesFromMediaStore(this, MultiMediaUtil.getFolderMediaStore());// API30使用这方法获取目标文件夹内所有图片
            videoList = PhotoAlbumUtil.getFilesAllVideo(MultiMediaUtil.getFolderAPI30(this, folderName));
        } else {
            //    所有图片路径和文件夹名称
            File file = new File(Environment.getExternalStorageDirectory(), folderName);
            pictureList = PhotoAlbumUtil.getFilesAllImage(file);
            videoList = PhotoAlbumUtil.getFilesAllVideo(file);
        }
        loadingDialog.show();
        deviceModel = new DeviceModel();
        deviceModel.setGetIotDeviceListListener(this);
        deviceModel.getIotDeviceList("");
    }


    /**
     * Serves the fragments already built in fragmentList; no fragment is created here.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The position indexes tabIDs, whose two entries follow the fragmentList order.
            return getResources().getString(tabIDs[position]);
        }
    }
}
