/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.bravetra.qiot.camera.bean;

public class PermissionBean {
}
