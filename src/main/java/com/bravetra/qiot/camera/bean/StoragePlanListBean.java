/*
 * Wraps a list of StoragePlan in the msg/success/time/status envelope and is deprecated like
 * StoragePlan. Its toString prints only the envelope fields, so the plan list in data does not
 * appear in that output.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

@Deprecated
public class StoragePlanListBean {
    public String msg;
    public boolean success;
    public String time;
    public int status;
    public List<StoragePlan> data;

    @Override
    public String toString() {
        return "StoragePlanListBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", time='" + time + '\'' +
                ", status=" + status +
                '}';
    }
}
