/*
 * Cloud-storage promotion offer with public fields and no field annotations, so any name-based
 * mapping reads keys that exactly match the field names. It implements the empty CloudChinaBase
 * interface, so offers and CloudChinaPlan objects can share one collection typed by that
 * interface. CloudChinaPay copies finalPrice, price and discount into its strings.
 */
package com.bravetra.qiot.camera.bean;

/**
 * Description: 国内版云存储的套餐活动
 */
public class CloudChinaAct implements CloudChinaBase {
    /**
     * give : 0 是否赠送
     * contMonth : 1
     * strGive : 0
     * strType : 1年
     * num : 399
     * costPrice : 399元
     * finalPrice : 399.00
     * discount : .
     * remark : 
     * vipMonth : 0
     * type : 0
     * isShow : true
     * price : 399.00 原价
     * name : 6个月
     * logo :
     * planId : 3
     * id : 14
     * saveDay : 365
     * isRenewal : 0
     * currency : 元
     */
    public int give;
    public String contMonth;
    public String strGive;
    public String strType;
    public int num;
    public String costPrice;
    /**
     * CloudChinaPay turns this into payPrice with String.valueOf, so 399.0 becomes "399.0", not
     * "399.00".
     */
    public double finalPrice;
    /**
     * Copied to CloudChinaPay as text in the same way; 6.7 becomes "6.7".
     */
    public double discount;
    public String remark;
    public int vipMonth;
    public int type;
    public boolean isShow;
    /**
     * Becomes CloudChinaPay.originalPrice.
     */
    public double price;
    public String name;
    public String logo;
    public int planId;
    public int id;
    public int saveDay;
    public int isRenewal; // 0正常开通 1表示续费
    public String currency;

    /**
     * Prints every field, which CloudChinaActList and CloudChinaPlan rely on when they print their
     * lists.
     */
    @Override
    public String toString() {
        return "CloudChinaAct{" +
                "give=" + give +
                ", contMonth='" + contMonth + '\'' +
                ", strGive='" + strGive + '\'' +
                ", strType='" + strType + '\'' +
                ", num=" + num +
                ", costPrice='" + costPrice + '\'' +
                ", finalPrice=" + finalPrice +
                ", discount=" + discount +
                ", remark='" + remark + '\'' +
                ", vipMonth=" + vipMonth +
                ", type=" + type +
                ", isShow=" + isShow +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", planId=" + planId +
                ", id=" + id +
                ", saveDay=" + saveDay +
                ", isRenewal=" + isRenewal +
                ", currency='" + currency + '\'' +
                '}';
    }
}
