/*
 * Response wrapper for the promotion-offer request: status fields plus a data list of
 * CloudChinaAct. Its toString prints the list through each offer's own toString, so one call dumps
 * every offer.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

public class CloudChinaActList {

    /**
     * msg : success
     * data : [{"give":0,"contMonth":"1","strGive":"0","strType":"1年","id":"3","num":210,"costPrice":"210元","finalPrice":210,"discount":".","remark":"","vipMonth":0,"type":0,"show":true,"price":210,"currency":"元","name":"12个月","activityList":[],"logo":"","saveDay":365},{"give":1,"contMonth":"3","strGive":"1","strType":"3个月","id":"2","num":60,"costPrice":"60元","finalPrice":45,"discount":"7.5","remark":"","vipMonth":1,"type":0,"show":true,"price":45,"currency":"元","name":"+1个月","activityList":[],"logo":"","saveDay":30},{"give":0,"contMonth":"1","strGive":"0","strType":"1年","id":"5","num":339,"costPrice":"339元","finalPrice":339,"discount":".","remark":"","vipMonth":0,"type":4,"show":true,"price":339,"currency":"元","name":"7个月","activityList":[],"logo":"","saveDay":365}]
     * success : true
     * time :
     * status : 200
     */

    public String msg;
    /**
     * Read from the body alongside status; nothing here checks that they agree.
     */
    public boolean success;
    public String time;
    public int status;
    /**
     * Null if the key is missing, so check before iterating.
     */
    public List<CloudChinaAct> data;


    @Override
    public String toString() {
        // The label differs from the class name, so search logs for CloudStorageChinaList.
        return "CloudStorageChinaList{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", success=" + success +
                ", time='" + time + '\'' +
                ", status=" + status +
                '}';
    }
}
