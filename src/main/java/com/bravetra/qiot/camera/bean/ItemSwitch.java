/*
 * Holds a keyed on/off setting with an optional message; MultipleItem carries it for its switch
 * rows.
 */
package com.bravetra.qiot.camera.bean;

public class ItemSwitch {
    public String key;
    public String msg;
    public boolean switchValue;

    /**
     * Leaves msg null; use the three-argument constructor further down when a message is needed.
     */
    public ItemSwitch(String key, boolean switchValue) {
        this.key = key;
        this.switchValue = switchValue;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The boolean read uses a get prefix, not is.
     */
    public boolean getSwitchValue() {
        return switchValue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSwitchValue(boolean switchValue) {
        this.switchValue = switchValue;
    }

    public ItemSwitch(String key, String msg, boolean switchValue) {
        this.key = key;
        this.msg = msg;
        this.switchValue = switchValue;
    }
}
