/*
 * Holds a user's account, device, token and VIP fields; only vipExpireDate and createTime accept
 * null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class LoginData(
    var deviceType:Int,
    var shareCode:String,
    var openid:String,
    var mobile:String,
    var avatar:String,
    var deviceId:String,
    var token:String,
    var vipExpireDate:String?,
    var createTime:String?,
    var nickname:String,
    var id:Int,
    var userType:Int,
    var vip:Int
)
