package cn.torretia.newmymvpkotlin.tool

import java.util.Calendar

object DateUtils {
    /**
     * Permanent member: the VIP expiry as the server gives it (LoginData.vipExpireDate, starting
     * with a "yyyy" year, e.g. "2099-12-31 23:59:59") lies 50 or more years after the current
     * year; an empty, "null" or non-date value is not permanent.
     */
    fun isLongVip(userVipTime: String): Boolean {
        // take(4) reads the year. When the first four characters are not a number, the result is
        // false.
        val year = userVipTime.take(4).toIntOrNull() ?: return false
        // Only calendar years are compared: a year exactly 50 ahead counts, 49 does not.
        return year - Calendar.getInstance().get(Calendar.YEAR) >= 50
    }
}
