/*
 * Pager adapter that builds one fragment per FileBean, passing each the file path. In video mode
 * it builds AlbumVideoPlayFragment; otherwise it builds ImageViewFragment. The mode is fixed at
 * construction, and getItemPosition forces every fragment to be rebuilt on each data-set change.
 */
package com.bravetra.qiot.camera.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bravetra.qiot.camera.fragments.mine.AlbumVideoPlayFragment;
import com.bravetra.qiot.camera.fragments.mine.ImageViewFragment;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.dortano.common.bean.FileBean;

import java.util.List;

//图片和视频浏览Adapter
public class ImageVideoFragmentAdapter extends FragmentStatePagerAdapter {
     
    public FragmentManager fragmentManager;
    public List<FileBean> imageOrVideoList;
    public boolean isVideo = false;
     
    public ImageVideoFragmentAdapter(FragmentManager fm, List<FileBean> list, boolean isVideo) {
        super(fm);
        fragmentManager = fm;
        imageOrVideoList = list;
        this.isVideo = isVideo;
    }
     
    @Override
    public Fragment getItem(int position) {
        Fragment videoFragment = null;
        if (isVideo) {
            // File names must have at least three underscore-separated parts. The third part, with
            // .mp4 removed, is parsed as a long timestamp for TimeUtil to format; for example,
            // x_y_12345.mp4 gives 12345.
            String stampTime = imageOrVideoList.get(position).getFileName().split("_")[2].replace(".mp4", "");
            videoFragment = new AlbumVideoPlayFragment(imageOrVideoList.get(position).getFilePath(), TimeUtil.TimeStampDateTime(Long.parseLong(stampTime)), position);
        }else {
            videoFragment = new ImageViewFragment(imageOrVideoList.get(position).getFilePath());
        }
        return videoFragment;
    }
     
    @Override
    public int getCount() {
        return imageOrVideoList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so removed files don't leave stale pages.
        return POSITION_NONE;
    }
}
