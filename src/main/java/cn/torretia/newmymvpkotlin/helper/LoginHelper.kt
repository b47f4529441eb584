/*
 * Starts WeChat or QQ sign-in for an activity and reports QQ results through the static LoginCall
 * callback. Callers must set LoginCall first, or both login methods return without doing anything.
 * loginQQ creates the SDK instance and registers this helper as listener. onComplete then stores
 * the returned openid and token on that instance, makes a second request for the profile, and
 * hands a BinderUserData to LoginCall. Errors, cancels and warnings from either step become text
 * through getMessage, while WeChat login only sends the authorization request and nothing here
 * handles its reply.
 */
package cn.torretia.newmymvpkotlin.helper

import android.app.Activity
import android.os.Build

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.data.logindata.QQUserData
import cn.torretia.newmymvpkotlin.data.logindata.QqLoginUserData
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.tool.AppConst

import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.connect.auth.QQToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class LoginHelper(private val activity: Activity) : IUiListener {
    private var instance: Tencent? = null

    /**
     * LoginCall is shared by every helper instance; Java callers can also reach it as loginCallOf
     * and setLoginCallOf.
     */
    companion object {
        @JvmStatic
        var LoginCall: BaseView<BinderUserData>? = null
        @get:JvmName("loginCallOf") val loginCall: BaseView<BinderUserData>? get() = LoginCall
        @JvmName("setLoginCallOf") fun setLoginCall(call: BaseView<BinderUserData>?) { LoginCall = call }
    }

    fun loginWx() {
        if (LoginCall == null) return
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(activity, AppConst.WxAPP_ID, false)
        msgApi.registerApp(AppConst.WxAPP_ID)
        // Scope snsapi_userinfo asks for profile access, and the AppConst state value travels with
        // the request so the reply can be matched against it.
        SendAuth.Req().run {
            scope = "snsapi_userinfo"
            state = AppConst.WxState
            msgApi.sendReq(this) //发起微信授权请求以获取code
        }
    }

    fun loginQQ() {
        if (LoginCall == null) return
        // The permission flag, with the device model, is set before createInstance is called.
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        instance = Tencent.createInstance(AppConst.QqAPP_ID, AppClient.appContext)
        if (instance != null) {
            // Scope "all" requests every permission; this helper itself receives the result in
            // onComplete, onError, onCancel or onWarning.
            instance!!.login(activity, "all", this, true)
        }
    }

    /**
     * Returns the same listener that holds instance, so results forwarded through it reach
     * onComplete with the instance already set.
     */
    fun getIUiListener(): IUiListener {
        return this
    }

    override fun onComplete(response: Any) {
        // Without a prior loginQQ there is no instance to store the token on, so the response is
        // ignored.
        if (instance == null) return
        val data: QqLoginUserData = Gson().fromJson(response.toString(), QqLoginUserData::class.java)
        instance!!.setOpenId(data.openid)
        // expires_time is passed in its string form, as setAccessToken takes it.
        instance!!.setAccessToken(data.access_token, data.expires_time.toString())
        val qqToken: QQToken = instance!!.getQQToken()
//        正式登录，获取QQ用户信息的回调，因为需要进行再一次的获取登录来获取用户信息
        UserInfo(activity, qqToken).getUserInfo(object : IUiListener {

            override fun onComplete(userInfo: Any) {
                val userData: QQUserData = Gson().fromJson(userInfo.toString(), QQUserData::class.java)
                // Fields in order: platform tag "qq", the openid from the first response, the
                // profile's figureurl_qq_2 and nickname, two nulls, then the device id from
                // AppClient.userData.
                val binderUserData = BinderUserData(
                    "qq",
                    data.openid,
                    userData.figureurl_qq_2,
                    userData.nickname,
                    null,
                    null,
                    AppClient.userData.my_device_id
                )
                if (LoginCall != null) {
                    LoginCall?.getSuccessful(binderUserData)
                }

            }

            override fun onError(uiError: UiError) {
                if (LoginCall != null) {
                    LoginCall?.getMessage(uiError.errorMessage)
                }
            }

            override fun onCancel() {
                if (LoginCall != null) {
                    LoginCall?.getMessage(AppClient.appContext.getString(R.string.CancelLogin))
                }
            }

            override fun onWarning(i: Int) {

                if (LoginCall != null) {
                    // Profile-step warnings use the "警告：" prefix while first-step warnings below
                    // use "警告==", so the message shows which step raised it.
                    LoginCall?.getMessage("警告：$i")
                }
            }

        })
    }

    override fun onError(uiError: UiError) {
        if (LoginCall != null) {
            LoginCall?.getMessage(uiError.errorMessage)
        }
    }

    override fun onCancel() {
        if (LoginCall != null) {
            LoginCall?.getMessage(AppClient.appContext.getString(R.string.CancelLogin))
        }
    }

    override fun onWarning(code: Int) {
        if (LoginCall != null) {
            LoginCall?.getMessage("警告==$code")
        }
    }
}
