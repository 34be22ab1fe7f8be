package com.bravetra.qiot.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device group from deviceGroup/selectAll. The entry with id 0 is the built-in "all devices"
 * group. iot is the group's iotIds joined with ",", and list holds the server's per-device
 * details for the group. Serializable because the group list is passed on as an Intent extra
 * ("myGroupBeanList").
 */
public class MyGroupBean implements Serializable {
    public int id;
    public String name;
    /**
     * Compared with 2 by the group detail screen, which treats that value as the default group.
     */
    public int isDefault;
    public String iot;
    /**
     * Device count as display text (move-device list).
     */
    public String num;
    /**
     * Device count as a number (group list and home header).
     */
    public int number;
    public List<GroupDataSingle> list;

    public int getId() {
        return id;
    }

    public String getIot() {
        return iot;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public List<GroupDataSingle> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }
}
