package com.bravetra.qiot.camera.groupadapter;

import com.bravetra.qiot.camera.bean.HouseEventBean;

import java.util.List;

/**
 * One section of the grouped event grid: a header text (the formatted day) and the events shown
 * under it. children is null until set, and callers add to it in place.
 */
public class GroupEntity {
    public String header;
    public List<HouseEventBean> children;

    public GroupEntity() {
    }

    public List<HouseEventBean> getChildren() {
        return children;
    }

    public String getHeader() {
        return header;
    }

    public void setChildren(List<HouseEventBean> children) {
        this.children = children;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
