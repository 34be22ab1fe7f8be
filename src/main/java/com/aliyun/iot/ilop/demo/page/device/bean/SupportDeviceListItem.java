package com.aliyun.iot.ilop.demo.page.device.bean;

/**
 * One entry of the supported-device list delivered by the add-device handler. The present callers
 * only log it and hand the list to the add-device adapter, so no fields are read here.
 */
public class SupportDeviceListItem {
}
