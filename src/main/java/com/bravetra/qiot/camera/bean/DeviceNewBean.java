/*
 * Pairs an id and iotId with an int state, built either all at once or empty and filled through
 * setters.
 */
package com.bravetra.qiot.camera.bean;

public class DeviceNewBean {
    public Long id;
    public String iotId;
    /**
     * The field name is capitalized. The constructor's lowercase state parameter writes it, and so
     * does the setter, which needs this.State because its parameter of the same name shadows the
     * field.
     */
    public int State;

    public DeviceNewBean(Long id, String iotId, int state) {
        this.id = id;
        this.iotId = iotId;
        this.State = state;
    }

    public Long getId() {
        return this.id;
    }

    public String getIotId() {
        return this.iotId;
    }

    public int getState() {
        return this.State;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setState(int State) {
        this.State = State;
    }

    public DeviceNewBean() {
    }
}
