/*
 * Plain mutable data holder for a QQ login result; numeric fields default to zero, while every
 * string must be supplied.
 */
package cn.torretia.newmymvpkotlin.data.logindata

data class QqLoginUserData(
    var ret: Int = 0,
    var openid: String,
    var access_token: String,
    var pay_token: String,
    var expires_in: Long = 0,
    var pf: String,
    var pfkey: String,
    var msg: String,
    var login_cost: Int = 0,
    var query_authority_cost: Int = 0,
    var authority_cost: Int = 0,
    var expires_time: Long = 0
)
