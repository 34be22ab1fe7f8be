/*
 * Holds three string fields with no accessors or defaults, each null until assigned.
 */
package com.bravetra.qiot.camera.bean;

public class ConfigResponse {
    public String categoryKey;
    public String pageRouterUrl;
    public String iotId;
}
