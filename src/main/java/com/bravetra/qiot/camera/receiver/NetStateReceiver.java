/*
 * On each broadcast, reads the current network state through NetUtil and passes it to the listener
 * only when it differs from the last state passed. That last state starts as null, so any non-null
 * first reading is reported.
 */
package com.bravetra.qiot.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aliyun.iot.demo.ipcview.utils.NetWorkChangeListener;
import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;
import com.bravetra.qiot.camera.utils.NetUtil;

/**
 * 获取网络状态
 */
public class NetStateReceiver extends BroadcastReceiver {
    public NetworkStateEnum currentNetworkState;
    public NetWorkChangeListener netWorkChangeListener;

    public NetStateReceiver(NetWorkChangeListener listener) {
        this.netWorkChangeListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStateEnum receivedNetState = NetUtil.getCurrentNetworkState(context);
        if(netWorkChangeListener==null){
            return;
        }
        if (currentNetworkState != receivedNetState) {
            netWorkChangeListener.stateChanged(receivedNetState);
            // The state is recorded only after the listener returns, so a listener that throws
            // leaves the old state in place and the next broadcast reports again.
            currentNetworkState = receivedNetState;
        }
    }

}
