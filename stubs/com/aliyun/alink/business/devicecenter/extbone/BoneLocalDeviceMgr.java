/*
 * Stand-in (stubs/) for the device-center SDK's BoneLocalDeviceMgr: a JS-bridge plugin class the
 * app registers with BonePluginRegistry. Not the vendor's code. The stand-in has no JS bridge,
 * so the class carries nothing.
 */
package com.aliyun.alink.business.devicecenter.extbone;

public class BoneLocalDeviceMgr {}
