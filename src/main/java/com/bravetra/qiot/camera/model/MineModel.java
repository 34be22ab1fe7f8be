/*
 * Sends the account-page requests (feedback submission, image upload, feedback type and history
 * lists, system issue list, app version check, AI switch query and update) through
 * MainRetrofitUtils and hands each outcome to a listener. Each request method builds its
 * parameters, if any, and passes an anonymous AbstractSimpleCallBack whose onError and onNext call
 * the matching listener method. The eight listener fields are the only shared state, and they can
 * be set through the setters or directly, since they are public. Requests may be made in any
 * order, but a result reaches a caller only if its listener is set when the callback runs.
 */
package com.bravetra.qiot.camera.model;

import android.text.TextUtils;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.bean.AppVersionBean;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.bean.NoticeSwitchBean;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.bean.SystemIssueBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MineModel {
    /**
     * Each callback reads its listener field when the result arrives, not when the request is
     * sent. Replacing a listener while a request is in flight sends that result to the new one,
     * and setting it to null drops the result without any error.
     */
    public NetworkCallBack.AddFeedbackListener addFeedbackListener;
    public NetworkCallBack.GetFeedbackTypeListListener feedbackTypeListListener;
    public NetworkCallBack.UploadImageListener uploadImageListener;
    public NetworkCallBack.MyFeedbackListListener myFeedbackListListener;
    public NetworkCallBack.GetSystemIssueListener getSystemIssueListener;
    public NetworkCallBack.GetAppVersionListener getAppVersionListener;
    public NetworkCallBack.FindAllAIIotByUserListener findAllAIIotByUserListener;
    public NetworkCallBack.UpdateNotificationListener updateNotificationListener;

    public void setAddFeedbackListener(NetworkCallBack.AddFeedbackListener addFeedbackListener) {
        this.addFeedbackListener = addFeedbackListener;
    }

    public void setFeedbackTypeListListener(NetworkCallBack.GetFeedbackTypeListListener feedbackTypeListListener) {
        this.feedbackTypeListListener = feedbackTypeListListener;
    }

    public void setUploadImageListener(NetworkCallBack.UploadImageListener uploadImageListener) {
        this.uploadImageListener = uploadImageListener;
    }

    public void setMyFeedbackListListener(NetworkCallBack.MyFeedbackListListener myFeedbackListListener) {
        this.myFeedbackListListener = myFeedbackListListener;
    }

    public void setGetSystemIssueListener(NetworkCallBack.GetSystemIssueListener getSystemIssueListener) {
        this.getSystemIssueListener = getSystemIssueListener;
    }

    public void setGetAppVersionListener(NetworkCallBack.GetAppVersionListener getAppVersionListener) {
        this.getAppVersionListener = getAppVersionListener;
    }

    public void setFindAllAIIotByUserListener(NetworkCallBack.FindAllAIIotByUserListener findAllAIIotByUserListener) {
        this.findAllAIIotByUserListener = findAllAIIotByUserListener;
    }

    public void setUpdateNotificationListener(NetworkCallBack.UpdateNotificationListener updateNotificationListener) {
        this.updateNotificationListener = updateNotificationListener;
    }

    /**
     * 添加问题反馈
     *
     * @param params
     */
    public void addFeedback(Map<String, Object> params) {
        // The params map goes out unchanged, so the caller chooses its keys and values. The
        // Boolean result is passed to onAddFeedbackSuccess without being checked, so a false
        // result still arrives through the success method.
        MainRetrofitUtils.getMainRetrofitUtils().addFeedback(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable e) {
                if (addFeedbackListener != null) {
                    addFeedbackListener.onAddFeedbackError(e);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (addFeedbackListener != null) {
                    addFeedbackListener.onAddFeedbackSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * 图片上传
     *
     * @param parts
     */
    public void appUpload(List<MultipartBody.Part> parts) {
        // The parts list is sent unchanged, and the returned UploadImageBean is handed to the
        // listener without being read here.
        MainRetrofitUtils.getMainRetrofitUtils().appUpload(parts, new AbstractSimpleCallBack<UploadImageBean>() {
            @Override
            public void onError(Throwable e) {
                if (uploadImageListener != null) {
                    uploadImageListener.onUploadImageError(e);
                }
            }

            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                if (uploadImageListener != null) {
                    uploadImageListener.onUploadImageSuccess(uploadImageBean);
                }
            }
        });
    }

    /**
     * 获取问题类型列表
     */
    public void getFeedbackTypeList() {
        // Takes no arguments, so every call asks for the same list, and repeated calls all report
        // to the same listener.
        MainRetrofitUtils.getMainRetrofitUtils().getFeedbackTypeList(new AbstractSimpleCallBack<List<QuestionTypeBean>>() {
            @Override
            public void onError(Throwable e) {
                if (feedbackTypeListListener != null) {
                    feedbackTypeListListener.onGetFeedbackTypeListError(e);
                }
            }

            @Override
            public void onNext(List<QuestionTypeBean> questionTypeBeanList) {
                if (feedbackTypeListListener != null) {
                    feedbackTypeListListener.onGetFeedbackTypeListSuccess(questionTypeBeanList);
                }
            }
        });
    }

    /**
     * 获取我的意见反馈列表
     */
    public void getFeedbackList(int page) {
        // The page comes from the caller and the size is fixed at 10, so getFeedbackList(2) sends
        // page=2 and limit=10.
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 10);
        // The page number is not passed back to the listener, so a caller that requests several
        // pages must track which page each MyFeedbackBean belongs to.
        MainRetrofitUtils.getMainRetrofitUtils().getFeedbackList(params, new AbstractSimpleCallBack<MyFeedbackBean>() {
            @Override
            public void onError(Throwable e) {
                if (myFeedbackListListener != null) {
                    myFeedbackListListener.onMyFeedbackListError(e);
                }
            }

            @Override
            public void onNext(MyFeedbackBean myFeedbackBean) {
                if (myFeedbackListListener != null) {
                    myFeedbackListListener.onMyFeedbackListSuccess(myFeedbackBean);
                }
            }
        });
    }

    /**
     * 获取系统发布的问题列表
     */
    public void getSystemIssueList() {
        // Sends no parameters, and errors and the SystemIssueBean list reach only
        // getSystemIssueListener, which is separate from the feedback-type listener.
        MainRetrofitUtils.getMainRetrofitUtils().getSystemIssueList(new AbstractSimpleCallBack<List<SystemIssueBean>>() {
            @Override
            public void onError(Throwable e) {
                if (getSystemIssueListener != null) {
                    getSystemIssueListener.onGetSystemIssueError(e);
                }
            }

            @Override
            public void onNext(List<SystemIssueBean> systemIssueBeanList) {
                if (getSystemIssueListener != null) {
                    getSystemIssueListener.onGetSystemIssueSuccess(systemIssueBeanList);
                }
            }
        });
    }

    /**
     * 检查应用更新
     */
    public void getAppVersion() {
        Map<String, Object> map = new HashMap<>();
        // The value is put as a Boolean false, not a number. Because the map is typed Map<String,
        // Object>, the value keeps that type when handed to getAppVersion.
        map.put("type", false);
        MainRetrofitUtils.getMainRetrofitUtils().getAppVersion(map, new AbstractSimpleCallBack<AppVersionBean>() {
            @Override
            public void onError(Throwable e) {
                if (getAppVersionListener != null) {
                    getAppVersionListener.onGetAppVersionError(e);
                }
            }

            @Override
            public void onNext(AppVersionBean appVersionBean) {
                if (getAppVersionListener != null) {
                    getAppVersionListener.onGetAppVersionSuccess(appVersionBean);
                }
            }
        });
    }

    /**
     * 查询用户所有智能设备的AI开关
     */
    public void findAllAIIotByUser() {
        // Takes no device or user argument, and the NoticeSwitchBean result is forwarded to the
        // listener without being read here.
        MainRetrofitUtils.getMainRetrofitUtils().findAllAIIotByUser(new AbstractSimpleCallBack<NoticeSwitchBean>() {
            @Override
            public void onError(Throwable e) {
                if (findAllAIIotByUserListener != null) {
                    findAllAIIotByUserListener.onFindAllAIIotByUserError(e);
                }
            }

            @Override
            public void onNext(NoticeSwitchBean noticeSwitchBean) {
                if (findAllAIIotByUserListener != null) {
                    findAllAIIotByUserListener.onFindAllAIIotByUserSuccess(noticeSwitchBean);
                }
            }
        });
    }

    /**
     * 更新通知开关
     *
     * @param iotId
     * @param type
     * @param detectType
     * @param aiSwitch
     */
    public void updateNotification(String iotId, int type, int detectType, boolean aiSwitch) {
        Map<String, Object> mMap = new HashMap<>();
        // iotId is added only when it is non-null and non-empty, since TextUtils.isEmpty is true
        // for both cases. type and detectType are always sent.
        if (!TextUtils.isEmpty(iotId)) {
            mMap.put("iotId", iotId);
        }
        mMap.put("type", type);
        mMap.put("detectType", detectType);
        // The flag is inverted when sent: aiSwitch true sends 0 and false sends 1. This matches
        // the other overload, where isOff false also sends 1.
        mMap.put("aiSwitch", !aiSwitch ? 1 : 0);
        MainRetrofitUtils.getMainRetrofitUtils().updateNotification(mMap, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (updateNotificationListener != null) {
                    // This overload has no view, so null is passed in its place, along with the
                    // aiSwitch value the caller asked for, so the listener can tell which state
                    // failed.
                    updateNotificationListener.onUpdateNotificationError(e, null, aiSwitch);
                }
            }

            @Override
            public void onNext(String s) {
                if (updateNotificationListener != null) {
                    // On success only the server's string is forwarded; neither aiSwitch nor iotId
                    // reaches the listener.
                    updateNotificationListener.onUpdateNotificationSuccess(s);
                }
            }
        });
    }

    /**
     * 更新通知开关
     */
    public void updateNotification(int id, SwitchButton view, boolean isOff) {
        // Identifies the record by numeric id rather than iotId and sends no type or detectType.
        // Both overloads share updateNotificationListener, so their results arrive through the
        // same methods.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("id", id);
        // isOff false sends 1 and true sends 0; for example, isOff = true puts aiSwitch = 0.
        mMap.put("aiSwitch", !isOff ? 1 : 0);
        MainRetrofitUtils.getMainRetrofitUtils().updateNotification(mMap, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (updateNotificationListener != null) {
                    // The view and isOff are captured by the callback and handed back on error, so
                    // the listener knows which switch the failed request concerned.
                    updateNotificationListener.onUpdateNotificationError(e, view, isOff);
                }
            }

            @Override
            public void onNext(String s) {
                if (updateNotificationListener != null) {
                    updateNotificationListener.onUpdateNotificationSuccess(s);
                }
            }
        });
    }
}
