/*
 * Bundles the AI detection and device sharing notifications into one Serializable value, with both
 * parts defaulting to new instances rather than null.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class DeviceNotifications(
    val aIdetectionNotification: AIdetectionNotification = AIdetectionNotification(),
    val devicesharingnotification: Devicesharingnotification = Devicesharingnotification()
):Serializable
