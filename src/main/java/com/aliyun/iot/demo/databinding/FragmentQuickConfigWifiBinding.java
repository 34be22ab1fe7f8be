/*
 * Wraps the fragment_quick_config_wifi layout: a LinearLayout root and eleven child views, among
 * them two XEditText fields, a RelativeLayout and a plain View. The inflate overloads create the
 * tree and hand it to bind. bind finds every child by id in field order and passes all of them,
 * plus the root, to the constructor. Each field is final and set once, so a view later swapped
 * into the hierarchy is not reflected here.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.xw.repo.XEditText;

public final class FragmentQuickConfigWifiBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView closeImage;

    /**
     * Declared as View rather than a widget type, so any view placed under et_line passes bind
     * without a cast failure.
     */
    @NonNull
    public final View etLine;

    @NonNull
    public final XEditText etName;

    @NonNull
    public final XEditText etPwd;

    @NonNull
    public final TextView openWifi;

    @NonNull
    public final ImageView selectWifiHistory;

    @NonNull
    public final TextView tvAddDeviceWifiTip;

    @NonNull
    public final TextView tvConnectTip;

    @NonNull
    public final TextView tvSwitchNetwork;

    @NonNull
    public final RelativeLayout wifiTipLayout;

    public FragmentQuickConfigWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                           @NonNull ImageView closeImage, @NonNull View etLine,
                                           @NonNull XEditText etName, @NonNull XEditText etPwd,
                                           @NonNull TextView openWifi, @NonNull ImageView selectWifiHistory,
                                           @NonNull TextView tvAddDeviceWifiTip, @NonNull TextView tvConnectTip,
                                           @NonNull TextView tvSwitchNetwork, @NonNull RelativeLayout wifiTipLayout) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.closeImage = closeImage;
        this.etLine = etLine;
        this.etName = etName;
        this.etPwd = etPwd;
        this.openWifi = openWifi;
        this.selectWifiHistory = selectWifiHistory;
        this.tvAddDeviceWifiTip = tvAddDeviceWifiTip;
        this.tvConnectTip = tvConnectTip;
        this.tvSwitchNetwork = tvSwitchNetwork;
        this.wifiTipLayout = wifiTipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself for the views to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here. When attachToParent is true, the root is added
        // below with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quick_config_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickConfigWifiBinding bind(@NonNull View rootView) {
        // The exception names the field of the first view that is missing.
        int id;
        String missingId;
        // Lookups run in field order, and the first null ends the block. With all eleven found,
        // control reaches the return. With et_pwd absent, for example, the block exits after five
        // lookups and the exception text ends in etPwd.
        missingId: {
            id = R.id.btn_ok;
            missingId = "btnOk";
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.close_image;
            missingId = "closeImage";
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.et_line;
            missingId = "etLine";
            View etLine = rootView.findViewById(id);
            if (etLine == null) {
                break missingId;
            }

            id = R.id.et_name;
            missingId = "etName";
            // The assignment checks the found view against XEditText, so a plain EditText under
            // et_name throws ClassCastException rather than being reported as missing.
            XEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            missingId = "etPwd";
            XEditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.open_wifi;
            missingId = "openWifi";
            TextView openWifi = rootView.findViewById(id);
            if (openWifi == null) {
                break missingId;
            }

            id = R.id.select_wifi_history;
            missingId = "selectWifiHistory";
            ImageView selectWifiHistory = rootView.findViewById(id);
            if (selectWifiHistory == null) {
                break missingId;
            }

            id = R.id.tv_add_device_wifi_tip;
            missingId = "tvAddDeviceWifiTip";
            TextView tvAddDeviceWifiTip = rootView.findViewById(id);
            if (tvAddDeviceWifiTip == null) {
                break missingId;
            }

            id = R.id.tv_connect_tip;
            missingId = "tvConnectTip";
            TextView tvConnectTip = rootView.findViewById(id);
            if (tvConnectTip == null) {
                break missingId;
            }

            id = R.id.tv_switch_network;
            missingId = "tvSwitchNetwork";
            TextView tvSwitchNetwork = rootView.findViewById(id);
            if (tvSwitchNetwork == null) {
                break missingId;
            }

            id = R.id.wifi_tip_layout;
            missingId = "wifiTipLayout";
            RelativeLayout wifiTipLayout = rootView.findViewById(id);
            if (wifiTipLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose top element is another type fails
            // here with ClassCastException, but only after all child lookups have succeeded.
            return new FragmentQuickConfigWifiBinding((LinearLayout) rootView, btnOk, closeImage, etLine,
                    etName, etPwd, openWifi, selectWifiHistory, tvAddDeviceWifiTip, tvConnectTip,
                    tvSwitchNetwork, wifiTipLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
