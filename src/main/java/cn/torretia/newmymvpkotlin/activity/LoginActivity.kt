/*
 * Login screen that starts a login through the presenter, but only once the agreement checkbox is
 * ticked, and otherwise opens the agreement pages. A login tap first opens a loading dialog and
 * then calls presenter.startGetData. The presenter reports back through getMessage on failure or
 * getSuccessful on success, and both close that dialog. Success posts events addressed to
 * MyActivity and VipActivity and then finishes. QQ SDK results come back through onActivityResult,
 * which forwards them to the presenter's listener.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import com.tencent.connect.common.Constants
import com.tencent.tauth.Tencent

/**
 * The String type argument is the type of data that getSuccessful receives.
 */
class LoginActivity : BaseMVPActivity<ActivityLoginBinding,String,LoginPresenter>(){

    override fun initData() {
        // These four views are the ones onMyClick tells apart. Any registered view other than the
        // two agreement links is treated as a login button.
        setOnClickListener(
            binding.tvQQLogin,
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate
        )
        binding.ivLogoLLL.typeface = GetDataTool.regularBold

        val regularMedium = GetDataTool.regularMedium
        binding.isAgreement.typeface = regularMedium
        binding.tvLoginPrivate.typeface = regularMedium
        binding.tvLoginUser.typeface = regularMedium

    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            // Both agreement links open AgreementActivity from the application context. Because
            // that context is not an Activity, FLAG_ACTIVITY_NEW_TASK is required. The bundle flag
            // is true for tvLoginUser and false for tvLoginPrivate.
            binding.tvLoginUser.id ->{
                val intent = Intent(AppClient.appContext,AgreementActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(true))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
            binding.tvLoginPrivate.id ->{
                val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(false))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
            else -> {
                // If the checkbox is not ticked, only a toast is shown and the presenter is never
                // called, so no loading dialog is left open.
                if (binding.isAgreement.isChecked){
                    DialogManagerTool.openLoadingDialog(this,
                        getString(R.string.dialogLoginToast))
                    // true for WeChat login, false for QQ login
                    presenter.startGetData(
                        when(v.id){
                            binding.tvWxLogin.id ->{
                                true
                            }
                            else ->{
                                false
                            }
                        }
                    )
                }else{
                    showToast(getString(R.string.pleaseAg))
                }
            }
        }

    }

    /**
     * This is the failure path. The dialog opened in onMyClick must be dismissed here, or it would
     * stay on screen.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        // Each event names its target screen by class name. The activity closes only after both
        // events are posted.
        EventBus.postData(EventBusData( 0,
            MyActivity::class.java.name, true, "", 0))
        EventBus.postData(EventBusData( 0,
            VipActivity::class.java.name, true, "", 0))

        finish()
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the QQ SDK request codes are handed to Tencent.onActivityResultData, which delivers
        // the outcome to the presenter's IUiListener. super is called for every request code.
        if (requestCode == Constants.REQUEST_LOGIN || requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, presenter.getIUiListener())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


}
