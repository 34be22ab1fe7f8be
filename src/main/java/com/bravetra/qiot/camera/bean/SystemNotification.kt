/*
 * Serializable record of eight integer fields, each defaulting to zero when omitted.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class SystemNotification(
    val aiSwitch: Int = 0,
    val detectType: Int = 0,
    val deviceType: Int = 0,
    val id: Int = 0,
    val isShare: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val uid: Int = 0
) : Serializable
