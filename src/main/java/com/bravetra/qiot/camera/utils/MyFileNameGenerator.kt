package com.bravetra.qiot.camera.utils

import android.text.TextUtils
import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator

class MyFileNameGenerator : FileNameGenerator {

    companion object {
        @JvmField
        val MAX_EXTENSION_LENGTH = 4
    }

    private fun getExtension(url: String?): String {
        var extension: String
        // A null url throws here.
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

    // Long urls keep the 18 characters before the last dot plus the extension; others use the MD5 of the url.
    override fun generate(url: String?): String {
        val extension: String = getExtension(url)
        var dotIndex = url!!.lastIndexOf('.')
        val originalString = url
        // The 18-character form ignores the extension check and keeps everything after the dot: a
        // dot at index 30 yields url.substring(12).
        return if (originalString.length > 18 && dotIndex > 18) {
            url.substring(dotIndex - 18)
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
