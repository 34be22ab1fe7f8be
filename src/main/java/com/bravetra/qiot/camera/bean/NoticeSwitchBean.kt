/*
 * Serializable pairing of a DeviceNotifications value with a SystemNotification list that defaults
 * to empty.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class NoticeSwitchBean(
    val deviceNotifications: DeviceNotifications = DeviceNotifications(),
    val systemNotification: List<SystemNotification> = listOf()
) : Serializable
