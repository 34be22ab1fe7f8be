/*
 * Builds file names for the video proxy cache. getExtension pulls a short extension from the last
 * path segment of the url, and generate appends it to the url's MD5 hash.
 */
package com.bravetra.qiot.camera.utils

import android.text.TextUtils
import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator

class MyFileNameGenerator : FileNameGenerator {

    companion object {
        @JvmField
        val MAX_EXTENSION_LENGTH = 4
    }

    /**
     * Returns the text after the last dot only when that dot comes after the last slash and leaves
     * at most MAX_EXTENSION_LENGTH characters. For example, "v/a.mp4" gives "mp4", while
     * "v/a.mpeg4" gives "".
     */
    private fun getExtension(url: String?): String {
        var extension: String
        // The !! makes a null url throw NullPointerException.
        var dotIndex = url!!.lastIndexOf('.')
        val slashIndex = url.lastIndexOf("/")
        extension =
            if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length) {
                url.substring(dotIndex + 1, url.length)
            } else {
                ""
            }
        return extension
    }

    // Every url is named by the MD5 of the whole url plus its extension, if it has one.
    override fun generate(url: String?): String {
        val extension: String = getExtension(url)
        var dotIndex = url!!.lastIndexOf('.')
        val originalString = url
        return if (originalString.length > 18 && dotIndex > 18) {
            val cacheFileName = ProxyCacheUtils.computeMD5(url)
            // An empty extension, including one from a url ending in a dot, leaves the bare hash
            // with no trailing dot.
            if (TextUtils.isEmpty(extension)) cacheFileName else "$cacheFileName.$extension"
        } else {
            var cacheFileName = ProxyCacheUtils.computeMD5(url)
            if (TextUtils.isEmpty(extension)) {
                cacheFileName
            } else {
                "$cacheFileName.$extension"
            }
        }
    }
}
