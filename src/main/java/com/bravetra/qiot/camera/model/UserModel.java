package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.CloudServiceBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.Map;

/**
 * Wraps the account requests: user info, profile update, logout and the user's cloud-service
 * orders. Each request reports to its own listener field, read when the answer arrives, so a
 * listener cleared in between (as screens do in onDestroy) drops the result.
 */
public class UserModel {
    public NetworkCallBack.OnUserInfoListener userInfoListener;
    public NetworkCallBack.OnUpdateUserInfoListener updateUserInfoListener;
    public NetworkCallBack.LogOutListener logOutListener;
    public NetworkCallBack.OnUserCloudSaveListener userCloudSaveListener;
    public NetworkCallBack.UpdateCloudSaveIsReadListener updateCloudSaveIsReadListener;

    public void setUserInfoListener(NetworkCallBack.OnUserInfoListener userInfoListener) {
        this.userInfoListener = userInfoListener;
    }

    public void setUpdateUserInfoListener(NetworkCallBack.OnUpdateUserInfoListener updateUserInfoListener) {
        this.updateUserInfoListener = updateUserInfoListener;
    }

    public void setLogOutListener(NetworkCallBack.LogOutListener logOutListener) {
        this.logOutListener = logOutListener;
    }

    public void setUserCloudSaveListener(NetworkCallBack.OnUserCloudSaveListener userCloudSaveListener) {
        this.userCloudSaveListener = userCloudSaveListener;
    }

    public void setUpdateCloudSaveIsReadListener(NetworkCallBack.UpdateCloudSaveIsReadListener updateCloudSaveIsReadListener) {
        this.updateCloudSaveIsReadListener = updateCloudSaveIsReadListener;
    }

    /**
     * 我的个人信息。 Always fetched fresh (no cache).
     */
    public void onFindMyListByUser() {
        MainRetrofitUtils.getMainRetrofitUtils().FindMyListByUser(new AbstractSimpleCallBack<UserInfoData>() {
            @Override
            public void onError(Throwable e) {
                if (userInfoListener != null) {
                    userInfoListener.onUserInfoError(e);
                }
            }

            @Override
            public void onNext(UserInfoData userInfoData) {
                if (userInfoListener != null) {
                    userInfoListener.onUserInfoSuccess(userInfoData);
                }
            }
        });
    }

    /**
     * 更新用户昵称 头像 性别信息。 The map is posted as JSON as it is; its keys are the caller's.
     */
    public void onUpdateUserInfo(Map<String, String> params) {
        MainRetrofitUtils.getMainRetrofitUtils().UpdateUserInfo(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (updateUserInfoListener != null) {
                    updateUserInfoListener.onUpdateError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (updateUserInfoListener != null) {
                    updateUserInfoListener.onUpdateSuccess(s);
                }
            }
        });
    }

    /**
     * 退出接口。 Logs the app account out on the server only; the IoT SDK session and local data
     * are the caller's to clear.
     */
    public void Logout() {
        MainRetrofitUtils.getMainRetrofitUtils().Logout(new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (logOutListener != null) {
                    logOutListener.onLogOutError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (logOutListener != null) {
                    logOutListener.onLogOutSuccess(s);
                }
            }
        });
    }

    /**
     * 获取用户云服务信息。 One page of the user's cloud-service orders, 10 a page; the page number
     * is passed on unchanged.
     */
    public void getUserCloudSaveList(int page) {
        MainRetrofitUtils.getMainRetrofitUtils().GetUserCloudSaveList(page, new AbstractSimpleCallBack<CloudServiceBean>() {
            @Override
            public void onError(Throwable e) {
                if (userCloudSaveListener != null) {
                    userCloudSaveListener.onUserCloudSaveError(e);
                }
            }

            @Override
            public void onNext(CloudServiceBean cloudServiceBean) {
                if (userCloudSaveListener != null) {
                    userCloudSaveListener.onUserCloudSaveSuccess(cloudServiceBean);
                }
            }
        });
    }

    /**
     * 云存服务标记已读
     *
     * @param orderId the order's id
     * @param isRead  passed on as given
     */
    public void updateUserCloudSaveOrderIsRead(String orderId, String isRead) {
        MainRetrofitUtils.getMainRetrofitUtils().updateUserCloudSaveOrderIsRead(orderId, isRead, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (updateCloudSaveIsReadListener != null) {
                    updateCloudSaveIsReadListener.onUpdateIsReadError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (updateCloudSaveIsReadListener != null) {
                    updateCloudSaveIsReadListener.onUpdateIsReadSuccess(s);
                }
            }
        });
    }
}
