/*
 * Fetches video detail records for one device through MainRetrofitUtils and forwards the list or
 * the error to a single VideoDetailListener. The listener must be set with setVideoDetailListener
 * before the asynchronous response arrives, or the result is dropped.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.VideoDetailBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.List;

public class HomeModel {

    private NetworkCallBack.VideoDetailListener videoDetailListener;


    /**
     * The listener is read when the response arrives, and a null listener silently discards both
     * success and error.
     */
    public void getVideoDetails(String iotId){
        MainRetrofitUtils.getMainRetrofitUtils().getVideoDetails(iotId, new AbstractSimpleCallBack<List<VideoDetailBean>>() {
            @Override
            public void onError(Throwable t) {
                if (videoDetailListener!=null){
                    videoDetailListener.onVideoDetailError(t);
                }
            }

            @Override
            public void onNext(List<VideoDetailBean> videoDetailBeans) {
                if (videoDetailListener!=null){
                    videoDetailListener.onVideoDetailSuccess(videoDetailBeans);
                }
            }
        });
    }

    public void setVideoDetailListener(NetworkCallBack.VideoDetailListener videoDetailListener) {
        this.videoDetailListener = videoDetailListener;
    }
}
