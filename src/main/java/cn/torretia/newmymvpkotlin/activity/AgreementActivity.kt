/*
 * Shows either the user agreement or the privacy agreement in a WebView, chosen by a Boolean read
 * from the first bundle entry, which also sets the title. The title's back icon and the system
 * back key both step back through the WebView history first and close the screen only when there
 * is no page to return to. JavaScript is switched on in onResume and off in onStop, and the
 * WebView is destroyed in onDestroy.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

/**
 * 协议
 *  ActivityAgreementBinding
 * */

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    override fun initOnclick() {
        //标题返回点击
        binding.llTitle.getImageView().setOnClickListener {
            //判断webview是否可以后退
            if (binding.wvAgreement.canGoBack()) {
                binding.wvAgreement.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        // Index 0 must hold a Boolean, or the cast throws; true picks the user agreement URL and
        // title, false the privacy ones.
        val isUserAgreement = getBundleData(0) as Boolean
        binding.llTitle.getTitleView().text = if (isUserAgreement) "用户协议" else "隐私协议"
        WebViewTool().setProgressBar(binding.pbNumber).setUrl(
            url = if (isUserAgreement) AppConst.userUrl else AppConst.privateUrl,
            webView = binding.wvAgreement
        )


    }


    //监听返回
    override fun onBackPressed() {
        //判断webview是否可以后退
        if (binding.wvAgreement.canGoBack()) {
            binding.wvAgreement.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.wvAgreement.settings.javaScriptEnabled = true

    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; the WebView must not be used once destroyed.
        binding.wvAgreement.destroy()
    }

}
