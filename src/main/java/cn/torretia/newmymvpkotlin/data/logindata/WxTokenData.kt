/*
 * Holds a WeChat token response; only expires_in has a default, zero.
 */
package cn.torretia.newmymvpkotlin.data.logindata

data class WxTokenData(
    var access_token: String,
    var expires_in: Int = 0,
    var refresh_token: String,
    var openid: String,
    var scope: String,
    var unionid: String
)
