/*
 * Response wrapper for the plan-list request: status fields plus a data list of CloudChinaPlan. It
 * has no toString, so printing it shows only the default object form.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

public class CloudChinaPlanList {

    /**
     * msg : 当前操作成功
     * data : [{"contMonth":6,"strType":"6个月","costPrice":"399","specification":"","remark":"","vipMonth":0,"type":1,"list":[{"give":1,"contMonth":"3","strGive":"1","strType":"3个月","id":"14","num":"...","costPrice":".","finalPrice":266,"discount":"6.7","remark":"","vipMonth":1,"type":1,"isShow":true,"price":266,"name":"加赠1个月","logo":"","planId":"3","saveDay":"..","isRenewal":0,"currency":"元"}],"isShow":true,"price":399,"commodityCode":"20180301QCY420297","name":"6个月","id":3,"saveDay":180}]
     * success : true
     * time :
     * status : 200
     */

    public String msg;
    public boolean success;
    public String time;
    public int status;
    /**
     * Null if the key is missing; each plan carries its own offer list.
     */
    public List<CloudChinaPlan> data;
}
