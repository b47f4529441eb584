/*
 * Holds one set of advert settings as a plain value object with no logic of its own.
 */
package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * All fifteen properties are mutable with no defaults, so each must be passed to the constructor;
 * generated equality and copy cover every one.
 */
data class AdvertAppSet(
    var F_DisagreeADShow: Int,
    var F_AdActiveSecond: Int,
    var F_EnabledMark: Int,
    var F_NoAdTimes: Int,
    var F_ViewAdTimes: Int,
    var F_ViewJLAdMax: Int,
    var F_ViewAllAdMax: Int,
    var custom_id: Int,
    var custom_nickname: String,
    var custom_avatar: String,
    var custom_img: Int,
    var custom_url: String,
    var F_BeianUrl: String,
    var F_BeianCode: String,
    var F_PayConfirm: String
)
