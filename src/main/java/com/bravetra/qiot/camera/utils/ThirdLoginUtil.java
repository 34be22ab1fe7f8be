/*
 * Runs a third-party sign-in through ShareSDK and passes the result to a LoginModel. thirdLogin()
 * stores the model in a static field, clears any saved authorization on the named platform, and
 * calls showUser, so the SDK authorizes and reports back through a listener. On success, the
 * WeChat and Facebook branches read the platform's stored account data as JSON, copy it with the
 * regid into a request bean, and hand that bean to mThirdLoginModel. Errors and cancellations only
 * show a toast.
 */
package com.bravetra.qiot.camera.utils;

import android.app.Activity;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.FacebookRequestBean;
import com.bravetra.qiot.camera.bean.PlatFaceBookBean;
import com.bravetra.qiot.camera.bean.PlatformWeChatBean;
import com.bravetra.qiot.camera.bean.WeChatRequestBean;
import com.bravetra.qiot.camera.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginUtil {
    /**
     * Set by thirdLogin() and read by the request methods, so those methods depend on thirdLogin()
     * having run first; a later thirdLogin() call replaces it.
     */
    public static LoginModel mThirdLoginModel;


    /**
     * 进行微信登录请求
     *
     * @param stringObjectHashMap stringObjectHashMap
     */
    public static void startWeChatLogin(Platform platform, HashMap stringObjectHashMap, String regid) {
        weChatRequest(platform, stringObjectHashMap, regid);
    }

    /**
     * 进行facebook登录请求
     */
    public static void facebookRequest(Platform platform, String regid) {
        // Account data the SDK saved for the platform after authorization, exported as JSON and
        // mapped onto the bean.
        PlatFaceBookBean facebookBean = new Gson().fromJson(platform.getDb().exportData(), PlatFaceBookBean.class);
        FacebookRequestBean requestBean = new FacebookRequestBean();
        requestBean.setAccessToken(facebookBean.getToken());
        // Email is sent empty and the area code is fixed at 86 rather than taken from the account
        // data.
        requestBean.setEmail("");
        requestBean.setGender(facebookBean.getGender());
        requestBean.setName(facebookBean.getNickname());
        requestBean.setProfilePictureUri(facebookBean.getIcon());
        requestBean.setAreaCode(86);
        requestBean.setId(facebookBean.getUserID());
        requestBean.setRegId(regid);
        mThirdLoginModel.onFacebookLogin(requestBean);
    }

    /**
     * 进行第三方登录
     *
     * @param activity       用于显示提示的页面
     * @param platfromString 第三方平台对应的字符串，使用平台的name属性
     */
    public static void thirdLogin(final Activity activity, final String platfromString, LoginModel thirdRegisterModel, String regid) {
        mThirdLoginModel = thirdRegisterModel;
        Platform plat = ShareSDK.getPlatform(platfromString);
        // Drops any cached authorization so the user is asked to sign in again.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, final int i, HashMap<String, Object> hashMap) {
                LogUtil.e("onComplete");
                LogUtil.e("hashMap" + new Gson().toJson(hashMap));
                // Sina Weibo and Twitter sign-ins complete without sending any request.
                if (platfromString.equals(Wechat.NAME)) {
                    startWeChatLogin(platform, hashMap, regid);
                } else if (platfromString.equals(SinaWeibo.NAME)) {

                } else if (platfromString.equals(Facebook.NAME)) {
                    startFacebookLogin(platform, regid);
                } else if (platfromString.equals(Twitter.NAME)) {

                }
            }


            @Override
            public void onError(Platform platform, final int i, Throwable throwable) {
                // The SDK may call back off the main thread, so the toast is posted to the UI
                // thread.
                activity.runOnUiThread(() -> ToastUtil.shortToast(activity, activity.getString(R.string.auth_failure)));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                activity.runOnUiThread(() -> ToastUtil.shortToast(activity, activity.getString(R.string.user_cancel)));

            }
        });
        // Starts authorization plus user-info retrieval; the outcome arrives in the listener set
        // above.
        plat.showUser(null);
    }

    /**
     * 进行微信登录请求
     *
     * @param stringObjectHashMap stringObjectHashMap
     */
    public static void weChatRequest(Platform platform, HashMap<String, Object> stringObjectHashMap, String regid) {
        // Country, token, ids, avatar and nickname come from the platform's stored data, not from
        // the callback map.
        PlatformWeChatBean platformWeChatBean = new Gson().fromJson(platform.getDb().exportData(), PlatformWeChatBean.class);
        WeChatRequestBean requestBean = new WeChatRequestBean();
        requestBean.setCountry(platformWeChatBean.getCountry());
        requestBean.setAccessToken(platformWeChatBean.getToken());
        requestBean.setOpenId(platformWeChatBean.getOpenid());
        requestBean.setUnionId(platformWeChatBean.getUnionid());
        requestBean.setWxUserHeadimgurl(platformWeChatBean.getIcon());
        requestBean.setWxUserNickeName(platformWeChatBean.getNickname());
        requestBean.setRegId(regid);
        // Only the "sex" entry of the callback's user map is used, and its value is cast to
        // Integer; if the key is absent, the sex field is left unset.
        for (Object obj : stringObjectHashMap.entrySet()) {
            if (((Map.Entry) obj).getKey().equals("sex")) {
                requestBean.setWxUserSex((Integer) ((Map.Entry) obj).getValue());
            }
        }
        mThirdLoginModel.onWeChatLogin(requestBean);
    }


    /**
     * 进行facebook登录请求
     */
    public static void startFacebookLogin(Platform platformWeChatBean, String regid) {
        facebookRequest(platformWeChatBean, regid);
    }


}
