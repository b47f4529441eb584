/*
 * Groups harmonicTide and combinedWater, two lists of the same TideHourly24List point type.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TideHourly24Data(
    var harmonicTide: List<TideHourly24List>,
    var combinedWater: List<TideHourly24List>
)
