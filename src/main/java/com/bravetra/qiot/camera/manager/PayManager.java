package com.bravetra.qiot.camera.manager;

import com.bravetra.qiot.camera.bean.WXPayBean;
import com.bravetra.qiot.camera.utils.LogUtil;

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
     * The WeChat open SDK is not part of this build, so no WeChat payment can be started. The
     * request is only logged and no pay result (EventBus id 11) is posted, so the order stays
     * unpaid. wxPayBean may be null.
     */
    public void payToWx(WXPayBean wxPayBean) {
        if (wxPayBean == null) {
            LogUtil.e(TAG, "payToWx: no pay parameters");
            return;
        }
        LogUtil.e(TAG, "payToWx: WeChat Pay is not available, prepayid=" + wxPayBean.getPrepayid());
    }
}
