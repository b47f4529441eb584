/*
 * Holds a user's account fields; isLogin() and login both read the isLogin field, and the JvmName
 * renames avoid clashes with its generated isLogin/setLogin accessors.
 */
package cn.torretia.newmymvpkotlin.user

data class UserData(
    var token: String,
    var userid: String,
    var userName: String,
    var avatar: String,
    var serVerQQ: String,
    var status: String,
    var isAgreement: Boolean,
    var isLogin: Boolean,
    var my_device_id: String,
    var userType: String,
    var userVipTime: String
) {
    @JvmName("isLoginOf") fun isLogin(): Boolean = isLogin
    var login: Boolean
        get() = isLogin
        @JvmName("setLoginOf") set(value) { isLogin = value }
}
