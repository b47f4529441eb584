/*
 * Mutable record of sunrise, sunset, link and update-time strings plus a Refer.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class SunData(
    var fxLink: String,
    var sunrise: String,
    var refer: Refer,
    var sunset: String,
    var updateTime: String
)
