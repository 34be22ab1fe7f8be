/*
 * Title and url pair, empty by default and, unlike its sibling beans, not Serializable.
 */
package com.bravetra.qiot.camera.bean

data class ProtocolBean(
    val title: String = "",
    val url: String = ""
)
