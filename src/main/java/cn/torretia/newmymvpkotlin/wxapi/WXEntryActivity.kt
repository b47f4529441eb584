/*
 * Receives WeChat SDK results for login authorization and message sharing, and reports them to the
 * callbacks held by LoginHelper and ShareHelper. onCreate and onNewIntent both pass the incoming
 * intent to the IWXAPI, which then calls onResp. A successful authorization chains two requests:
 * the returned code is exchanged for a token, and the token and openid are used to fetch user
 * info. That info is packed into BinderUserData for LoginHelper.loginCall. A failure at either
 * request reaches the same callback as a message, and the activity then finishes.
 */
package cn.torretia.newmymvpkotlin.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.loginapi.CallbackCall
import cn.torretia.newmymvpkotlin.api.loginapi.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.data.logindata.WXUserInfo
import cn.torretia.newmymvpkotlin.data.logindata.WxTokenData
import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.helper.ShareHelper
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showLog
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate before the first handleIntent, so onNewIntent can use it without a
     * check.
     */
    private lateinit var wxapi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxapi = WXAPIFactory.createWXAPI(this, AppConst.WxAPP_ID, true)
        wxapi.registerApp(AppConst.WxAPP_ID)
        wxapi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        wxapi.handleIntent(intent, this)
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {}
    override fun onResp(baseResp: BaseResp) {
        // Filled only in the failure branch, and sent to whichever callback matches the response
        // type.
        var result = ""
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A successful authorization does not finish here; the activity stays open until
            // getUserInfo or errorMessage finishes it.
            if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                val sendAuth = baseResp as SendAuth.Resp
                val code = sendAuth.code
                getUserToken(code)
            }
            if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                ShareHelper.shareCall?.getSuccessful(getString(R.string.shareSuccessful))
                finish()
            }
        } else {
            // Denied gives userNoAgree, and cancel gives userBreak. Any other code gives cuowu
            // with the raw code appended, so a code of -5 yields that string followed by "-5".
            if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                result = getString(R.string.userNoAgree)
            } else if (BaseResp.ErrCode.ERR_USER_CANCEL != baseResp.errCode) {
                result = getString(R.string.cuowu) + baseResp.errCode
            } else {
                result = getString(R.string.userBreak)
            }
            if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                ShareHelper.shareCall?.getMessage(result)
            }
            // The null check comes first, so the !! on the next line cannot throw.
            if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH && LoginHelper.loginCall != null) {
                LoginHelper.loginCall!!.getMessage(result)
            }
            // Every failure finishes the activity, whatever the response type.
            finish()
        }
    }

    /**
     * 请求用户凭证。
     */
    private fun getUserToken(code: String) {
        // The arguments are the app ID, the app secret, the authorization code and the literal
        // grant type.
        RetrofitManager.getApiRequest("https://api.weixin.qq.com/sns/oauth2/")
            .getWxToken(
                AppConst.WxAPP_ID,
                AppConst.WxAPP_SECRET,
                code,
                "authorization_code"
            )
            .enqueue(CallbackCall({
                // The response string is parsed as JSON, and its access_token and openid become
                // the arguments of the user-info request.
                val data = Gson().fromJson(it, WxTokenData::class.java)
                getUserInfo(data.access_token, data.openid)
            }, {
                errorMessage(it)
            }))
    }

    /**
     * 获取用户信息。
     */
    private fun getUserInfo(access_token: String, openid: String) {
        RetrofitManager.getApiRequest("https://api.weixin.qq.com/sns/")
            .getWxUserData(access_token, openid)
            .enqueue(CallbackCall({
                val wxUserInfo = Gson().fromJson(it, WXUserInfo::class.java)
                wxUserInfo.showLog()
                // The binder is the WeChat openid. Phone and user ID are left null, and the device
                // ID comes from AppClient.userData.
                val userData = BinderUserData(
                    type = "wx",
                    binder = wxUserInfo.openid,
                    userPic = wxUserInfo.headimgurl,
                    userName = wxUserInfo.nickname,
                    userPhone = null,
                    userId = null,
                    deviceId = AppClient.userData.my_device_id
                )
                LoginHelper.loginCall?.getSuccessful(userData)
                // Runs even when loginCall is null, so the result is then dropped.
                finish()
            }, {
                errorMessage(it)
            }))
    }

    private fun errorMessage(message: String) {
        // Concatenating with "" turns the message into a new String before passing it on.
        LoginHelper.loginCall?.getMessage("" + message)
        finish()
    }
}
