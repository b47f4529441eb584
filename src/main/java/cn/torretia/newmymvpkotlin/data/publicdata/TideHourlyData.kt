/*
 * Pairs an fxTime string with a height string, and TideData uses it for two lists.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TideHourlyData(
    var fxTime: String,
    var height: String
)
