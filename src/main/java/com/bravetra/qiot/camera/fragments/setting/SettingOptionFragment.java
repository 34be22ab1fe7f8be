/*
 * Shows a single-choice list for one camera setting and saves the chosen index to the device. The
 * setting is picked by comparing the "title" argument with seven localized setting titles. That
 * match decides which string array fills the rows and which IPCBean getter gives the highlighted
 * row. Tapping a row stores its position in mSelectedIndex, highlights it, shows the loading
 * dialog and sends the index under the matching property key. The save callback closes the dialog
 * and, on success, pops back. initData calls setDefPosition on the adapter created in initView, so
 * initView must run first.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.SettingOptionkAdapter;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.SettingOptionItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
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
 * 设置界面
 */
public class SettingOptionFragment extends BaseSettingFragment {
    /**
     * Selects which setting this screen edits; every branch in initData and saveData2Server
     * compares it by equals against the title fields below.
     */
    public String mTitle;
    public String mDayNightModeTitle;
    public String mImageFlipStatusTitle;
    public String mMotionDetionTitle;
    public String mAlarmFrequencyLevelTitle;
    public String mRecordTypeTitle;
    /**
     * Zero-based position in mDataArray; it is both the highlighted row and the value written to
     * the device.
     */
    public int mSelectedIndex;
    /**
     * One SettingOptionItem per entry of mDataArray. This is the list handed to the adapter's
     * constructor, and initData refills it in place rather than replacing it.
     */
    public List<SettingOptionItem> mData = new ArrayList<>();
    public SettingOptionkAdapter mSettingOptionkAdapter;
    public String[] mDataArray;
    public List<String> dataList;
    public String mStreamVideoQualityTitle;
    public String mSubStreamVideoQualityTitle;

    /**
     * The Bundle attached here is empty, so it carries no "title" entry.
     */
    public static SettingOptionFragment newInstance() {
        SettingOptionFragment settingOptionFragment = new SettingOptionFragment();

        Bundle args = new Bundle();
        settingOptionFragment.setArguments(args);

        return settingOptionFragment;
    }


    @Override
    public void initData() {
        try {

            // 当前的iotid
            initIotIDFromFragment();

            // mTitle is only read from the arguments when the title view exists.
            if (null != mTitleTV) {

                mTitle = mBundle.getString("title");
                mTitleTV.setText(mTitle);
            }

            // The title argument must equal one of these resource strings exactly, in the current
            // locale, for a branch below to match.
            mDayNightModeTitle = getString(R.string.night_vision_function);
            mImageFlipStatusTitle = getString(R.string.flip_the_picture);
            mMotionDetionTitle = getString(R.string.motion_detect_sensitivity_title);
            mAlarmFrequencyLevelTitle = getString(R.string.news_push_frequency);
            mStreamVideoQualityTitle = getString(R.string.stream_video_quality_title);
            mSubStreamVideoQualityTitle = getString(R.string.subStream_video_quality_title);
            mRecordTypeTitle = getString(R.string.record_type);

            // 获取当前的设备信息。
            IPCBean   ipcBean   = IPCSettingStore.getInstance().queryIPCBean(iotId);
            LogUtil.i("IPCSettingsCtrl", "SettingFragment--ipcBean:" + ipcBean);

            // 设置数据源

            if (mTitle.equals(mDayNightModeTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.DayNightMode);
                // 获取选中项，保存在ipcBean--daynightmode
                mSelectedIndex = ipcBean.getDayNightMode();

            } else if (mTitle.equals(mImageFlipStatusTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.ImageFlipState);
                mSelectedIndex = ipcBean.getImageFlipState();

            } else if (mTitle.equals(mMotionDetionTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.MotionDetectSensitivity);
                mSelectedIndex = ipcBean.getMotionDetectSensitivity();

            } else if (mTitle.equals(mAlarmFrequencyLevelTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.AlarmFrequencyLevel);
                mSelectedIndex = ipcBean.getAlarmFrequencyLevel();

            } else if (mTitle.equals(mStreamVideoQualityTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.StreamVideoQuality);
                mSelectedIndex = ipcBean.getStreamVideoQuality();

            } else if (mTitle.equals(mSubStreamVideoQualityTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.SubStreamVideoQuality);
                mSelectedIndex = ipcBean.getSubStreamVideoQuality();

            } else if (mTitle.equals(mRecordTypeTitle)) {

                mDataArray = getContext().getResources().getStringArray(R.array.RecordTypeValue);
                mSelectedIndex = ipcBean.getRecordType();

            }

            // For example, a three-entry array gives three rows. A stored index of 1 then
            // highlights the second row.
            if (null != mDataArray) {
                dataList = Arrays.asList(mDataArray);
                mData.clear();
                int size = dataList.size();
                for (int position = 0; position < size; position++) {

                    mData.add(new SettingOptionItem(dataList.get(position)));
                }

                mSettingOptionkAdapter.setDefPosition(mSelectedIndex);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

        // Row taps and child-view taps run the same sequence: record and highlight the position,
        // show the dialog, then send it.
        mSettingOptionkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                updateUI(position);
                showLoadingDialog();
                saveData2Server(mSelectedIndex);
            }
        });

        mSettingOptionkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                updateUI(position);
                showLoadingDialog();
                saveData2Server(mSelectedIndex);

            }
        });

        // Going back discards nothing and saves nothing, because a value is only sent when a row
        // is tapped.
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavHostFragment.findNavController(SettingOptionFragment.this).popBackStack();
            }
        });
    }

    @Override
    public void initView(View view) {
        mBackIV = view.findViewById(R.id.iv_back);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mTitleTV = view.findViewById(R.id.tv_title);

        // The adapter starts with the empty mData; the rows appear once initData fills that list.
        mSettingOptionkAdapter = new SettingOptionkAdapter(getContext(), mData);
        LinearLayoutManager    layoutManager           = new LinearLayoutManager(getContext());

        // The span of each position comes from its SettingOptionItem, looked up by index in mData.
        mSettingOptionkAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return mData.get(position).getSpanSize();
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        // Rows are separated by the divider_alarm drawable, with 15dp converted to pixels for the
        // decoration.
        mRecyclerView.addItemDecoration(new CustomDecoration(getContext(), RecyclerView.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(), 15f)));
        mRecyclerView.setAdapter(mSettingOptionkAdapter);

        // Shown by each row tap and dismissed in the save callback.
        loadingDialog = new BaseLoadingDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_setting_option, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * position is only checked against the row count. The value sent is mSelectedIndex, which
     * updateUI has just set to the same position.
     */
    public void saveData2Server(int position) {

        // 获取当前选中的item
        if (mData.size() > position) {

            // 在这里保存到服务器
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
                saveData2Server(getString(R.string.subStream_video_quality_key), mSelectedIndex);
            } else if (mTitle.equals(mSubStreamVideoQualityTitle)) {
                saveData2Server(getString(R.string.subStream_video_quality_key), mSelectedIndex);
            } else if (mTitle.equals(mRecordTypeTitle)) {
                saveData2Server(getString(R.string.record_type_key), mSelectedIndex);
            }


        }
    }

    /**
     * mSelectedIndex is stored even when out of range, but the adapter is only told about
     * positions that have a row.
     */
    public void updateUI(int position) {

        // 记录选中项，供保存到服务器使用
        mSelectedIndex = position;
        if (mData.size() > position) {
            mSettingOptionkAdapter.setDefPosition(position);
        }
    }

    /**
     * The callback dismisses the dialog. It leaves the screen on success and reports the failure otherwise.
     */
    public void saveData2Server(String key, Object value) {

        // The property key is a string resource and the index is passed as the value; 2000 is
        // forwarded unchanged to saveData.
        saveData(key, value, 2000, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {

                dismissLoadingDialog();

                if (!success) {
                    ToastUtil.showShortToast(getContext(), R.string.update_failure);
                    return;
                }

                // Leaving only on success keeps the list open after a failure, so the user can
                // pick again.
                NavHostFragment.findNavController(SettingOptionFragment.this).popBackStack();

            }
        });
    }
}
