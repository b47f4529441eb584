package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.content.Intent
import android.net.Uri

/**
 * Turns a file chooser result into the Uris a WebView upload expects.
 */
class UrlList {
    /**
     * The picked files (several in clipData, one in data); with neither, as after taking a photo,
     * the camera's output imageUri; null when there is nothing.
     */
    fun getList(intent: Intent?, imageUri: Uri?): Array<Uri>? {
        // A null intent skips both lookups and goes straight to imageUri.
        val clipData = intent?.clipData
        if (clipData != null) {
            // clipData takes priority: when a multi-select fills it, data is never read.
            return Array(clipData.itemCount) { clipData.getItemAt(it).uri }
        }
        val data = intent?.data
        if (data != null) {
            return arrayOf(data)
        }
        return imageUri?.let { arrayOf(it) }
    }
}
