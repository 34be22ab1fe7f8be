/*
 * Shows one or more local pictures in a swipeable pager, titles each with a date read from its
 * file name, and lets the user delete the shown file from disk or share it. It opens in one of two
 * modes: a single path in the "imageUrl" extra, or a serialized FileBean list with a start index.
 * The fields position and imageUrl always track the page on screen. The pager listener, the delete
 * path and the share button all read or update these two fields. initData reads views that
 * initView assigns, so initView must run first.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.ImageVideoFragmentAdapter;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.bean.FileBean;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.utils.PhotoAlbumUtil;
import com.dortano.common.utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * disc: 点击图片查看详情
 */
@SuppressLint("SetTextI18n")
public class ImageViewActivity extends BaseToolActivity {

    public ViewPager viewPager;
    public ConfirmDialog confirmDialog;
    public ImageView deleteImage, shareImage;
    public RelativeLayout imageToolLayout;
    public TextView numberTitle;
    public PagerAdapter mPagerAdapter;
    public FragmentManager fragmentManager;
    public String imageUrl;
    /**
     * Index into pictureList of the page on screen. It stays -1 until initData assigns it.
     */
    public int position = -1;
    /**
     * In list mode this is replaced by the list from the intent, so it can become null if that
     * extra is absent. initPagerView checks for null before use.
     */
    public List<FileBean> pictureList = new ArrayList<>();
    public ImageView backImageCustom;
    public LinearLayout operatingLayout;

    @Override
    public void initCenterText() {
        // The toolbar is hidden, and backImageCustom serves as the back control instead.
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        confirmDialog = new ConfirmDialog(this);
        deleteImage = findViewById(R.id.delete_image);
        shareImage = findViewById(R.id.share_image);
        imageToolLayout = findViewById(R.id.image_tool_layout);
        numberTitle = findViewById(R.id.number);
        backImageCustom = findViewById(R.id.back_image_custom);
        operatingLayout = findViewById(R.id.operating_layout);
        backImageCustom.setOnClickListener(v -> finish());
        StatusBarUtils.setStatusBarFullTransparent(this);
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, imageToolLayout);
        // The button only opens the confirmation dialog. The file is deleted later, in onEventBus.
        deleteImage.setOnClickListener(v -> {
            confirmDialog.show();
            confirmDialog.setTitle(getResources().getString(R.string.delete_image));
            confirmDialog.setBody(getResources().getString(R.string.confirm_delete_image));
        });
        shareImage.setOnClickListener(v -> {
            // Shares the file at imageUrl, which is the page currently on screen.
            showShare(Wechat.NAME);
        });
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only an event with id 0 and int message 1 deletes the current picture. Any other id is
        // left to the base class.
        if (event.getId() == 0 && event.getIntMsg() == 1) {
            onDeleteImage();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imageUrl = getIntent().getStringExtra("imageUrl");
        boolean isFeedbackImage = getIntent().getBooleanExtra("isFeedbackImage", false);
        operatingLayout.setVisibility(isFeedbackImage ? View.GONE : View.VISIBLE);
        // The single-image mode is chosen whenever the imageUrl extra is present, and the list
        // extras are then ignored.
        if (imageUrl != null) {
            File file = new File(imageUrl);
            boolean isFile = PhotoAlbumUtil.checkIsImageFile(file.getPath());
            // A path that fails the image check leaves the list empty, so initPagerView closes the
            // screen even though position is 0.
            if (isFile) {
                FileBean fileBean = new FileBean();
                fileBean.setFileName(file.getName());
                fileBean.setFilePath(file.getPath());
                pictureList.clear();
                pictureList.add(fileBean);
            }
            position = 0;
        } else {
            // With no picturePosition extra the index is -1. imageUrl is only filled when the
            // index is below the list size.
            position = getIntent().getIntExtra("picturePosition", -1);
            pictureList = (List<FileBean>) getIntent().getSerializableExtra("pictureList");
            if (pictureList != null && position < pictureList.size()) {
                imageUrl = pictureList.get(position).getFilePath();
            }

        }
        initPagerView();
    }


    @SuppressLint("SetTextI18n")
    private void initPagerView() {
        // A null or empty list closes the activity before any adapter is attached.
        if (pictureList != null && pictureList.size() > 0) {
            String imageName = pictureList.get(position).getFileName();
            if (imageName != null && !TextUtils.isEmpty(imageName)) {
                LogUtil.e("imageName--" + imageName);
                // The title is built from the file name's third "_" field, up to its first dot,
                // parsed as a long. For example, "a_b_1600000000000.jpg" gives 1600000000000. A
                // name without such a field, e.g. a picture copied in as "holiday.jpg", gets an
                // empty title.
                String[] names = imageName.split("_");
                String timeName = names.length > 2 ? names[2] : "";
                String time = timeName.split("\\.")[0];
                // Only an all-digit field is parsed. For "a_b_c.jpg" the field is "c", which fails
                // the regex, so the title is empty instead of throwing.
                String date = time.matches("\\d+") ? TimeUtil.TimeStampDateTime(Long.parseLong(time)) : "";
                numberTitle.setText(date);
            }
        } else {
            finish();
            return;
        }
        fragmentManager = getSupportFragmentManager();
        mPagerAdapter = new ImageVideoFragmentAdapter(fragmentManager, pictureList, false);
        viewPager.setAdapter((ImageVideoFragmentAdapter) mPagerAdapter);
        // The limit equals the list size, so every page's fragment stays alive while swiping.
        // Memory use grows with the number of pictures.
        viewPager.setOffscreenPageLimit(pictureList.size());
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the outer field is set explicitly. Delete
                // and share then act on the newly selected page.
                ImageViewActivity.this.position = position;
                imageUrl = pictureList.get(position).getFilePath();
                String imageName = pictureList.get(position).getFileName();
                if (imageName != null && !TextUtils.isEmpty(imageName)) {
                    String[] names = imageName.split("_");
                    String timeName = names.length > 2 ? names[2] : "";
                    String time = timeName.split("\\.")[0];
                    String date = time.matches("\\d+") ? TimeUtil.TimeStampDateTime(Long.parseLong(time)) : "";
                    numberTitle.setText(date);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }

    /**
     * Nothing changes and no message appears when the file at imageUrl is missing or File.delete
     * returns false. Only a successful delete updates the list, the pager and the title.
     */
    private void onDeleteImage() {
        File file = new File(imageUrl);
        LogUtil.e("pictureList11111----" + new Gson().toJson(pictureList));
        LogUtil.e("file.exists()--" + file.exists());
        if (file.exists()) {
            if (file.delete()) {
                ToastUtil.shortToast(this, getResources().getString(R.string.delete_success));
                // Posted before the removal, so the event's int message is the deleted item's
                // index in the list as it was.
                EventBusManager.post(new EventBusBean.Builder().id(3).intMsg(position).build());
                pictureList.remove(position);
                mPagerAdapter.notifyDataSetChanged();
                LogUtil.e("pictureList22222----" + new Gson().toJson(pictureList));
                // Deleting the last page steps back one. With 3 items and position 2, the size
                // drops to 2 and position becomes 1. Deleting index 0 of 3 keeps position 0, which
                // now shows the former second item.
                if (position == pictureList.size()) {
                    if (position != 0) {
                        position--;
                    }
                }
                // Closes the screen once the last picture is gone, before any lookup into the
                // empty list.
                if (pictureList.size() == 0) {
                    finish();
                    return;
                }
                imageUrl = pictureList.get(position).getFilePath();
                String imageName = pictureList.get(position).getFileName();
                if (imageName != null && !TextUtils.isEmpty(imageName)) {
                    String[] names = imageName.split("_");
                    String timeName = names.length > 2 ? names[2] : "";
                    String time = timeName.split("\\.")[0];
                    String date = time.matches("\\d+") ? TimeUtil.TimeStampDateTime(Long.parseLong(time)) : "";
                    numberTitle.setText(date);
                }
                // Notified again after position has been settled, then the pager is moved to that
                // page.
                mPagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        }
    }

    /**
     * The platform is only set when non-null. The image is always the file at imageUrl.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setImagePath(imageUrl);
        oks.show(MobSDK.getContext());
    }
}
