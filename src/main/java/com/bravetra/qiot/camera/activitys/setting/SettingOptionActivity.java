/*
 * Lists the options of one camera setting, checks the option matching the current value, and
 * writes a new choice to the device through the base saveData call. initView builds the list and
 * the adapter. initData reads the device id and the title from the intent, picks the option array
 * and the current index from the IPCBean stored for that device, and fills the list. A tap moves
 * the check with updateUI, shows the loading dialog and calls the int saveData2Server overload,
 * which maps the title to a property key and passes it to the String overload.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.SettingOptionkAdapter;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.SettingOptionItem;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Single-choice list for one camera setting. The title passed in the intent chooses both the
 * options and the property key. Picking an option saves it and closes the screen on success.
 */
public class SettingOptionActivity extends BaseSettingActivity {
    public List<String> dataList;
    /**
     * 数据内容
     */
    public List<SettingOptionItem> mData = new ArrayList<>();
    public SettingOptionkAdapter mSettingOptionkAdapter;
    /**
     * Index of the checked option, loaded from the stored setting value, so that value must equal
     * the option's position. Example: a stored day-night mode of 1 checks the second DayNightMode
     * entry.
     */
    public int mSelectedIndex;
    /**
     * Option labels for the matched title; stays null when the title matches none of the six,
     * which leaves the list empty.
     */
    public String[] mDataArray;

    public ImageView mBackIV;
    public RecyclerView mRecyclerView;
    public TextView mTitleTV;

    /**
     * Localized titles compared with the intent title to pick both the option array and the
     * property key.
     */
    public String mDayNightModeTitle;
    public String mImageFlipStatusTitle;
    public String mMotionDetionTitle;
    public String mAlarmFrequencyLevelTitle;
    public String mStreamVideoQualityTitle;
    public String mSubStreamVideoQualityTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_option;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            iotId = intent.getStringExtra("iotId");
            isPTZCamera = intent.getBooleanExtra("isPTZCamera", false);
            mTitle = intent.getStringExtra("title");
            if (null != mTitleTV) {
                mTitleTV.setText(mTitle);
            }
        }
        mDayNightModeTitle = getString(R.string.night_vision_function);
        mImageFlipStatusTitle = getString(R.string.flip_the_picture);
        mMotionDetionTitle = getString(R.string.motion_detect_sensitivity_title);
        mAlarmFrequencyLevelTitle = getString(R.string.news_push_frequency);
        mStreamVideoQualityTitle = getString(R.string.stream_video_quality_title);
        mSubStreamVideoQualityTitle = getString(R.string.subStream_video_quality_title);

        IPCSettingStore ipcSettingStore = IPCSettingStore.getInstance();
        IPCBean ipcBean = ipcSettingStore.queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "SettingFragment--ipcBean:" + ipcBean);
        // A null mTitle throws here, so the intent must carry a title.
        if (mTitle.equals(mDayNightModeTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.DayNightMode);
            this.mSelectedIndex = ipcBean.getDayNightMode();

        } else if (mTitle.equals(mImageFlipStatusTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.ImageFlipState);
            this.mSelectedIndex = ipcBean.getImageFlipState();

        } else if (mTitle.equals(mMotionDetionTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.MotionDetectSensitivity);
            this.mSelectedIndex = ipcBean.getMotionDetectSensitivity();

        }else if (mTitle.equals(mAlarmFrequencyLevelTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.AlarmFrequencyLevel);
            this.mSelectedIndex = ipcBean.getAlarmFrequencyLevel();
        }else if (mTitle.equals(mStreamVideoQualityTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.StreamVideoQuality);
            this.mSelectedIndex = ipcBean.getStreamVideoQuality();
        }else if (mTitle.equals(mSubStreamVideoQualityTitle)) {
            this.mDataArray = getContext().getResources().getStringArray(R.array.SubStreamVideoQuality);
            this.mSelectedIndex = ipcBean.getSubStreamVideoQuality();
        }

        // Refills mData with one item per label and marks mSelectedIndex as checked in the
        // adapter.
        if (mDataArray != null) {
            dataList = Arrays.asList(mDataArray);
            mData.clear();
            for (String data : dataList) {
                mData.add(new SettingOptionItem(data));
            }
            mSettingOptionkAdapter.setDefPosition(mSelectedIndex);
        }
    }

    @Override
    public void initListener() {
        // Row taps and child taps behave the same way: the check moves first, then the loading
        // dialog stays up until the save callback dismisses it.
        mSettingOptionkAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });
        mSettingOptionkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });
        // 返回
        mBackIV.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.rv_list);
        mTitleTV = findViewById(R.id.tv_title);
        mSettingOptionkAdapter = new SettingOptionkAdapter(getContext(), mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mSettingOptionkAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                SettingOptionItem data = mData.get(position);
                return data.getSpanSize();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new CustomDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(),15)));
        mRecyclerView.setAdapter(mSettingOptionkAdapter);
        loadingDialog = new BaseLoadingDialog(getContext());
    }

    private Context getContext() {
        return this;
    }

    /**
     * Sends the chosen index under the property key that matches the title. The size check skips
     * indexes past the option list: with three options, index 2 is sent and index 3 is not. The
     * value sent is the field mSelectedIndex, which updateUI has just set to the same position.
     */
    public void saveData2Server(int selectedIndex) {
        if (mData.size() > selectedIndex) {
            if (mTitle.equals(mDayNightModeTitle)) {
                saveData2Server(getString(R.string.day_night_mode_key), mSelectedIndex);
            } else if (mTitle.equals(mImageFlipStatusTitle)) {
                saveData2Server(getString(R.string.image_flip_status_key), mSelectedIndex);
            } else if (mTitle.equals(mMotionDetionTitle)) {
                saveData2Server(getString(R.string.motion_detect_sensitivity_key), mSelectedIndex);
            } else if (mTitle.equals(mAlarmFrequencyLevelTitle)) {
                saveData2Server(getString(R.string.alarm_frequency_level_key), mSelectedIndex);
            } else if (mTitle.equals(mStreamVideoQualityTitle)) {
                saveData2Server(getString(R.string.stream_video_quality_key), mSelectedIndex);
            } else if (mTitle.equals(mSubStreamVideoQualityTitle)) {
                saveData2Server(getString( R.string.subStream_video_quality_key), mSelectedIndex);
            }
        }
    }

    /**
     * 更新勾选的状态
     *
     * @param position 位置信息
     */
    public void updateUI(int position) {
        // The field is set even when position is out of range; the adapter check moves only for a
        // valid row.
        mSelectedIndex = position;
        if (mData.size() > mSelectedIndex) {
            mSettingOptionkAdapter.setDefPosition(mSelectedIndex);
        }
    }

    /**
     * The screen closes only when the save succeeded; otherwise the failure is shown.
     */
    public void saveData2Server(String identifier, Object data) {
        // The loading dialog shown by the tap handler is dismissed first, whether or not the save
        // worked.
        saveData(identifier, data, 2000, new IPanelCallback() {
            @Override
            public void onComplete(boolean result, @Nullable Object value) {
                dismissLoadingDialog();
                if (!result) {
                    ToastUtil.showShortToast(SettingOptionActivity.this, R.string.update_failure);
                    return;
                }
                finish();
            }
        });
    }
}
