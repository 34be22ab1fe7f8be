/*
 * Fills a read-only device information page from several sources and lets the user copy the device
 * name or open the time zone picker. Product name, model, device name and picture come from
 * mDeviceInfo. The connected region comes from UserManager, the MAC and IP addresses from
 * IPCSettingStore, and the time zone text from IPCSettingManager using the stored IPCBean.
 * initView looks up the views, initListener wires the two taps, and initData sets the title and
 * calls updateUI, so the views must be found before either of the other two runs.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.ToastUtil;

public class InformationFragment extends BaseSettingFragment {

    /**
     * Shows the region string from UserManager rather than a value looked up by iotId.
     */
    public TextView connectedNodelTv;
    public TextView nickNameTv;
    public TextView mTimeZoneTv;
    public TextView ipcModelTv;
    public TextView deviceNameTv;
    public TextView macAddressTv;
    public TextView ipAddressTv;
    /**
     * Gets the remote picture when the device info has one; otherwise it shows a bundled image
     * chosen by model.
     */
    public ImageView productIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.device_information);
        }
        updateUI();
    }

    @Override
    public void initView(View view) {
        mBackIV = view.findViewById(R.id.iv_back);
        mTitleTV = view.findViewById(R.id.tv_title);
        nickNameTv = view.findViewById(R.id.tv_ipc_name);
        ipcModelTv = view.findViewById(R.id.tv_ipc_model);
        connectedNodelTv = view.findViewById(R.id.tv_connected_node);
        mTimeZoneTv = view.findViewById(R.id.tv_device_timezone);
        deviceNameTv = view.findViewById(R.id.tv_device_id);
        productIv = view.findViewById(R.id.product_image);
        macAddressTv = view.findViewById(R.id.tv_mac_address);
        ipAddressTv = view.findViewById(R.id.tv_ip_address);
    }

    @Override
    public void initListener() {
        initBackEvent();
        deviceNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is copied into a local before the null check. When no device info is
                // loaded, the tap does nothing: no copy and no toast.
                QCYDeviceInfoBean deviceInfo = mDeviceInfo;
                if (deviceInfo != null) {
                    String deviceName = deviceInfo.getDeviceName();
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // "clip" is only the label of the clip; the copied text is the device name.
                    ClipData clip = ClipData.newPlainText("clip", deviceName);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showLongToast(getActivity(), R.string.copy_successfully);
                }
            }
        });
        // The device's time zone opens the time zone picker for this device.
        mTimeZoneTv.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.timeZoneFragment, mBundle));
    }

    public void updateUI() {
        // Nothing is written when mDeviceInfo is null, so every view keeps its layout text. That
        // includes the addresses, region and time zone, which do not come from mDeviceInfo.
        if (mDeviceInfo != null) {
            nickNameTv.setText(mDeviceInfo.getProductNameQ());
            ipcModelTv.setText(mDeviceInfo.getProductModel());
            deviceNameTv.setText(mDeviceInfo.getDeviceName());
            // A non-null picture reference is loaded by Glide into productIv; otherwise the model
            // string decides between two bundled images.
            if (mDeviceInfo.getPictureInfoImage() != null) {
                Glide.with(getContext()).load(mDeviceInfo.getPictureInfoImage()).into(productIv);
            } else {
                // Only the exact string "CC1A" picks the cc1a image. Any other model, including a
                // lowercase one, falls back to cp1.
                if (mDeviceInfo.getProductModel().equals("CC1A")) {
                    productIv.setImageResource(R.mipmap.cc1a);
                } else {
                    productIv.setImageResource(R.mipmap.cp1);
                }
            }
            String regionFromIoTSmart = UserManager.getInstance().getRegionFromIoTSmart();
            connectedNodelTv.setText(regionFromIoTSmart);

            // Both addresses are looked up by iotId, which initData sets through
            // initIotIDFromFragment before calling updateUI.
            String macAddress = IPCSettingStore.getInstance().getMacAddress(iotId);
            String ipAddress = IPCSettingStore.getInstance().getIPAddress(iotId);
            macAddressTv.setText(macAddress);
            ipAddressTv.setText(ipAddress);

            IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
            // The displayed time zone text is derived from the IPCBean stored for this iotId.
            String timezone = IPCSettingManager.getInstance().getDeviceTimeZone(getContext(), ipcBean);
            mTimeZoneTv.setText(timezone);
        }
    }

    /**
     * Arguments start as an empty Bundle, so the title and iotId have to come from whatever
     * arguments the base class reads.
     */
    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

}
