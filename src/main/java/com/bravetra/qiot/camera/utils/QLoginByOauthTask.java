/*
 * Performs a third-party OAuth login against the OpenAccount service in the background and reports
 * the outcome to a LoginCallback on the UI thread. asyncExecute copies the fields of a
 * QLoginByOauthRequest into a parameter map, sends it through RpcUtils and converts the reply into
 * a Result. A successful reply becomes SessionData. That SessionData is merged with the caller's
 * extra info and stored through the session manager, and onSuccess then receives the stored
 * session. A failed reply, a success without login data, or an exception reported through
 * doWhenException each call onFailure and then sign out of the OAuth provider.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;

import com.alibaba.sdk.android.oauth.OauthServiceProvider;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.callback.LogoutCallback;
import com.alibaba.sdk.android.openaccount.executor.ExecutorService;
import com.alibaba.sdk.android.openaccount.message.MessageUtils;
import com.alibaba.sdk.android.openaccount.model.LoginResult;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.pluto.annotation.Autowired;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QLoginByOauthTask extends TaskWithDialog<Void, Void, Void> {
   public static final String TAG = "QLoginByOauthTask";
   @Autowired
   public ExecutorService executorService;
   /**
    * The constructor does not set this field either. asyncExecute uses it both to store the new
    * session and to read that session back for onSuccess.
    */
   @Autowired
   public SessionManagerService sessionManagerService;
   public LoginCallback loginCallback;
   public QLoginByOauthRequest loginByOauthRequest;
   /**
    * Extra entries merged into the new session's otherInfo on success. It may be null, and its
    * keys overwrite any returned by the server under the same name.
    */
   public Map<String, Object> otherInfo;
   /**
    * The task signs out of this provider after any failed login. When it is null, that step is
    * skipped.
    */
   public OauthServiceProvider oauthServiceProvider;

   public QLoginByOauthTask(Context context, LoginCallback loginCallback, Map otherInfo, QLoginByOauthRequest loginByOauthRequest, OauthServiceProvider oauthServiceProvider) {
      super(context);
      this.loginCallback = loginCallback;
      this.loginByOauthRequest = loginByOauthRequest;
      this.otherInfo = otherInfo;
      this.oauthServiceProvider = oauthServiceProvider;
   }

   /**
    * Signs out of the OAuth provider without waiting for or acting on the outcome, because both
    * callbacks are empty.
    */
   private void logoutOauthAccount() {
      OauthServiceProvider provider = this.oauthServiceProvider;
      if (provider != null) {
         provider.logout(this.context, new LogoutCallback() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess() {
            }
         });
      }

   }

   /**
    * Reports any exception from the background work as the fixed code 10010 with its SDK message,
    * posted to the UI thread, and then signs out of the OAuth provider.
    */
   @Override
   public void doWhenException(Throwable throwable) {
      this.executorService.postUITask(new Runnable() {
         @Override
         public void run() {
            if (QLoginByOauthTask.this.loginCallback != null) {
               QLoginByOauthTask.this.loginCallback.onFailure(10010, MessageUtils.getMessageContent(10010));
            }

            QLoginByOauthTask.this.logoutOauthAccount();
         }
      });
   }

   @Override
   public Void asyncExecute(Void... params) {
      // Each request field is copied under the key the server call expects, and null fields are
      // stored as null values.
      Map<String, Object> requestParams = new HashMap<>();
      requestParams.put("oauthPlateform", this.loginByOauthRequest.oauthPlateform);
      requestParams.put("accessToken", this.loginByOauthRequest.accessToken);
      requestParams.put("openId", this.loginByOauthRequest.openId);
      requestParams.put("oauthAppKey", this.loginByOauthRequest.oauthAppKey);
      requestParams.put("tokenType", this.loginByOauthRequest.tokenType);
      requestParams.put("authCode", this.loginByOauthRequest.authCode);
      requestParams.put("userData", this.loginByOauthRequest.userData);
      // Only whether a token exists is logged: a present token prints as *** and an absent one as
      // null.
      com.bravetra.qiot.camera.utils.LogUtil.d(TAG, "this.loginByOauthRequest.accessToken = " + (this.loginByOauthRequest.accessToken != null ? "***" : null));
      // The call is named loginByOauthRequest and sends risk-control info along with the
      // parameters. OpenAccountUtils turns the raw reply into a Result whose data is read as a
      // LoginResult.
      Result result = OpenAccountUtils.toLoginResult(RpcUtils.pureInvokeWithRiskControlInfo("loginByOauthRequest", requestParams, "loginbyoauth"));
      // Copied to a local so the failure Runnable below can capture it.
      int code = result.code;
      if (result.isSuccess()) {
         Object data = result.data;
         // A success flag without a loginSuccessResult does not count as a login. That case falls
         // through to the failure path with the result's own code.
         if (data != null && ((LoginResult)data).loginSuccessResult != null) {
            SessionData sessionData = OpenAccountUtils.createSessionDataFromLoginSuccessResult(((LoginResult)data).loginSuccessResult);
            // A missing scenario defaults to 1, and a missing otherInfo to an empty map, so the
            // merge below never works on null.
            if (sessionData.scenario == null) {
               sessionData.scenario = 1;
            }

            if (sessionData.otherInfo == null) {
               sessionData.otherInfo = new HashMap<>();
            }

            if (this.otherInfo != null) {
               sessionData.otherInfo.putAll(this.otherInfo);
            }

            LogUtil.d(TAG, "sessionData.otherInfo:" + sessionData);
            // The entries are logged both before and after updateSession. This shows the map as
            // built here and as it stands once the session manager has it.
            Iterator iterator = sessionData.otherInfo.entrySet().iterator();

            while(iterator.hasNext()) {
               java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
               LogUtil.d(TAG, "1Key = " + (String)entry.getKey() + ", Value = " + entry.getValue());
            }

            this.sessionManagerService.updateSession(sessionData);
            iterator = sessionData.otherInfo.entrySet().iterator();

            while(iterator.hasNext()) {
               java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
               LogUtil.d(TAG, "2Key = " + (String)entry.getKey() + ", Value = " + entry.getValue());
            }

            this.executorService.postUITask(new Runnable() {
               @Override
               public void run() {
                  if (QLoginByOauthTask.this.loginCallback != null) {
                     // Passes the session as read back from the session manager, not the local
                     // sessionData object.
                     QLoginByOauthTask.this.loginCallback.onSuccess(QLoginByOauthTask.this.sessionManagerService.getSession());
                  }

               }
            });
            return null;
         }
      }

      this.executorService.postUITask(new Runnable() {
         @Override
         public void run() {
            if (QLoginByOauthTask.this.loginCallback != null) {
               QLoginByOauthTask.this.loginCallback.onFailure(code, result.message);
            }

            // Sign-out runs after the callback, so the caller learns of the failure first.
            QLoginByOauthTask.this.logoutOauthAccount();
         }
      });
      return null;
   }
}
