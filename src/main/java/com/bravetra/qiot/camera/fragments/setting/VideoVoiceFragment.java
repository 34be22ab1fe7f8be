/*
 * Shows a camera's picture and video settings as a five-row list and routes taps on those rows. On
 * every resume, updateUI reads the device's stored IPCBean by iotId, turns its numeric settings
 * into labels from string-array resources and rebuilds mData, the list the adapter displays.
 * Tapping a value row opens a further settings screen through the navigation controller, passing
 * the row title in mBundle. Flipping the watermark switch saves the new state at once. initView
 * must have created mData before updateUI runs, since updateUI clears it without a null check.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoVoiceFragment extends BaseSettingFragment {
    /**
     * Rows in display order: 0 main stream quality, 1 sub stream quality, 2 time watermark switch,
     * 3 picture flip, 4 night vision; click positions index straight into this list.
     */
    public List<MultipleItem> mData;
    /**
     * Each label array is indexed by the stored setting value and is reloaded from resources on
     * every updateUI call.
     */
    public String[] mDayNightModeArray;
    public String[] mImageFlipStateArray;
    public String[] mStreamVideoQualityArray;
    public String[] mSubStreamVideoQualityArray;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qcy_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Rebuilding here rather than once in initView means the rows show whatever the store
        // holds each time the screen comes back into view, for example after returning from a
        // child screen.
        super.onResume();
        LogUtil.i("IPCSettingsCtrl", "VideoVoiceFragment--onResume");
        updateUI();
    }

    @Override
    public void initListener() {
        // Routing is chosen by the row's title text rather than its position, so reordering the
        // rows in updateUI does not change where a tap leads.
        mMultipleItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                logMSG("QCYVideoVoiceFragment--onItemClick: " + position);
                // Guards against a position that no longer exists in the list.
                if (null != mData && mData.size() > position) {
                    ItemMessage itemMessage = mData.get(position).getItemMessage();
                    // A row without an ItemMessage leaves key empty, so the tap does nothing.
                    String key = "";
                    if (itemMessage != null) {
                        key = itemMessage.getKey();
                    }
                    //时间水印
                    if (!TextUtils.isEmpty(key) && !key.equals(getResString(R.string.time_watermark))) {
                        LogUtil.i("IPCSettingsCtrl", "key:" + key);
                        // mBundle is reused across taps; the title is overwritten before each
                        // navigation, so the next screen gets the tapped row's title.
                        mBundle.putString("title", key);
                        if (key.equals(getResString(R.string.flip_the_picture))) {
                            NavHostFragment.findNavController(VideoVoiceFragment.this)
                                    .navigate(R.id.action_videovoice_to_imageflip, mBundle);
                        } else if (key.equals(getResString(R.string.night_vision_function))) {
                            NavHostFragment.findNavController(VideoVoiceFragment.this)
                                    .navigate(R.id.action_videovoice_to_daynight, mBundle);
                        } else {
                            // Every other titled row lands here; with the rows updateUI builds,
                            // that covers both stream quality rows, e.g. tapping position 1 sends
                            // the sub stream quality title to the day-night-mode destination.
                            NavHostFragment.findNavController(VideoVoiceFragment.this)
                                    .navigate(R.id.action_videovoice_to_daynightmode, mBundle);
                        }
                    }
                }
            }
        });
        mMultipleItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Switch state and row title come from base-class helpers; child-view taps on any
                // row other than the watermark row are ignored.
                boolean status = getSwitchValue(view, position);
                // Only the watermark switch is persisted, under the time-on-screen-display key,
                // right away instead of waiting for a separate save step.
                String key = getKey(mData, position);
                //时间水印
                if (!TextUtils.isEmpty(key) && key.equals(getResString(R.string.time_watermark))) {
                    //保存status
                    saveData(getString(R.string.time_onscreen_display_switch_key), status);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // updateUI later clears, refills and hands this same instance to the adapter on each call.
        mData = new ArrayList<>();
        initBaseView(view, mData);
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        // The null check keeps a missing title view from crashing setup.
        if (null != mTitleTV) {
            mTitleTV.setText(R.string.picture_setting);
        }
    }

    /**
     * Lets a host set the device id directly; it takes effect on the next updateUI, which queries
     * the store with it.
     */
    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void updateUI() {
        // query is used below without a null check, so the store must hold a bean for iotId when
        // this runs.
        IPCBean query = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.e("VideoVoiceFragment--iotId:" + iotId + "--ipcBean:" + new Gson().toJson(query));
        mDayNightModeArray = getContext().getResources().getStringArray(R.array.DayNightMode2);
        int dayNightMode = query.getDayNightMode();
        // A stored value past the end of its array falls back to the first label: if the array had
        // three entries, a stored 5 would show entry 0.
        if (dayNightMode >= mDayNightModeArray.length) {
            dayNightMode = 0;
        }
        mImageFlipStateArray = getContext().getResources().getStringArray(R.array.ImageFlipState);
        int imageFlipState = query.getImageFlipState();
        if (imageFlipState >= mImageFlipStateArray.length) {
            imageFlipState = 0;
        }
        mStreamVideoQualityArray = getContext().getResources().getStringArray(R.array.StreamVideoQuality);
        int streamVideoQuality = query.getStreamVideoQuality();
        if (streamVideoQuality >= mStreamVideoQualityArray.length) {
            streamVideoQuality = 0;
        }
        mSubStreamVideoQualityArray = getContext().getResources().getStringArray(R.array.SubStreamVideoQuality);
        int subStreamVideoQuality = query.getSubStreamVideoQuality();
        if (subStreamVideoQuality >= mSubStreamVideoQualityArray.length) {
            subStreamVideoQuality = 0;
        }
        boolean timeOnScreenDisplaySwitch = query.getTimeOnScreenDisplaySwitch();
        // Cleared before refilling so repeated resumes do not append duplicate rows.
        mData.clear();
        // A negative stored value passes the clamps above and throws here; the catch logs it and
        // the adapter receives only the rows added before the failure.
        try {
            mData.add(
                    new MultipleItem(
                            7,
                            new ItemMessage(getResString(R.string.stream_video_quality_title), mStreamVideoQualityArray[streamVideoQuality])));
            mData.add(new MultipleItem(
                    7,
                    new ItemMessage(getResString(R.string.subStream_video_quality_title), mSubStreamVideoQualityArray[subStreamVideoQuality])));
            // The watermark row is a switch item carrying the stored on/off state; its title is
            // the key both listeners compare against.
            mData.add(new MultipleItem(new ItemSwitch(getResString(R.string.time_watermark), timeOnScreenDisplaySwitch)));
            mData.add(new MultipleItem(7, new ItemMessage(getResString(R.string.flip_the_picture), mImageFlipStateArray[imageFlipState])));
            mData.add(new MultipleItem(7, new ItemMessage(getResString(R.string.night_vision_function), mDayNightModeArray[dayNightMode])));
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtil.e("IOException" + e.getMessage());
        }
        // Handing the rebuilt list to the adapter refreshes what the screen shows.
        mMultipleItemAdapter.setList(mData);
    }

    private void showStreamVideoQualityDialog() {
        if (null != mActivity){
            BottomMenu.show(mActivity, mActivity.getResources().getStringArray(R.array.StreamVideoQuality), new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    logMSG("definitionHighCB:" + index);
                    saveData(getString(R.string.stream_video_quality_key), index);
                }
            }).setCustomView(R.layout.layout_custom, new BottomMenu.OnBindView() {
                @Override
                public void onBind(BottomMenu dialog, View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.stream_video_quality_title);
                }
            });
        }
    }

    private void showSubStreamVideoQualityDialog() {
        if (null != mActivity){
            BottomMenu.show(mActivity, mActivity.getResources().getStringArray(R.array.SubStreamVideoQuality), new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    logMSG("showSubStreamVideoQualityDialog:" + index);
                    saveData(getString(R.string.subStream_video_quality_key), index);
                }
            }).setCustomView(R.layout.layout_custom, new BottomMenu.OnBindView() {
                @Override
                public void onBind(BottomMenu dialog, View v) {

                }
            });
        }
    }

    private void showImageFlipDialog() {
        if (null != mActivity){
            BottomMenu.show(mActivity, mActivity.getResources().getStringArray(R.array.ImageFlipState), new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    logMSG("showSubStreamVideoQualityDialog:" + index);
                    saveData(getString(R.string.image_flip_status_key), index);
                    MultipleItem multipleItem = mData.get(5);
                    ItemMessage itemMessage = multipleItem.getItemMessage();
                    String s = mImageFlipStateArray[index];
                    itemMessage.setValue(s);
                    mMultipleItemAdapter.notifyDataSetChanged();
                }
            }).setCustomView(R.layout.layout_custom, new BottomMenu.OnBindView() {
                @Override
                public void onBind(BottomMenu dialog, View v) {

                }
            });
        }
    }

    private void showDayNightModeDialog() {
        if (null != mActivity){
            BottomMenu.show(mActivity, mActivity.getResources().getStringArray(R.array.DayNightMode), new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    logMSG("showSubStreamVideoQualityDialog:" + index);
                    saveData(getString(R.string.day_night_mode_key), index);
                    MultipleItem multipleItem = mData.get(4);
                    ItemMessage itemMessage = multipleItem.getItemMessage();
                    String s = mDayNightModeArray[index];
                    itemMessage.setValue(s);
                    mMultipleItemAdapter.notifyDataSetChanged();
                }
            }).setCustomView(R.layout.layout_custom, new BottomMenu.OnBindView() {
                @Override
                public void onBind(BottomMenu dialog, View v) {

                }
            });
        }
    }

}
