/*
 * Starts a WeChat or QQ login through LoginHelper, first registering a callback with it. That
 * callback's success branch passes its value to PublicUserHttpApiTool.binder, and its error branch
 * forwards the message. binder's Boolean result becomes a localized success string or failure
 * message for the presenter.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

import com.tencent.tauth.IUiListener

class LoginModel : BaseModel<String>() {
    private lateinit var loginHelper: LoginHelper

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // true: WeChat login, false: QQ login
        val isWeChat = map["0"] as Boolean
        // The callback is registered before loginWx or loginQQ is called.
        LoginHelper.setLoginCall(BaseViewCustom({
            PublicUserHttpApiTool.binder(it, isWeChat, TFInterfaceCustom {
                // it is binder's Boolean outcome here.
                if (it) {
                    postSuccessful(AppClient.getAppContext().getString(R.string.LoginSuccessful))
                } else {
                    postMessage(AppClient.getAppContext().getString(R.string.LoginFailure))
                }
            })
        }, {
            postMessage(it)
        }))
        // activity must already be set through setData, or the !! throws.
        loginHelper = LoginHelper(activity!!)
        if (isWeChat) {
            loginHelper.loginWx()
        } else {
            loginHelper.loginQQ()
        }
    }

    /**
     * Valid only after getData has run; before that the lateinit loginHelper is unset and access
     * throws.
     */
    fun getIUiListener(): IUiListener {
        return loginHelper.getIUiListener()
    }
}
