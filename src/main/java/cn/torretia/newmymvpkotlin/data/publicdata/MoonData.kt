package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * 月亮和月相
 */
data class MoonData(
    var moonset: String?,
    var fxLink: String,
    var refer: Refer,
    var updateTime: String,
    var moonrise: String?,

    var moonPhase: List<MoonPhaseData>
)
