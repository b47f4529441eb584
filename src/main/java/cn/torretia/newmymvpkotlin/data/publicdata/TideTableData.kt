/*
 * Like TideHourlyData, but adds a type string beside fxTime and height.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TideTableData(
    var type: String,
    var fxTime: String,
    var height: String
)
