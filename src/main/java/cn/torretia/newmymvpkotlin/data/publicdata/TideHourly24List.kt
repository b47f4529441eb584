/*
 * One point pairing a datatime string with a value string, neither parsed here.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class TideHourly24List(
    var datatime: String,
    var value: String
)
