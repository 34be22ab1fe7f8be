package com.bravetra.qiot.camera.bean;

import java.util.List;

/**
 * 云储存续费设备列表
 */
public class CloudPayDeviceList {


    public boolean success;
    public int status;
    public DataEntity data;
    public String msg;
    public String time;


    public class DataEntity {
        public String remark;
        /**
         * Elements are whole CloudPayDevice objects, each with its own remark and convert.
         */
        public List<CloudPayDevice> convert;
    }
}
