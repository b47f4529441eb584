/*
 * Runs the launch flow: it first checks agreement consent, then sets up analytics and ads, then
 * opens MainActivity. With stored consent, agreement() runs at once; otherwise a dialog's result
 * decides. agreement() stores consent and configures analytics. It fetches user info when the user
 * is logged in, and it loads the ad list once the OAID callback arrives. MainActivity is opened
 * directly when status is "2", after the open ad otherwise, and also on any ad error or presenter
 * message.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertOpen
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.tool.CheckFreeSpace
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

class SplashActivity : BaseMVPActivity<ActivitySplashBinding, List<AdvertData>, SplashPresenter>(){

    override fun initData() {
        if (AppClient.getUserData().isAgreement){
            agreement()
        }else{
            AgreementDialog(this).setMyCall(NumberInterfaceCustom {
                // The dialog codes are handled as follows: -1 finishes the splash; 2 accepts and
                // runs agreement(); any other value opens AgreementActivity with a boolean that is
                // true only for 0.
                if (it != -1) {
                    if (it != 2) {
                        // The start goes through the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is set. The splash stays open in this branch.
                        AppClient.appContext?.startActivity(Intent(AppClient.appContext,AgreementActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(it == 0))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        agreement()
                    }
                }else finish()
            }).show()
        }
    }



    private fun agreement(){
        AppClient.getUserData().isAgreement = true
        // The consent is saved under the key "isAgreement" as well as in the in-memory user data.
        AppClient.sharedPf.setDataBoolean("isAgreement",true)
        // preInit comes before init. The settings between the two calls, such as hidden logs, a
        // 40000 ms session continuation and catching uncaught exceptions, are applied before init
        // runs.
        UMConfigure.preInit(AppClient.appContext,null,null)
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setSessionContinueMillis(40000)
        MobclickAgent.setScenarioType(this,MobclickAgent.EScenarioType.E_UM_NORMAL)
        MobclickAgent.setCatchUncaughtExceptions(true)
        UMConfigure.init(this@SplashActivity,UMConfigure.DEVICE_TYPE_PHONE,null)
        if (AppClient.getUserData().isLogin){
            PublicUserHttpApiTool.info(TFInterfaceCustom { result ->
                result.showLog("info-->user=="+result)
            })
        }
        // The ad setup waits for the OAID callback. A null oaid is passed on to AdvertConfig
        // unchanged.
        UMConfigure.getOaid(this, object : OnGetOaidListener {
            override fun onGetOaid(oaid: String?) {
                AdvertConfig.initParam(this@SplashActivity,oaid)
                Fhad_HttpMethodUtils.setAdvertFreeTime(this@SplashActivity)
                Fhad_HttpMethodUtils.updateAdvert_v2(this@SplashActivity, object : FhAd_BaseObserver<FhAd_BaseEntity<MutableList<AdvertData>>>(){
                    override fun onNext(entity: FhAd_BaseEntity<MutableList<AdvertData>>) {
                        try {
                            // The list is stored before the navigation choice, so the open ad and
                            // later screens can read it.
                            AdvertDataType.advertList = entity.data
                            //登录主界面
                            if (AppClient.getUserData().status=="2"){
                                AppClient.appContext?.startActivity(Intent(AppClient.appContext,MainActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                finish()
                            }else {
                                // The "open" ad is shown inside binding.root. Its callback ignores
                                // the result it receives and always continues to MainActivity.
                                AdvertOpen(TFInterfaceCustom { _ ->
                                    //登录主界面
                                    AppClient.appContext?.startActivity(Intent(AppClient.appContext,MainActivity::class.java)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                    finish()
                                },this@SplashActivity,binding.root).showAdvertOpen("open")
                            }
                        }catch (e : Exception){
                            // Handled as a failed ad request, so the app still opens MainActivity.
                            onError(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // This is the fallback for a failed ad request or an exception from
                        // onNext. Either way, the app still reaches MainActivity.
                        super.onError(e)
                        //登录主界面
                        AppClient.appContext?.startActivity(Intent(AppClient.appContext, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        finish()
                    }
                })
            }
        })
        // These calls run right after the OAID request is made, without waiting for its callback.
        ResourceTool.getResourceData()
        if (CheckFreeSpace().checkFreeSpace())
            // A toast is shown only when checkFreeSpace returns true.
            getString(R.string.sdToast).showToast()
    }

    override fun getMessage(message: String) {
        // A presenter message is handled as the failure path. MainActivity still opens, and the
        // message is only logged.
        AppClient.appContext?.startActivity(Intent(AppClient.appContext,MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        message.showLog()
        finish()
    }

    override fun getSuccessful(data: List<AdvertData>){
        // The result is ignored once the activity is finishing, so a late response does not
        // replace the ad list.
        if (isFinish()) return
        AdvertDataType.advertList = data
    }
}
