/*
 * Serializable device record whose fields all default to zero or empty; only aiSwitch can change
 * after construction.
 */
package com.bravetra.qiot.camera.bean

import java.io.Serializable

data class IotId(
    var aiSwitch: Int = 0,
    val categoryImage: String = "",
    val id: Int = 0,
    val iotId: String = "",
    val isShare: Int = 0,
    val name: String = "",
    val nickName: String = "",
    val productName: String = ""
) : Serializable
