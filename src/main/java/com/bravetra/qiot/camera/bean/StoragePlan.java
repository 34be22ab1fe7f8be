/*
 * Holds one storage plan record: prices kept partly as Strings and partly as doubles, a discount,
 * a plan type and id, month counts, a saveDay count and a display flag. The class is marked
 * @Deprecated, so every use of it draws a compiler warning. toString prints every field.
 */
package com.bravetra.qiot.camera.bean;

@Deprecated
public class StoragePlan {

    /**
     * overseasCostPrice, overseasPrice and chinaCostPrice are Strings, while chinaPrice is a
     * double. Comparing or adding these prices therefore needs the String values parsed first.
     */
    public String overseasCostPrice;
    public double contMonth;
    public String chinaCostPrice;
    public double discount;
    public String remark;
    public int id;
    public int vipMonth;
    public int type;
    public double chinaPrice;
    public String overseasPrice;
    public boolean isDisplay;
    public int saveDay;

    @Override
    public String toString() {
        return "StoragePlan{" +
                "overseasCostPrice='" + overseasCostPrice + '\'' +
                ", contMonth=" + contMonth +
                ", chinaCostPrice='" + chinaCostPrice + '\'' +
                ", discount=" + discount +
                ", remark='" + remark + '\'' +
                ", id=" + id +
                ", vipMonth=" + vipMonth +
                ", type=" + type +
                ", chinaPrice=" + chinaPrice +
                ", overseasPrice='" + overseasPrice + '\'' +
                ", isDisplay=" + isDisplay +
                ", saveDay=" + saveDay +
                '}';
    }
}
