/*
 * Immutable record for one video entry; toString prints all five fields, quoting the three
 * strings.
 */
package com.bravetra.qiot.camera.bean

data class VideoDetailBean(
    val id: Int,
    val sort: Int,
    val time: String,
    val title: String,
    val videoPid: String
) {
    override fun toString(): String {
        return "VideoDetailBean(id=$id, sort=$sort, time='$time', title='$title', videoPid='$videoPid')"
    }
}
