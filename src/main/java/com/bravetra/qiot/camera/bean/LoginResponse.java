/*
 * Models a login reply: message, status, success flag and time, plus a nested data holder with
 * token, code and expiry strings.
 */
package com.bravetra.qiot.camera.bean;

public class LoginResponse {

    public String msg;
    public DataEntity data;
    public String time;
    public boolean success;
    public int status;

    public class DataEntity {
        public String expiresTime;
        public String code;
        public String token;
    }
}
