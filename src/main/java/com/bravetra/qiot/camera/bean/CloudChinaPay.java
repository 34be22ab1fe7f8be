/*
 * Collects what one payment needs. The offer constructor sets type true and copies the final
 * price, original price and discount from the offer as strings. The plan constructor sets type
 * false with only a pay price, and the full constructor takes every value as given. Order fields
 * stay at their defaults until set directly.
 */
package com.bravetra.qiot.camera.bean;

import com.bravetra.qiot.camera.manager.PayManager;

/**
 * Description: 国内版支付
 */
public class CloudChinaPay {

    /**
     * 完整的支付填写如下参数
     */
    public String payPrice; // 支付价格
    public String originalPrice; // 原价
    public String discount; // 折扣
    public boolean type; // true 活动, false 方案
    public CloudChinaAct cloudChinaAct; // 支付活动
    public CloudChinaPlan cloudChinaPlan; // 功能方案

    /**
     * Defaults to 1, so an untouched instance pays by the second method listed.
     */
    public int payType = 1; //0:微信 1:支付宝


    public int id;  //订单ID
    public int num;  //金钱
    public int isRenewal;
    public String currency;  //货币单位
    public String mealName;
    public String deviceName;
    public String iotId;
    public String tip;



    /**
     * cloudChinaAct must be non-null; cloudChinaPlan stays null on this path.
     */
    public CloudChinaPay(CloudChinaAct cloudChinaAct){
        this.cloudChinaAct = cloudChinaAct;
        type = true;
        // A final price of 266.0 gives payPrice "266.0".
        this.payPrice = String.valueOf(cloudChinaAct.finalPrice);
        this.originalPrice =String.valueOf(cloudChinaAct.price);
        this.discount = String.valueOf(cloudChinaAct.discount);
    }

    public CloudChinaPay(String payPrice, String originalPrice, String discount, boolean type, CloudChinaAct cloudChinaAct, CloudChinaPlan cloudChinaPlan) {
        this.payPrice = payPrice;
        this.originalPrice = originalPrice;
        this.discount = discount;
        this.type = type;
        this.cloudChinaAct = cloudChinaAct;
        this.cloudChinaPlan = cloudChinaPlan;
    }

    public CloudChinaPay(String payPrice, CloudChinaPlan cloudChinaPlan){
        this.cloudChinaPlan = cloudChinaPlan;
        type = false;
        this.payPrice = payPrice;
        // Plan payments have no original price or discount, so readers must handle null here.
        this.originalPrice = null;
        this.discount = null;
    }

    /**
     * Constructing with no arguments is not an empty holder: it calls payToWx on the PayManager
     * singleton with null.
     */
    public CloudChinaPay(){
        PayManager payManager = PayManager.getInstance();
        payManager.payToWx(null);
    }

}
