/*
 * Formats and parses dates with the pattern constants defined here. Epoch milliseconds are
 * formatted with SimpleDateFormat in the device's default time zone. ISO strings carrying an
 * offset are reformatted through java.time on API 26 and above, and yyyy-MM-dd strings are turned
 * back into epoch milliseconds.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Build
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

object TimeStampTool {
    const val formatYMD = "yyyy年MM月dd日"
    const val formatYMDGG = "yyyy-MM-dd"
    const val formatYMDHMS = "yyyy-MM-dd HH:mm:ss"
    const val formatYMDH = "yyyy-MM-dd HH"
    const val formatHMS = "HH:mm:ss"
    const val formatH = "HH"
    const val formatHM = "HH:mm"
    const val formatMD = "MM月dd日"
    const val formatHttp = "yyyyMMdd";


    public fun getTimeDateString(time: Long, format: String): String {
        return SimpleDateFormat(
            format
        ).format(Date(time))
    }

    /**
     * Below API 26 this returns an empty string without parsing. The input must include an offset;
     * LocalDateTime keeps the wall-clock fields as written and drops the offset instead of
     * converting.
     */
    public fun getTimeDateString(time: String, format: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val parsedDateTime = LocalDateTime.parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            return parsedDateTime.format(DateTimeFormatter.ofPattern(format))
        }
        return ""
    }

    /**
     * Shifts the instant to the fixed +8 offset before formatting, so the output does not depend
     * on the zone in the input string.
     */
    private fun getTime(originalTime: String, format: String): String {
//原始时间字符串与目标格式都可自行修改
        val parsedDateTime = ZonedDateTime.parse(originalTime)
// 设置为东八区
        val sh = parsedDateTime.withZoneSameInstant(ZoneId.of("GMT+8"))
// 设置格式化模版(目标格式)
        return sh.format(
            DateTimeFormatter.ofPattern(
                format
            )
        )
    }

    /**
     * Parses in the default time zone and returns midnight of that day in milliseconds. Text after
     * the date is ignored, and unparseable input throws ParseException instead of yielding 0.
     */
    public fun getTimeLong(str_date:String): Long {
        /**
         * @param str_date 时间字符串
         */

        //1、把字符串转成时间格式
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.parse(str_date)
        return date?.time ?: 0
    }

}
