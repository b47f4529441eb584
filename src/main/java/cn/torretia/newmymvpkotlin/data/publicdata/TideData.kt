/*
 * Mutable tide record whose hourly and next24Tide lists share TideHourlyData, alongside
 * TideTableData entries.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TideData(
    var fxLink: String,
    var height: String,
    var tideHourly: List<TideHourlyData>,
    var refer: Refer,
    var updateTime: String,
    var tideTable: List<TideTableData>,
    var next24Tide: List<TideHourlyData>
)
