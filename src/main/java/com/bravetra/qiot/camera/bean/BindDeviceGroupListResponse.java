package com.bravetra.qiot.camera.bean;

import java.util.List;

public class BindDeviceGroupListResponse {

    /**
     * msg : success
     * data : [{"uid":47373,"isDefault":1,"name":"家","id":12,"iot":"55fxth45"}]
     * success : true
     * time :
     * status : 200
     */

    public String msg;
    public boolean success;
    public String time;
    public int status;
    /**
     * Each element has the BindDeviceGroup shape shown in the sample above.
     */
    public List<BindDeviceGroup> data;


}
