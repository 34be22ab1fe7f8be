/*
 * Holds a record with a package name, a count, start and end times and a use flag; every field
 * defaults to zero or empty.
 */
package com.bravetra.qiot.camera.bean

data class CollectionRecord(
    val createTime: Long = 0,
    val packageName: String = "",
    val endTime: Long = 0,
    val id: String = "",
    val num: Int = 0,
    val startTime: Long = 0,
    val useOrNot: Int = 0
)
