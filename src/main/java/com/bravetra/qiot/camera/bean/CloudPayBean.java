/*
 * Plain holder for one payment choice: an int type, a display name and a selection flag. The
 * values come from the three-argument constructor or the setters, and the class has no Gson
 * annotations.
 */
package com.bravetra.qiot.camera.bean;

public class CloudPayBean {
    public int type;
    public String payname;
    public boolean isSelected;

    /**
     * Leaves type at 0, payname null and isSelected false until the setters are called.
     */
    public CloudPayBean() {
    }

    public CloudPayBean(int type,String payname,boolean isSelected) {
        this.type = type;
        this.payname = payname;
        this.isSelected = isSelected;
    }

    public String getPayname() {
        return payname;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
