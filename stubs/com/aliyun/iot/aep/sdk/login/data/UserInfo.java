/*
 * Stand-in (stubs/) for the IoT cloud SDK's UserInfo: the signed-in account's profile. Not the
 * vendor's code. userId (and openId) hold the account's identity.
 */
package com.aliyun.iot.aep.sdk.login.data;

public class UserInfo {
  public String userId;
  public String userNick;
  public String userAvatarUrl;
  public String userPhone;
  public String userEmail;
  public String openId;
  public String mobileLocationCode;
  public String country;

  @Override
  public String toString() {
    return "UserInfo{userId=" + userId + ", userNick=" + userNick + ", userPhone=" + userPhone
        + ", userEmail=" + userEmail + ", openId=" + openId + ", mobileLocationCode="
        + mobileLocationCode + ", country=" + country + "}";
  }
}
