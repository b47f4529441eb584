/*
 * Holds twelve user fields, and none of them has a default value.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

/**
 * Eight are nullable strings; invite, user_account, available_times and everyday_limit cannot hold
 * null.
 */
data class LoginUserData(
    var user_id: String?,
    var token: String?,
    var avatar: String?,
    var nickname: String?,
    var vip_expire_date: String?,
    var login_type: String?,
    var status: String?,
    var available_times : Int,
    var  old_user_id : String?,
    var invite:String,
    var user_account:String,
    var everyday_limit : Int
)
