/*
 * Callback delivering either an error string or a parsed UserInfoResponse.
 */
package com.bravetra.qiot.camera.listener;

import com.bravetra.qiot.camera.bean.UserInfoResponse;

public interface UserInfoCallBack {

    void onError(String error);

    void onNext(UserInfoResponse userInfoResponse);
}
