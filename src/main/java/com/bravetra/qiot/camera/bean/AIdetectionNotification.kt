/*
 * Holds one AI detection notification: a detection type, the affected IoT ids and a type code, all
 * defaulted and serializable.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class AIdetectionNotification(
    val detectType: Int = 0,
    val iotIds: List<IotId> = emptyList(),
    val type: Int = 0
): Serializable
