package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * Envelope of the ad server's v2 answers: code 200 means success, and the payload type T is
 * chosen per call.
 */
data class FhAd_BaseEntity<T>(
    var code: Int,
    var msg: String,
    val data: T
)
