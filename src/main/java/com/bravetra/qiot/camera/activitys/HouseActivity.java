/*
 * Hosts a TabHouseFragment for the one device passed in the intent, and closes itself on a
 * matching event-bus notice. The device bean is read once in onCreate and handed to the fragment
 * before it is attached. onEventBus later compares that device's iotId with each event's message.
 */
package com.bravetra.qiot.camera.activitys;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.fragments.TabHouseFragment;
import com.dortano.common.eventbus.EventBusBean;

/**
 * 功能描述：房间Activity
 */
public class HouseActivity extends BaseLanguageActivity {

    public DeviceListAiBean mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
        mDeviceInfo = (DeviceListAiBean) getIntent().getSerializableExtra("DeviceInfo");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        TabHouseFragment fragment = new TabHouseFragment();
        // The fragment is built here without arguments, so the device has to be set before the
        // transaction commits.
        fragment.setDeviceInfo(mDeviceInfo);
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // instead of throwing IllegalStateException.
        fragmentTransaction.replace(R.id.layout_content, fragment, TabHouseFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onEventBus(EventBusBean eventBean) {
        super.onEventBus(eventBean);
        // Events are ignored while the screen is not resumed. The device check below calls
        // getIotId without a null check, so it relies on the intent having carried DeviceInfo.
        if (eventBean != null && resumed) {
            //事件20且属于当前设备、intMsg为0时关闭当前页
            if(eventBean.getId() == 20) {
                if (!mDeviceInfo.getIotId().equals(eventBean.getMsg())) {
                    return;
                }
                if (eventBean.getIntMsg() == 0) {
                    finish();
                }
            }
        }
    }
}
