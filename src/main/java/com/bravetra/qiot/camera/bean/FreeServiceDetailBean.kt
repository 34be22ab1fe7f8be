/*
 * Describes a free service for a device, with names, an image, a day count, a remaining quota and
 * a list of CollectionRecord entries. Unlike the notification types, it does not implement
 * Serializable.
 */
package com.bravetra.qiot.camera.bean

data class FreeServiceDetailBean(
    val categoryImage: String = "",
    val collectionRecord: List<CollectionRecord> = listOf(),
    val day: Int = 0,
    val deviceName: String = "",
    val name: String = "",
    val nickName: String = "",
    val productName: String = "",
    val remainQuota: Int = 0,
    val username: String = ""
)
