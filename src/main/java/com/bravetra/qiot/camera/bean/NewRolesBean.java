package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * One permission a shared user can be given. val is the role code (1 is the basic role that is
 * always on and cannot be switched off, 2 to 4 optional ones) and title/content its text.
 * switchStatus and canControl are screen state set by the sharing screens, not server data.
 * Serializable because role lists travel as Intent extras ("newRolesList") and inside other
 * Serializable beans.
 */
public class NewRolesBean implements Serializable {
    public int val;
    public String title;
    public String content;
    public boolean switchStatus;
    public boolean canControl;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getVal() {
        return val;
    }

    public boolean isCanControl() {
        return canControl;
    }

    public boolean isSwitchStatus() {
        return switchStatus;
    }

    public void setCanControl(boolean canControl) {
        this.canControl = canControl;
    }

    public void setSwitchStatus(boolean switchStatus) {
        this.switchStatus = switchStatus;
    }
}
