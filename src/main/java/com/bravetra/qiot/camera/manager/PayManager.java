package com.bravetra.qiot.camera.manager;

import com.bravetra.qiot.camera.bean.WXPayBean;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Singleton for the WeChat Pay step. Alipay (PayTask.payV2) and PayPal (PayPalWebActivity) are
 * started by the pay screens themselves, so only WeChat goes through here.
 */
public class PayManager {

    public static final String TAG = "PayManager";
    public static volatile PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hands the server's prepay answer to WeChat (the open SDK). WeChat answers through the app's
     * callback activity (com.aliyun.iot.demo.wxapi.WXPayEntryActivity), which posts the pay result
     * as EventBus id 11. wxPayBean may be null: then nothing is sent.
     */
    public void payToWx(WXPayBean wxPayBean) {
        if (wxPayBean == null) {
            LogUtil.e(TAG, "payToWx: no pay parameters");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = wxPayBean.getPackageValue();
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        WXAPIFactory.createWXAPI(QCYApplication.getContext(), wxPayBean.getAppid()).sendReq(req);
    }
}
