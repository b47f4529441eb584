package cn.torretia.newmymvpkotlin.data.logindata

/**
 * A third-party (WeChat or QQ) user to bind to the app's account. binder is that platform's
 * openid. The login request reads the same values as account, avatar and nickname.
 */
data class BinderUserData(
    var type: String,
    var binder: String,
    var userPic: String,
    var userName: String,
    var userPhone: String?,
    var userId: String?,
    var deviceId: String
) {
    /**
     * Computed without a backing field, so Gson skips them and they always follow binder, userPic
     * and userName.
     */
    val account: String get() = binder
    val avatar: String get() = userPic
    val nickname: String get() = userName
}
