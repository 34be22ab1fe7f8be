/*
 * Wraps a single group name, set once by the constructor, with no setter.
 */
package com.bravetra.qiot.camera.bean;

public class DeviceGroup {
    public String name;

    public DeviceGroup(String name) {
        this.name = name;
    }
}
