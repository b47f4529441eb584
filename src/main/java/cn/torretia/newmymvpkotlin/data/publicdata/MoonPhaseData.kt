/*
 * Holds one moon-phase entry; MoonData keeps a list of these.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class MoonPhaseData(
    var illumination: String, // 43
    var name: String, // 残月
    var icon: String, // 906
    var value: String, // 3.5305
    var fxTime: String
)
