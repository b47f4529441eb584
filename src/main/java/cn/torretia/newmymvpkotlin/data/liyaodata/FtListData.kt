/*
 * Holds seven integers, none with a default, so each must be passed.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class FtListData(
    var config_id: Int,
    var gift_type: String,
    var daily_limit: Int,
    var limit: Int,
    var days: Int,
    var times: Int,
    var coupon: Int
)
