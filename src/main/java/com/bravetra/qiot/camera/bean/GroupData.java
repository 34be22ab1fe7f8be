/*
 * Holds a named group with an int id, a list of iotId strings and a list of GroupDataSingle
 * entries, through plain fields and accessors; both lists stay null until set and are returned by
 * reference.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

public class GroupData {

    public int id;
    public List<String> iotIdList;
    public List<GroupDataSingle> list;
    public String name;

    public int getId() {
        return id;
    }

    public List<String> getIotIdList() {
        return iotIdList;
    }

    public List<GroupDataSingle> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotIdList(List<String> iotIdList) {
        this.iotIdList = iotIdList;
    }

    public void setList(List<GroupDataSingle> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

}
