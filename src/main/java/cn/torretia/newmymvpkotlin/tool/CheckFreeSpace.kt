/*
 * Reports low storage: checkFreeSpace returns true when external storage has less than 314,572,800
 * bytes (300 MB) available.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Environment
import android.os.StatFs

class CheckFreeSpace{
    fun checkFreeSpace(): Boolean {
        val sdFreeSpace = getSDFreeSpace()
        // 300 MB = 300 * 1024 * 1024 bytes
        val targetSize = 300 * 1024 * 1024

        return sdFreeSpace < targetSize
    }

    private fun getSDFreeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        val blockSize = stat.blockSizeLong
        // Block size is multiplied by the available block count as Long values, so large volumes
        // do not overflow.
        val availableBlocks = stat.availableBlocksLong
        // 返回可用空间大小（字节）
        return blockSize * availableBlocks
    }
}
