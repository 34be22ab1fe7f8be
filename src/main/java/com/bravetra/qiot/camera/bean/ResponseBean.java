/*
 * Generic reply envelope with a message, a success flag, a status code and a time string. The
 * payload in data is kept as a raw String, so the caller must parse it itself.
 */
package com.bravetra.qiot.camera.bean;

public class ResponseBean {
    public String msg;
    public String data;
    public boolean success;
    public String time;
    public int status;
    @Override
    public String toString() {
        return "ResponseBean{" +
                "msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", success=" + success +
                ", time='" + time + '\'' +
                ", status=" + status +
                '}';
    }
}
