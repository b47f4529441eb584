/*
 * Wraps text between fixed head and tail markers and reversibly alters its first two bytes;
 * OpenMD5 undoes what MD5 did and checks both markers.
 */
package cn.torretia.newmymvpkotlin.user

import cn.torretia.newmymvpkotlin.tool.showToast

class Md5 {
    private val md5char = '8'
    private val md5char1 = 'a'
    private val HeadCheckCode = "ABCD" // 校验码
    private val TailCheckCode = "TENG" // 校验码

    //  加校验码并对前两个字节做简单混淆
    fun MD5(string: String): String {
        val base = (HeadCheckCode+string+TailCheckCode).toByteArray() // 原数据
        // Only bytes of the head marker change: 'A' (65) plus 9 is 74, xor '8' gives 114, and xor
        // 'a' gives 19.
        for (i in 0 .. 1) {
            base[i] = (base[i].plus(9)).toByte()
            base[i] = (base[i].toInt().xor(md5char.code)).toByte()
            base[i] = (base[i].toInt().xor(md5char1.code)).toByte()
        }
        return String(base)
    }

    //  还原混淆并校验、去除校验码
    fun OpenMD5(string: String): String {
        val base = string.toByteArray() // 原数据
        // Reverses MD5's steps in the opposite order: 19 xor 'a' is 114, xor '8' is 74, and minus
        // 9 is 65.
        for (i in 0 .. 1) {
            base[i] = (base[i].toInt().xor(md5char1.code)).toByte()
            base[i] = (base[i].toInt().xor(md5char.code)).toByte()
            base[i] = (base[i].minus(9)).toByte()
        }
        val baseString = String(base)
        // 校验数据
        val length = baseString.length
        val baseStringHead = baseString.substring(0,4)
        // On a marker mismatch it shows a toast and returns a fixed error string instead of
        // throwing.
        if (baseStringHead != HeadCheckCode) {
            showToast("您的信息被篡改！请立即查杀病毒！并重新登录获取相关信息")
            return "数据异常"
        }
        val baseStringEnd = baseString.substring(length-4, length)
        if (baseStringEnd != TailCheckCode){
            showToast("您的信息被篡改！请立即查杀病毒！并重新登录获取相关信息")
            return "数据异常"
        }
        return baseString.substring(4,length-4)
    }
}
