/*
 * Shows the camera's day/night mode choices as a one-column list and writes the tapped choice to
 * the device. initView builds the empty row list, the adapter and the RecyclerView. initData fills
 * the rows from a string array and highlights the mode stored in IPCSettingStore for this device.
 * A tap goes through updateUI, which records the row index in mSelectedIndex, and then to the save
 * methods, which send that index under the day/night key and pop the page on success. initListener
 * and initData both use objects that initView creates, so initView has to run first.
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

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.SettingOptionkAdapter;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.SettingOptionItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings page listing the day/night mode options. Tapping one saves it to the device and closes
 * the page once the save reports success.
 */
public class DayNightModeFragment extends BaseSettingFragment {
    /**
     * Row index that is highlighted and later sent to the device. The row position doubles as the
     * mode value, so a stored mode of 1 highlights the second row and saves as 1.
     */
    public int mSelectedIndex = 0;
    /**
     * Backing list shared with the adapter. initView creates it empty and initData fills it in
     * place, so the adapter sees the rows without being replaced.
     */
    public List<SettingOptionItem> mData;
    public SettingOptionkAdapter mOptionAdapter;
    public String[] mDataArray;
    public List<String> dataList;
    public String mTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_daynightmode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        mBackIV = view.findViewById(R.id.iv_back);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mTitleTV = view.findViewById(R.id.tv_title);

        mData = new ArrayList<>();
        mOptionAdapter = new SettingOptionkAdapter(getContext(), mData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Each row reports its own span size through its SettingOptionItem, read by position from
        // mData.
        mOptionAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return mData.get(position).getSpanSize();
            }
        });

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Draws the divider drawable between rows. The 15dp value is converted to pixels for the
        // current screen density before it is passed.
        mRecyclerView.addItemDecoration(new CustomDecoration(getContext(), 1, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(), 15.0F)));
        mRecyclerView.setAdapter(mOptionAdapter);
    }

    @Override
    public void initListener() {
        mBackIV.setOnClickListener(v -> NavHostFragment.findNavController(DayNightModeFragment.this).popBackStack());
        // Taps on a row and taps on a row's child views run the same three steps: highlight, show
        // the dialog, then save. The dialog is closed in the save callback.
        mOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });

        mOptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        if (mTitleTV != null) {
            // mBundle is read only when the title view exists; the "title" entry comes from the
            // arguments of whoever navigated here.
            mTitle = mBundle.getString("title");
            mTitleTV.setText(mTitle);
        }

        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "ImageFlipFragment--ipcBean:" + ipcBean);
        mDataArray = getContext().getResources().getStringArray(R.array.DayNightMode2);
        // The stored mode is used as the row index with no range check here and is passed to
        // setDefPosition as it is.
        mSelectedIndex = ipcBean.getDayNightMode();
        if (mDataArray != null) {
            // The list is cleared before rows are added, so a repeat call to initData does not
            // duplicate them. Each array entry becomes one row, in array order.
            dataList = Arrays.asList(mDataArray);
            mData.clear();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                mData.add(new SettingOptionItem(dataList.get(i)));
            }
            mOptionAdapter.setDefPosition(mSelectedIndex);
        }
    }

    /**
     * The bound check uses position, but the value sent is mSelectedIndex. Both listeners pass
     * mSelectedIndex, so the two agree. For example, with three rows, index 2 is sent and index 3
     * sends nothing.
     */
    public void saveData2Server(int position) {
        if (mData.size() > position) {
            saveData2Server(getString(R.string.day_night_mode_key), Integer.valueOf(mSelectedIndex));
        }
    }

    /**
     * The index is stored even when it is out of range; only the highlight is skipped. A later
     * save checks the bound again.
     */
    public void updateUI(int position) {
        mSelectedIndex = position;
        if (mData.size() > mSelectedIndex) {
            mOptionAdapter.setDefPosition(mSelectedIndex);
        }
    }

    /**
     * The dialog closes either way. The page pops only when the save went through; otherwise the
     * user is told and stays on the page.
     */
    public void saveData2Server(String key, Object data) {
        // The result arrives through IPanelCallback: b reports whether the save succeeded, and o
        // is not read.
        saveData(key, data, 2000L, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, @Nullable Object o) {
                dismissLoadingDialog();
                if (!b) {
                    ToastUtil.showShortToast(getContext(), R.string.update_failure);
                    return;
                }
                NavHostFragment.findNavController(DayNightModeFragment.this).popBackStack();
            }
        });
    }

    public static DayNightModeFragment newInstance() {
        DayNightModeFragment fragment = new DayNightModeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
