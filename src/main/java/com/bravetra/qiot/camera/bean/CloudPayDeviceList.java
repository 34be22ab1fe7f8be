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
         * Each element is one device record, read as a CloudPayDevice.ConvertDTO.
         */
        public List<CloudPayDevice.ConvertDTO> convert;
    }
}
