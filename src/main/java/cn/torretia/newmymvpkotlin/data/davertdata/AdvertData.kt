/*
 * Holds one advert record as a Kotlin data class with no logic of its own; every property is a
 * mutable, non-null var.
 */
package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * Generated equals, hashCode, toString and copy use all eighteen constructor properties.
 */
data class AdvertData(
    var id: Int,
    var aid: String,
    var advert_location: String,
    var advert_title: String,
    var update_time: Long,
    var is_open: Int,
    var browser_open: Int,
    var width: Int,
    var height: Int,
    var advert_type: Int,
    var advert_param_0: String,
    var advert_param_1: String,
    var advert_param_2: String,
    var advert_param_3: String,
    var advert_param_4: String,
    var advert_param_5: String,
    var advert_param_6: String,
    var advert_param_7: String
)
