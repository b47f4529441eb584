/*
 * Holds the next full moon as timeStr, a Long time and date.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class NextFullMoonData(
    var timeStr: String,
    var time: Long,
    var date: String
) {
}
