package cn.torretia.newmymvpkotlin.data.logindata

/**
 * Property names follow the keys of QQ's get_user_info answer.
 */
data class QQUserData(
    var nickname: String,
    var figureurl_qq_2: String
)
