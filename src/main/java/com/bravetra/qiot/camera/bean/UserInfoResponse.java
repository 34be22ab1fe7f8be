/*
 * Response envelope whose data member is a UserInfoData, with a message, success flag, time and
 * status alongside.
 */
package com.bravetra.qiot.camera.bean;

public class UserInfoResponse {
    public String msg;
    public UserInfoData data;
    public boolean success;
    public String time;
    public int status;

    @Override
    public String toString() {
        // data prints through UserInfoData.toString, so the whole nested user, image and protocol
        // tree appears in this one string.
        return "UserInfoResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", success=" + success +
                ", time='" + time + '\'' +
                ", status=" + status +
                '}';
    }
}
