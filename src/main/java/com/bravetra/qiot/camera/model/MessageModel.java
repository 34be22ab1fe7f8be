/*
 * Requests a device's event types and a page of messages, marks one message or all unread messages
 * as read through MainRetrofitUtils, and passes the results to listeners. Each method sends its
 * request with an anonymous AbstractSimpleCallBack that forwards success or error to one of three
 * listener fields, which the setters install. Marking a single message read reports to no listener
 * at all.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.DeviceEventTypeBean;
import com.bravetra.qiot.camera.bean.NoticeBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageModel {

    /**
     * Each callback checks its listener for null, so a result for a listener that was never set is
     * dropped.
     */
    private NetworkCallBack.ClickReadListener clickReadListener;
    private NetworkCallBack.GetDeviceEventTypeListener deviceEventTypeListener;
    private NetworkCallBack.GetMessageListListener getMessageListListener;

    /**
     * 获取设备所有事件类型
     */
    public void GetProductEventType(String iotId) {
        // The device's iotId is the only parameter. A success delivers the list exactly as parsed
        // from the response.
        Map<String, String> map = new HashMap<>();
        map.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().GetProductEventType(map, new AbstractSimpleCallBack<List<DeviceEventTypeBean>>() {
            @Override
            public void onNext(List<DeviceEventTypeBean> deviceEventTypeBeans) {
                if (deviceEventTypeListener != null) {
                    deviceEventTypeListener.onGetDeviceEventTypeSuccess(deviceEventTypeBeans);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (deviceEventTypeListener != null) {
                    deviceEventTypeListener.onGetDeviceEventTypeError(t);
                }
            }
        });
    }

    /**
     * 标记所有未读消息已读
     */
    public void clickUpdateRead() {
        // The request takes no arguments, and only the raw String reply is passed on.
        MainRetrofitUtils.getMainRetrofitUtils().clickUpdateRead(new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (clickReadListener != null) {
                    clickReadListener.onClickReadSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (clickReadListener != null) {
                    clickReadListener.onClickReadError(t);
                }
            }
        });
    }

    /**
     * 标记为已读，结果不做处理
     */
    public void updateRead(String message) {
        // Both overrides are empty, so success and failure are both silently discarded and no
        // listener is told. The message string is sent as given.
        MainRetrofitUtils.getMainRetrofitUtils().updateRead(message, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 获取消息列表
     * @param page 页数
     */
    public void getMessageList(int page) {
        // page is forwarded as is. No paging state is kept here, so the caller must track which
        // page to ask for next.
        MainRetrofitUtils.getMainRetrofitUtils().getMessageList(page, new AbstractSimpleCallBack<NoticeBean>() {
            @Override
            public void onNext(NoticeBean s) {
                if (getMessageListListener != null) {
                    getMessageListListener.onGetMessageListSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getMessageListListener != null) {
                    getMessageListListener.onGetMessageListError(t);
                }
            }
        });
    }

    /**
     * Each setter replaces the previous listener, and passing null stops delivery of that result
     * kind.
     */
    public void setClickReadListener(NetworkCallBack.ClickReadListener clickReadListener) {
        this.clickReadListener = clickReadListener;
    }

    public void setDeviceEventTypeListener(NetworkCallBack.GetDeviceEventTypeListener deviceEventTypeListener) {
        this.deviceEventTypeListener = deviceEventTypeListener;
    }

    public void setGetMessageListListener(NetworkCallBack.GetMessageListListener getMessageListListener) {
        this.getMessageListListener = getMessageListListener;
    }
}
