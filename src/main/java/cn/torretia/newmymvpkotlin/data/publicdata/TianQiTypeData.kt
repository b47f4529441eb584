/*
 * Immutable record bundling DailyData entries with a link, update time and Refer.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TianQiTypeData(
        val fxLink: String,
        val refer: Refer,
        val daily: List<DailyData>,
        val updateTime: String
)
