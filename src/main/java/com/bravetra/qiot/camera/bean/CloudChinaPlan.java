/*
 * Cloud-storage plan with its nested promotion offers in list. It implements CloudChinaBase like
 * CloudChinaAct, so plans and offers can share one collection. CloudChinaPay keeps a plan and
 * reads its prices from the separate payPrice string.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

/**
 * Description: 国内版云存储服务
 */
public class CloudChinaPlan implements CloudChinaBase {
    /**
     * contMonth : 6
     * strType : 6个月
     * costPrice : 399
     * specification :
     * remark :
     * vipMonth : 0
     * type : 1
     * list : [{"give":1,"contMonth":"3","strGive":"1","strType":"3个月","id":"14","num":"...","costPrice":".","finalPrice":266,"discount":"6.7","remark":"","vipMonth":1,"type":1,"isShow":true,"price":266,"name":"加赠1个月","logo":"","planId":"3","saveDay":"..","isRenewal":0,"currency":"元"}]
     * isShow : true
     * price : 399
     * commodityCode : 20180301QCY420297
     * name : 6个月
     * id : 3
     * saveDay : 180
     */

    public double contMonth;//套餐月数
    public String strType;
    /**
     * Text, while price is numeric; the sample has costPrice "399" and price 399.
     */
    public String costPrice;
    public String specification;
    public String remark;
    public int vipMonth; //金额赠送月数
    public int type; // 1表示二代云存储类型
    public boolean isShow;
    /**
     * A double, so a whole price prints as 399.0.
     */
    public double price;
    public String commodityCode;
    public String name;
    public int id;
    /**
     * The sample pairs 180 days with a 6-month plan.
     */
    public int saveDay; // 套餐总天数
    /**
     * Offers for this plan; in the sample the nested offer's planId "3" matches the plan id 3.
     */
    public List<CloudChinaAct> list;

    /**
     * Puts the list in quotes and prints each offer through CloudChinaAct.toString.
     */
    @Override
    public String toString() {
        return "CloudChinaPlan{" +
                "contMonth=" + contMonth +
                ", strType='" + strType + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", specification='" + specification + '\'' +
                ", remark='" + remark + '\'' +
                ", vipMonth=" + vipMonth +
                ", type=" + type +
                ", list='" + list + '\'' +
                ", isShow=" + isShow +
                ", price=" + price +
                ", commodityCode='" + commodityCode + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", saveDay=" + saveDay +
                '}';
    }
}
