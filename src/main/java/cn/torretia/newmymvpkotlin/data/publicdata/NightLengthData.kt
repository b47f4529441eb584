/*
 * Holds seconds, hour and minutes as separate read-only Int fields.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class NightLengthData(
    val seconds: Int,
    val hour: Int,
    val minutes: Int,
) {
}
