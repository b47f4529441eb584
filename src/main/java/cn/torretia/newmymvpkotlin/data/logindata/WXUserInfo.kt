/*
 * Holds WeChat user profile fields; only sex has a default (zero), and privilege is an untyped
 * list.
 */
package cn.torretia.newmymvpkotlin.data.logindata

data class WXUserInfo(
    var openid:String,
    var nickname:String,
    var sex: Int = 0,
    var language:String ,
    var city:String ,
    var province:String ,
    var country:String ,
    var headimgurl:String ,
    var unionid:String,
    var privilege:List<*>
)
