/*
 * A Serializable sharing notification with two integer codes and a list of IotIdX entries that is
 * empty by default.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class Devicesharingnotification(
    val detectType: Int = 0,
    val iotIds: List<IotIdX> = listOf(),
    val type: Int = 0
):Serializable
