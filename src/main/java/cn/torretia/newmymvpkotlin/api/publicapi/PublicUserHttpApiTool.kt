/*
 * Sends the user-account requests (bind/login, profile fetch, logout, account cancellation)
 * through PublicRetrofitManager, each with a body built from a PublicApiConst base map. Each call
 * is enqueued with a PublicRequsetCallBack that takes a success lambda and a failure lambda. On
 * success, login and info responses go through ubpUserData, and quit and cancel go through
 * quitCall. Both update the shared AppClient.userData and then write it to AppClient.sharedPf. The
 * caller's TFInterface gets tfChoose(true) only after that write, or tfChoose(false) on failure.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.data.publicdata.LoginData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

/***
 * @des 关于用户操作的 工具类
 */
object PublicUserHttpApiTool {

    /**
     * The nickname and avatar are stored locally before the request is sent, so they stay set even
     * if the login fails.
     */
    fun binder(binderUserData: BinderUserData, isWeiXinLogin:Boolean,tfInterface: TFInterface){
        AppClient.userData.userName = binderUserData.nickname
        AppClient.userData.avatar = binderUserData.avatar
        val map = PublicApiConst.getBaseHaMap();
        map["userId"] = 0;
        // The request's userType is 2 when isWeiXinLogin is true and 3 otherwise.
        map["userType"] = if (isWeiXinLogin) 2 else 3;
        map["openid"] = binderUserData.account;
        map["mobile"] = "";
        map["avatar"] = binderUserData.avatar;
        map["nickname"] = binderUserData.nickname;
        // Drops these keys from the base map so the login body carries no token entries.
        map.remove("withoutToken")
        map.remove("token")
        PublicRetrofitManager.getApiRequest()
            .login(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack<LoginData>({
                ubpUserData(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }));
    }
    fun info(tfInterface: TFInterface){
        val map = PublicApiConst.getBaseHaMap(0);
        // Identifies the user by the userid kept from an earlier successful binder or info call.
        map["userId"] = AppClient.userData.userid;
        PublicRetrofitManager.getApiRequest()
            .info(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack<LoginData>({
                ubpUserData(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }))
    }

    fun quit(tfInterface: TFInterface){
        val baseHaMap = PublicApiConst.getBaseHaMap(0)
        PublicRetrofitManager.getApiRequest()
            .quit(PublicApiConst.getRequestBody(baseHaMap))
            .enqueue(PublicRequsetCallBack<LoginData>({
                quitCall(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }));
    }
    fun cancel(tfInterface: TFInterface){
        val map = PublicApiConst.getBaseHaMap(0);
        // The cancel endpoint takes a list of ids, so the current userid is wrapped as a
        // one-element list.
        map["ids"] =  arrayListOf(AppClient.userData.userid)
        PublicRetrofitManager.getApiRequest()
            .cancel(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack<LoginData>({
                // A cancelled account clears local state the same way a logout does.
                quitCall(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }));
    }
    private fun ubpUserData(it: LoginData){
        AppClient.userData.isLogin = true
        // A vip value of 1 is stored as status "2", and any other value is stored as its text, so
        // 0 becomes "0".
        AppClient.userData.status =
            if (it.vip.toString().equals("1")) "2" else it.vip.toString()
        AppClient.userData.token = it.token
        AppClient.userData.userid = it.id.toString()
        AppClient.userData.userVipTime = it.vipExpireDate.toString()

        // Login-type codes 1 to 3 map to localized labels, and any other code gets the unknown
        // label.
        AppClient.userData.userType = when (it.userType) {
            1 -> AppClient.appContext.getString(R.string.moblie)
            2 -> AppClient.appContext.getString(R.string.WxLogin)
            3 -> AppClient.appContext.getString(R.string.qqLogin)
            else ->  AppClient.appContext.getString(R.string.noKown)
        }
        saveUserData()
    }

    /**
     * Resets the session to placeholder values but leaves userVipTime as it was, so saveUserData
     * writes back the old expiry.
     */
    private fun quitCall(loginData: LoginData){
        AppClient.userData.isLogin = false
        AppClient.userData.status ="0"
        AppClient.userData.token = "0"
        AppClient.userData.userid = "0"
        AppClient.userData.userType = "-1"
        AppClient.userData.avatar = ""
        AppClient.userData.userName = ""
        saveUserData()
    }

    /**
     * Runs last in both ubpUserData and quitCall, so the stored keys match memory before the
     * caller's callback fires.
     */
    private fun saveUserData(){
        val userData = AppClient.userData
        val sharedPf = AppClient.sharedPf
        sharedPf.setDataBoolean("isLogin",userData.isLogin)
        sharedPf.setDataString("status",userData.status)
        sharedPf.setDataString("token",userData.token)
        sharedPf.setDataString("userName",userData.userName)
        sharedPf.setDataString("avatar",userData.avatar)
        sharedPf.setDataString("userid",userData.userid)
        sharedPf.setDataString("userType",userData.userType)
        sharedPf.setDataString("userVipTime",userData.userVipTime)
    }

}
