/*
 * Sends account requests (password or code login, registration, Facebook and WeChat login, binding
 * a phone after third-party login, password reset, verification codes, registration checks and the
 * agreement address) through MainRetrofitUtils and passes each outcome to a listener. Each request
 * method either builds a parameter map or passes a request bean, and supplies an anonymous
 * AbstractSimpleCallBack whose success and error overrides forward to the matching listener field.
 * The setters install the listeners, one per request kind. The callbacks read their field only
 * when the response arrives, so a listener set after sending still receives the result.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.DoRegisterBean;
import com.bravetra.qiot.camera.bean.FacebookRequestBean;
import com.bravetra.qiot.camera.bean.ForgetPassBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.bean.WeChatRequestBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.bean.ThirdLoginBean;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginModel {

    /**
     * Every listener field is read inside the callbacks with a null check, so a kind whose
     * listener was never set simply has its results dropped.
     */
    private NetworkCallBack.BindPhoneListener bindPhoneListener;

    private NetworkCallBack.DoLoginListener doLoginListener;

    private NetworkCallBack.DoRegisterListener doRegisterListener;

    private NetworkCallBack.FaceBookLoginListener faceBookLoginListener;

    private NetworkCallBack.GetCodeListener getCodeListener;

    private NetworkCallBack.IsRegisterListener isRegisterListener;

    private NetworkCallBack.IsRegisterByLoginListener isRegisterByLoginListener;

    private NetworkCallBack.OnForgetPasswordListener onForgetPasswordListener;

    private NetworkCallBack.WeChatLoginListener weChatLoginListener;

    private NetworkCallBack.GetProtocolListener getProtocolListener;
    /**
     * 获取用户协议地址
     * @param type 类型
     */
    public void getProtocolAddress(int type){
        // The value type is Integer because the only entry is the numeric agreement type, sent
        // under the key "type".
        Map<String, Integer> map = new HashMap<>();
        map.put("type", type);
        MainRetrofitUtils.getMainRetrofitUtils().getProtocolAddress(map, new AbstractSimpleCallBack<ProtocolBean>() {
            @Override
            public void onNext(ProtocolBean protocolBean) {
                // The null check runs when the response arrives, not when the request is sent, so
                // it sees whatever listener is installed at that moment.
                if (getProtocolListener != null) {
                    getProtocolListener.onProtocolSuccess(protocolBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getProtocolListener != null) {
                    getProtocolListener.onProtocolError(t);
                }
            }
        });
    }

    /**
     * 第三方登录绑定手机号
     * @param phone 手机号
     * @param verCode 验证码
     */
    public void onBindPhone(String phone, String id, String verCode, String regId) {
        // Only id, phone, verCode and regId come from the caller; loginType is always 1 and
        // areaCode is always 86, whatever the caller's phone number.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", phone);
        map.put("verCode", verCode);
        map.put("regId", regId);
        map.put("loginType", 1);
        map.put("areaCode",86);
        // The reply is parsed into the same LoginResponseBean that the password and code logins
        // return, so the listener can treat a successful bind like a login.
        MainRetrofitUtils.getMainRetrofitUtils().ThirdLoginBindPhone(map, new AbstractSimpleCallBack<LoginResponseBean>() {
            @Override
            public void onNext(LoginResponseBean loginResponseBean) {
                if (bindPhoneListener != null) {
                    bindPhoneListener.onBindPhoneSuccess(loginResponseBean);
                }
            }
            @Override
            public void onError(Throwable t) {
                if (bindPhoneListener != null) {
                    bindPhoneListener.onBindPhoneError(t);
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param type     登录方式，"1" 为密码登录，否则为验证码登录
     * @param password 登录密码或验证码
     * @param areaCode 手机地区
     */
    public void onDoLogin(String username, String type, String password, String areaCode, int loginType){
        // This overload matches the one below except that it sends no regId key; both post to
        // DoLogin and report to doLoginListener.
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("type", type);
        map.put("areaCode", areaCode);

        // -1 is the value meaning "omit": loginType 2 sends "loginType": 2, while -1 leaves the
        // key out of the map.
        if (loginType != -1) {
            map.put("loginType", loginType);
        }
        // type must not be null, because equals is called on it before any request is sent.
        // Example: type "1" with "abc" sends password=abc; type "2" with "123456" sends
        // verCode=123456.
        if (type.equals("1")){
            map.put("password", password);
        }else {
            map.put("verCode", password);
        }
        MainRetrofitUtils.getMainRetrofitUtils().DoLogin(map, new AbstractSimpleCallBack<LoginResponseBean>() {
            @Override
            public void onNext(LoginResponseBean loginResponseBean) {
                if (doLoginListener != null) {
                    doLoginListener.onDoLoginSuccess(loginResponseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (doLoginListener != null) {
                    doLoginListener.onDoLoginError(t);
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param type     登录方式，"1" 为密码登录，否则为验证码登录
     * @param password 登录密码或验证码
     * @param areaCode 手机地区
     */
    public void onDoLogin(String username, String type, String password, String areaCode, int loginType, String regId){
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("type", type);
        map.put("areaCode", areaCode);
        // regId is put even when it is null, since HashMap accepts null values; this is the only
        // difference from the overload above.
        map.put("regId", regId);

        if (loginType != -1) {
            map.put("loginType", loginType);
        }
        if (type.equals("1")){
            map.put("password", password);
        }else {
            map.put("verCode", password);
        }
        // Both overloads share the endpoint and doLoginListener, so the listener cannot tell which
        // overload produced a result.
        MainRetrofitUtils.getMainRetrofitUtils().DoLogin(map, new AbstractSimpleCallBack<LoginResponseBean>() {
            @Override
            public void onNext(LoginResponseBean loginResponseBean) {
                if (doLoginListener != null) {
                    doLoginListener.onDoLoginSuccess(loginResponseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (doLoginListener != null) {
                    doLoginListener.onDoLoginError(t);
                }
            }
        });
    }

    public void onFacebookLogin(FacebookRequestBean requestBean) {
        // Unlike the callbacks, this call has no null check, so setFaceBookLoginListener must be
        // called before this method. start fires before the request is even sent.
        faceBookLoginListener.start();
        // The request bean is sent unchanged, and a success delivers a ThirdLoginBean rather than
        // the LoginResponseBean used by the phone and email flows.
        MainRetrofitUtils.getMainRetrofitUtils().FaceBookLogin(requestBean, new AbstractSimpleCallBack<ThirdLoginBean>() {
            @Override
            public void onNext(ThirdLoginBean thirdLoginBean) {
                if (faceBookLoginListener != null) {
                    faceBookLoginListener.onLoginSuccess(thirdLoginBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (faceBookLoginListener != null) {
                    faceBookLoginListener.onLoginError(t);
                }
            }
        });
    }

    public void onForgetPassword(ForgetPassBean bean) {
        // The bean is passed through unchanged, and the success value is the raw response String,
        // unparsed.
        MainRetrofitUtils.getMainRetrofitUtils().ForgetPassword(bean, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (onForgetPasswordListener != null) {
                    onForgetPasswordListener.onResetSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (onForgetPasswordListener != null) {
                    onForgetPasswordListener.onResetError(t);
                }
            }
        });
    }

    /**
     * 获取验证码
     * @param username 手机号或邮箱
     * @param usernameType 类型
     */
    public void onGetCode(String username, int usernameType) {
        // Here "type" is an int, unlike the String type in onDoLogin. The request goes to
        // GetEmailCode for every usernameType value.
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("type", usernameType);
        // Results go to getCodeListener, the same listener used by the one-argument onGetCode, so
        // a listener cannot tell which of the two sent a code.
        MainRetrofitUtils.getMainRetrofitUtils().GetEmailCode(map, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (getCodeListener != null) {
                    getCodeListener.onGetCodeSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getCodeListener != null) {
                    getCodeListener.onGetCodeError(t);
                }
            }
        });
    }

    /**
     * 邮箱/手机 注册
     * @param doRegisterBean 请求参数
     */
    public void onRegisterPhoneEmail(DoRegisterBean doRegisterBean) {
        // Registration replies with a LoginResponseBean, the same type a login returns.
        MainRetrofitUtils.getMainRetrofitUtils().RegisterPhoneEmail(doRegisterBean, new AbstractSimpleCallBack<LoginResponseBean>() {
            @Override
            public void onNext(LoginResponseBean loginResponseBean) {
                if (doRegisterListener!=null){
                    doRegisterListener.onDoRegisterSuccess(loginResponseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (doRegisterListener!=null){
                    doRegisterListener.onDoRegisterError(t);
                }
            }
        });
    }

   public void onWeChatLogin(WeChatRequestBean requestBean) {
        // As with Facebook, start is called without a null check, so setWeChatLoginListener must
        // run before this method.
        weChatLoginListener.start();
        MainRetrofitUtils.getMainRetrofitUtils().WeChatLogin(requestBean, new AbstractSimpleCallBack<ThirdLoginBean>() {
            @Override
            public void onNext(ThirdLoginBean thirdLoginBean) {
                if (weChatLoginListener != null) {
                    weChatLoginListener.onLoginSuccess(thirdLoginBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (weChatLoginListener != null) {
                    weChatLoginListener.onLoginError(t);
                }
            }
        });
    }

    /**
     * Each setter replaces the previous listener. Passing null stops delivery for that kind,
     * except for the unchecked start calls in the Facebook and WeChat methods.
     */
    public void setBindPhoneListener(NetworkCallBack.BindPhoneListener bindPhoneListener) {
        this.bindPhoneListener = bindPhoneListener;
    }

    public void setDoLoginListener(NetworkCallBack.DoLoginListener doLoginListener) {
        this.doLoginListener = doLoginListener;
    }

    public void setDoRegisterListener(NetworkCallBack.DoRegisterListener doRegisterListener){
        this.doRegisterListener = doRegisterListener;
    }

    public void setFaceBookLoginListener(NetworkCallBack.FaceBookLoginListener faceBookLoginListener) {
        this.faceBookLoginListener = faceBookLoginListener;
    }

    public void setGetCodeListener(NetworkCallBack.GetCodeListener getCodeListener) {
        this.getCodeListener = getCodeListener;
    }

    public void setGetProtocolListener(NetworkCallBack.GetProtocolListener getProtocolListener) {
        this.getProtocolListener = getProtocolListener;
    }

    public void setIsRegisterByLoginListener(NetworkCallBack.IsRegisterByLoginListener isRegisterByLoginListener) {
        this.isRegisterByLoginListener = isRegisterByLoginListener;
    }

    public void setIsRegisterListener(NetworkCallBack.IsRegisterListener isRegisterListener) {
        this.isRegisterListener = isRegisterListener;
    }

    public void setOnForgetPasswordListener(NetworkCallBack.OnForgetPasswordListener onForgetPasswordListener) {
        this.onForgetPasswordListener = onForgetPasswordListener;
    }

    public void setWeChatLoginListener(NetworkCallBack.WeChatLoginListener weChatLoginListener) {
        this.weChatLoginListener = weChatLoginListener;
    }

    /**
     * 判断手机号是否为已注册手机号
     * @param username 手机号
     */
    public void verifyMobilePhoneNumber(String username) {
        // This sends the same one-key map as verifyMobilePhoneNumberByLogin but to a different
        // endpoint. The String reply reaches isRegisterListener unparsed, so the listener must
        // interpret it.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        MainRetrofitUtils.getMainRetrofitUtils().verifyMobilePhoneNumber(map, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (isRegisterListener != null) {
                    isRegisterListener.onIsRegisterSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isRegisterListener != null) {
                    isRegisterListener.onIsRegisterError(t);
                }
            }
        });
    }

    /**
     * 判断手机号是否为已注册手机号
     * @param username 手机号
     */
    public void verifyMobilePhoneNumberByLogin(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        // This uses its own endpoint and reports to isRegisterByLoginListener, so the registration
        // check and the login check can be handled separately.
        MainRetrofitUtils.getMainRetrofitUtils().verifyMobilePhoneNumberByLogin(map, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (isRegisterByLoginListener != null) {
                    isRegisterByLoginListener.onIsRegisterByLoginSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (isRegisterByLoginListener != null) {
                    isRegisterByLoginListener.onIsRegisterByLoginError(t);
                }
            }
        });
    }

    /**
     * 获取验证码
     * @param username 手机号或邮箱
     */
    public void onGetCode(String username) {
        // No type is sent and the GetCode endpoint is used. Results still go to the shared
        // getCodeListener.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        MainRetrofitUtils.getMainRetrofitUtils().GetCode(map, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                if (getCodeListener != null) {
                    getCodeListener.onGetCodeSuccess(s);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getCodeListener != null) {
                    getCodeListener.onGetCodeError(t);
                }
            }
        });
    }

}
