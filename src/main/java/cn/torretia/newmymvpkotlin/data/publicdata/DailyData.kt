/*
 * Serializable record in which only date can be reassigned and only text may be null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class DailyData(
    var date: String,
    val level: String,
    val name: String,
    val text: String?,
    val type: String,
    val category: String
)  : Serializable
