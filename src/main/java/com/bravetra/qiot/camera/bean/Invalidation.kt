/*
 * Pairs a start time and an end time as Long values, both zero by default.
 */
package com.bravetra.qiot.camera.bean

data class Invalidation(
    val endTime: Long = 0,
    val startTime: Long = 0
)
