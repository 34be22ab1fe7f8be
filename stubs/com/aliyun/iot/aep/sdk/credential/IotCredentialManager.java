/*
 * Stand-in (stubs/) for the IoT cloud SDK's credential manager types: IoTCredentialManage and
 * its implementation, the refresh listener and error. Not the vendor's code. The identity is the
 * one LoginBusiness signed in with; a refresh succeeds while signed in.
 */
package com.aliyun.iot.aep.sdk.credential;

import android.content.Context;

import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public final class IotCredentialManager {
  private IotCredentialManager() {}

  public interface IoTCredentialListener {
    void onRefreshIoTCredentialSuccess(IoTCredentialData data);

    void onRefreshIoTCredentialFailed(IoTCredentialManageError error);
  }

  public interface IoTCredentialManage {
    String getIoTIdentity();

    void asyncRefreshIoTCredential(IoTCredentialListener listener);
  }

  public static class IoTCredentialManageError {
    public final int errorCode;

    public IoTCredentialManageError(int errorCode) {
      this.errorCode = errorCode;
    }
  }

  public static final class IoTCredentialManageImpl implements IoTCredentialManage {
    private static final IoTCredentialManageImpl INSTANCE = new IoTCredentialManageImpl();

    private IoTCredentialManageImpl() {}

    public static IoTCredentialManageImpl getInstance(Context context) {
      return INSTANCE;
    }

    @Override
    public String getIoTIdentity() {
      UserInfo user = LoginBusiness.getUserInfo();
      return user == null ? null : user.userId;
    }

    @Override
    public void asyncRefreshIoTCredential(IoTCredentialListener listener) {
      String identity = getIoTIdentity();
      ThreadPool.MainThreadHandler.getInstance().post(() -> {
        if (identity != null) {
          listener.onRefreshIoTCredentialSuccess(new IoTCredentialData(identity));
        } else {
          listener.onRefreshIoTCredentialFailed(new IoTCredentialManageError(401));
        }
      });
    }
  }
}
