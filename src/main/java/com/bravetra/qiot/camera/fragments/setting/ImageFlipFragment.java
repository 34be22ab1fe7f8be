/*
 * Lets the user pick the camera's image flip state from two rows and writes the picked index to
 * the device. initView creates the row list, the adapter and the RecyclerView. initData builds the
 * two rows from the first two entries of a string array, pairs each with an icon, and highlights
 * the state stored in IPCSettingStore. A tap records the row index in mSelectedIndex via updateUI,
 * shows a loading dialog and saves that index under the image flip key; the callback closes the
 * dialog and pops the page only on success. initView must run before initListener and initData,
 * because both use the adapter and the list it creates.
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
import com.bravetra.qiot.camera.adapter.ImageFlipAdapter;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ImageFlipBean;
import com.bravetra.qiot.camera.bean.SettingOptionItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings page for the image flip state, with two rows (normal and flipped), each with its own
 * icon. A tap saves the choice and closes the page after the save reports success.
 */
public class ImageFlipFragment extends BaseSettingFragment {
    /**
     * Selected row index, used directly as the flip state value: 0 is the row with the normal icon
     * and 1 is the row with the flip icon.
     */
    public int mSelectedIndex = 0;
    /**
     * Created in initView and shared with the adapter. initData appends to it without clearing it
     * first.
     */
    public List<SettingOptionItem> mData;
    public ImageFlipAdapter mImageFlipAdapter;
    public String[] mDataArray;
    public List<String> dataList;
    public String mTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_imageflip, container, false);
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
        mImageFlipAdapter = new ImageFlipAdapter(getContext(), mData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Each row supplies its own span size to the adapter's lookup, read by position from
        // mData.
        mImageFlipAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return mData.get(position).getSpanSize();
            }
        });

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mImageFlipAdapter);
    }

    @Override
    public void initListener() {
        mBackIV.setOnClickListener(v -> NavHostFragment.findNavController(ImageFlipFragment.this).popBackStack());
        // Taps on a row and taps on its child views take the same path: highlight, dialog, save.
        mImageFlipAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });

        mImageFlipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            updateUI(position);
            showLoadingDialog();
            saveData2Server(mSelectedIndex);
        });
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        if (mTitleTV != null) {
            mTitle = mBundle.getString("title");
            mTitleTV.setText(mTitle);
        }

        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "ImageFlipFragment--ipcBean:" + ipcBean);
        mDataArray = getContext().getResources().getStringArray(R.array.ImageFlipState);
        // The stored state is taken as the row index; for example, state 1 highlights the second
        // row.
        mSelectedIndex = ipcBean.getImageFlipState();
        // Rows are built only when the array has at least two entries. With fewer, the list stays
        // empty and every later save is skipped by the size check. Entries after the second are
        // never shown.
        if (mDataArray != null && mDataArray.length > 1) {
            dataList = Arrays.asList(mDataArray);
            // The rows are always added in this order, which keeps each row's index equal to its
            // flip state. The third argument is false for the first row and true for the second.
            mData.add(new SettingOptionItem(new ImageFlipBean(dataList.get(0), R.drawable.icon_imageflip_normal, false)));
            mData.add(new SettingOptionItem(new ImageFlipBean(dataList.get(1), R.drawable.icon_imageflip_flip, true)));
            mImageFlipAdapter.setDefPosition(mSelectedIndex);
        }
    }

    /**
     * The check uses position, while the value sent is mSelectedIndex. The listeners pass
     * mSelectedIndex, so both refer to the same row. With the two rows, 0 or 1 is sent and
     * anything larger is not.
     */
    public void saveData2Server(int position) {
        if (mData.size() > position) {
            saveData2Server(getString(R.string.image_flip_status_key), Integer.valueOf(mSelectedIndex));
        }
    }

    /**
     * mSelectedIndex is updated before the range check, so it keeps an out-of-range value while
     * the highlight stays unchanged.
     */
    public void updateUI(int position) {
        mSelectedIndex = position;
        if (mData.size() > mSelectedIndex) {
            mImageFlipAdapter.setDefPosition(mSelectedIndex);
        }
    }

    /**
     * The loading dialog is dismissed on any outcome; the page pops back only when the save
     * succeeds.
     */
    public void saveData2Server(String key, Object data) {
        // On failure the dialog closes but the page stays open, and no message is shown.
        saveData(key, data, 2000L, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, @Nullable Object o) {
                dismissLoadingDialog();
                if (b) {
                    NavHostFragment.findNavController(ImageFlipFragment.this).popBackStack();
                }
            }
        });
    }

    public static ImageFlipFragment newInstance() {
        ImageFlipFragment fragment = new ImageFlipFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
