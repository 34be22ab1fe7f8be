/*
 * Holds one cloud storage plan record for a device, with its plan, order, owner, state and start
 * and end times. Every property has a default (zero, an empty string or an empty list), so an
 * instance can be built with no arguments.
 */
package com.bravetra.qiot.camera.bean

/**
 * Unlike AIdetectionNotification, this class does not implement Serializable, so it cannot be
 * passed where a Serializable is required.
 */
data class CloudSaveInfoBean(
    val buyType: Int = 0,
    val categoryImage: String = "",
    val createTime: Long = 0,
    val deviceName: String = "",
    val deviceStatus: Int = 0,
    val endTime: Long = 0,
    val id: Int = 0,
    val invalidations: List<Invalidation> = listOf(),
    val iotId: String = "",
    val isRead: Int = 0,        //是否已经读取到
    val isRenewal: Int = 0,
    val mealNum: Int = 0,
    val mealType: Int = 0,
    val name: String = "",
    val nickName: String = "",
    val orderId: String = "",
    val planId: String = "",
    val planName: String = "",
    val planType: Int = 0,
    val productName: String = "",
    val saveDay: Int = 0,
    val startTime: Long = 0,
    val state: Int = 0,
    val status: Int = 0,
    val tollType: Int = 0,
    val type: Int = 0,
    val uid: Int = 0,
    val username: String = "",
    val vipMonth: Int = 0,
    val group: String = "",
    val description: String = "",

    )
