/*
 * Response envelope with a message, string data, a success flag, a time and an integer status.
 */
package com.bravetra.qiot.camera.bean;

public class UpdateDataResponse {
    public String msg;
    public String data;
    public boolean success;
    public String time;
    public int status;

    @Override
    public String toString() {
        // The debug string lists all five fields, with the string ones in quotes.
        return "UpdateDataResponse{" + "msg='" + msg + '\'' + ", data='" + data + '\'' + ", success=" + success + ", time='" + time + '\'' + ", status=" + status + '}';
    }
}
