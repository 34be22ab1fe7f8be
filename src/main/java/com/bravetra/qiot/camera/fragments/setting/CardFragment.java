/*
 * Shows storage card settings for one device: status, total and remaining capacity, and, for a
 * single product key, a record switch and record type. updateUI rebuilds mData from the IPCBean
 * that IPCSettingStore holds for iotId and hands it to the adapter set up through initBaseView.
 * Tapping the record-type row navigates to the record-type screen, and toggling the record switch
 * saves its value. The format label asks IPCSettingManager to format storage and then rebuilds the
 * list. initData resolves iotId before calling updateUI, which depends on it.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CardFragment extends BaseSettingFragment {
    public List<MultipleItem> mData;
    public TextView mStorageFormatTv;

    public CardFragment() {
    }

    public static CardFragment newInstance() {
        CardFragment card = new CardFragment();
        // An empty arguments bundle means getArguments() returns a non-null Bundle.
        Bundle args = new Bundle();
        card.setArguments(args);
        return card;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_card, container, false);
        return view;
    }

    @Override
    public void initView(View view) {
        // The same list instance goes to initBaseView and is later refilled by updateUI, so the
        // adapter and getKey work on one list.
        mData = new ArrayList<>();
        initBaseView(view, mData);
        mStorageFormatTv = view.findViewById(R.id.tv_storage_format);
    }

    @Override
    public void initListener() {
        mMultipleItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Rows are matched by their localized title, so the record_type string decides
                // which row navigates. Exceptions from the lookup or the navigation are printed,
                // not propagated.
                String title = getKey(mData, position);
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals(getResString(R.string.record_type))) {
                        // The title reaches the destination of action_card_to_recordtype inside
                        // the inherited mBundle.
                        mBundle.putString("title", title);
                        NavHostFragment.findNavController(CardFragment.this).navigate(R.id.action_card_to_recordtype, mBundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mMultipleItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Runs for child views such as the switch. The checked state is read first, and only
            // the record-switch row saves it, as a Boolean under the record_switch_key string.
            boolean checkSwitch = getSwitchValue(view, position);
            String title = getKey(mData, position);
            if (!TextUtils.isEmpty(title)) {
                if (title.equals(getString(R.string.record_switch))) {
                    saveData(getString(R.string.record_switch_key), Boolean.valueOf(checkSwitch));
                }
            }
        });
        mStorageFormatTv.setOnClickListener(v -> {
            showStorageFormatDialog();
        });
    }

    private void showStorageFormatDialog() {
        // Without an attached activity, nothing is sent and the list is not refreshed.
        if (mActivity != null) {
            IPCSettingManager.getInstance().formatStorage(mActivity, iotId, new IPanelCallback() {
                @Override
                public void onComplete(boolean b, @Nullable Object o) {
                    // Refreshes whatever the first argument reports, so a failed format still
                    // redraws from the stored IPCBean.
                    updateUI();
                }
            });
        }
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        TextView titleTV = mTitleTV;
        if (null != titleTV) {
            titleTV.setText(R.string.card_title);
        }
        // Needs the iotId set by initIotIDFromFragment, because updateUI queries the store with
        // it.
        updateUI();
    }

    public void updateUI() {
        String productKey;
        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        int storageStatus = ipcBean.getStorageStatus();
        String storageStatusMsg = IPCSettingManager.getInstance().getStorageStatusMsg(getActivity(), storageStatus);
        // Each capacity is cast to int and labeled with " MB", so a value of 512 becomes "512 MB".
        int storageTotalCapacity = (int) ipcBean.getStorageTotalCapacity();
        String storageTotalCapacityMsg = storageTotalCapacity + " MB";
        int storageRemainCapacity = (int) ipcBean.getStorageRemainCapacity();
        String storageRemainCapacityMsg = storageRemainCapacity + " MB";
        LogUtil.i("IPCSettingsCtrl", "iotId:" + iotId + "--storageStatusMsg:" + storageStatusMsg + "--storageTotalCapacity:" + storageTotalCapacityMsg + "--storageRemainCapacity:" + storageRemainCapacityMsg);
        // Cleared and rebuilt on every call so that repeated refreshes do not duplicate rows.
        mData.clear();
        // The record switch is only offered for this product key
        if (mDeviceInfo != null) {
            productKey = mDeviceInfo.getProductKey();
            LogUtil.i("IPCSettingsCtrl", "iotId:" + iotId + "--productKey:" + productKey);
            if (!TextUtils.isEmpty(productKey)) {
                if (productKey.equals("a1Robo4Ive0")) {
                    boolean recordSwitch = ipcBean.getRecordSwitch();
                    int recordType = ipcBean.getRecordType();
                    LogUtil.i("IPCSettingsCtrl", "recordSwitch:" + recordSwitch + "--recordType:" + recordType);
                    mData.add(new MultipleItem(new ItemSwitch(getResString(R.string.record_switch), recordSwitch)));
                    // recordType is used directly as an index into RecordTypeValue, so it must lie
                    // between 0 and that array's length minus one, or this line throws.
                    mData.add(new MultipleItem(7, new ItemMessage(getResString(R.string.record_type), getResources().getStringArray(R.array.RecordTypeValue)[recordType])));
                }
            }
        }
        // The three storage rows are always added last, after any record rows.
        mData.add(new MultipleItem(8, new ItemMessage(getString(R.string.storage_status_title), storageStatusMsg)));
        mData.add(new MultipleItem(8, new ItemMessage(getString(R.string.storage_total_capacity_title), storageTotalCapacityMsg)));
        mData.add(new MultipleItem(8, new ItemMessage(getString(R.string.storage_remaining_capacity_title), storageRemainCapacityMsg)));
        if (mMultipleItemAdapter != null) {
            // Skipped when the adapter does not exist yet; mData still holds the rebuilt rows.
            mMultipleItemAdapter.setList(mData);
        }
    }
}
