/*
 * Keeps the app's session in step with the server. It logs in as a guest, fetches base info, and
 * copies the returned user fields into the shared AppClient.userData and into shared preferences.
 * A successful guest login chains into baseInfo. loginOut and cancelLogin reset the stored
 * credentials to "0" on success and on failure alike, start a fresh guest login, and report true.
 * Outcomes reach callers through TFInterface.tfChoose.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.liyaodata.LoginUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.showLog

object LiyaoRefreshUserData {

    /**
     * Retries left for baseInfo after a failure. The count is shared by all callers, drops by one
     * per failed attempt and resets to 5 on success, so one run allows six attempts before
     * reporting false.
     */
    private var baseInfoNumber = 5

    //游客登录后请求baseInfo
    fun loginTourFirst(tfInterface: TFInterface?){
        LiyaoRetrofitManager.getApiRequest().loginTourFirst().enqueue(LiyaoRequsetCallBack({
            updateUserData(it)
            baseInfo(tfInterface)
        },{
            (it + "解析更新用户数据失败").showLog()
        }))
    }

    //首次登录请求baseInfo
    fun baseInfo(tfInterface: TFInterface?){
        // When the token is the literal string "null", no request is sent and tfInterface never
        // hears back.
        if(AppClient.userData.token=="null")return
        LiyaoRetrofitManager.getApiRequest().baseInfo().enqueue(LiyaoRequsetCallBack({
            baseInfoNumber=5
            updateUserData(it)
            tfInterface?.tfChoose(true)

        },{
            // Retries happen at once with no delay. With the counter at 5, five more requests are
            // sent before tfChoose(false).
            if(baseInfoNumber>0){
                baseInfoNumber--
                baseInfo(tfInterface)
            }else{
                tfInterface?.tfChoose(false)
            }
            it.showLog()
        }))
    }

    //更新用户数据
    fun updateUserData(it: LoginUserData){
        // Only non-null response fields overwrite memory, but all five values are then written to
        // preferences, so any field missing from the response keeps its previous value.
        it.token?.let { AppClient.userData.token = it }
        it.user_id?.let { AppClient.userData.userid = it }
        it.nickname?.let { AppClient.userData.userName = it }
        it.avatar?.let { AppClient.userData.avatar = it }
        it.status?.let { AppClient.userData.status = it }
        AppClient.sharedPf.setDataString("token", AppClient.userData.token)
        AppClient.sharedPf.setDataString("userid", AppClient.userData.userid)
        AppClient.sharedPf.setDataString("userName", AppClient.userData.userName)
        AppClient.sharedPf.setDataString("avatar", AppClient.userData.avatar)
        AppClient.sharedPf.setDataString("status", AppClient.userData.status)
    }

    //退出登录
    fun loginOut(tfInterface: TFInterface){
        LiyaoRetrofitManager.getApiRequest().loginOut().enqueue(LiyaoRequsetCallBack({
            cancelUserData()
            // The guest relogin gets no listener, so its outcome goes unreported, and
            // tfChoose(true) fires before that relogin finishes.
            loginTourFirst(null)
            tfInterface.tfChoose(true)

        },{
            cancelUserData()
            loginTourFirst(null)
            tfInterface.tfChoose(true)
        }))
    }

    //注销登录
    fun cancelLogin(tfInterface: TFInterface){
        LiyaoRetrofitManager.getApiRequest().cancel().enqueue(LiyaoRequsetCallBack({
            cancelUserData()
            loginTourFirst(null)
            tfInterface.tfChoose(true)
        },{
            cancelUserData()
            loginTourFirst(null)
            tfInterface.tfChoose(true)
        }))
    }

    /**
     * The user name and avatar are left as they were in memory and preferences.
     */
    private fun cancelUserData(){
        AppClient.userData.login=false
        AppClient.userData.token = "0"
        AppClient.userData.userid = "0"
        AppClient.userData.status = "0"
        AppClient.sharedPf.setDataBoolean("isLogin", false)
        AppClient.sharedPf.setDataString("token", AppClient.userData.token)
        AppClient.sharedPf.setDataString("userid", AppClient.userData.userid)
        AppClient.sharedPf.setDataString("status", AppClient.userData.status)
    }

}
