/*
 * Same fields and defaults as IotId, but every field is read-only, aiSwitch included.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class IotIdX(
    val aiSwitch: Int = 0,
    val categoryImage: String = "",
    val id: Int = 0,
    val iotId: String = "",
    val isShare: Int = 0,
    val name: String = "",
    val nickName: String = "",
    val productName: String = ""
) : Serializable
