/*
 * Shows a contact web page in a WebView with a progress bar attached. JavaScript is enabled only
 * while the activity is resumed and disabled while it is paused, and the WebView is destroyed with
 * the activity. The companion's upload callback and image URI are read back in onActivityResult to
 * answer a file-chooser request.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.ValueCallback
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityServiceQqBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.UrlList
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class ServiceH5Activity: BaseActivity<ActivityServiceQqBinding>() {

    companion object{
        var imageUri: Uri? = null
        var mUploadCallbackAboveL : ValueCallback<Array<Uri>>?=null
    }

    override fun initOnclick() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.ivBreak.setOnClickListener { finish() }
    }

    override fun initData() {
        WebViewTool().setProgressBar(binding.pbNumber)
            .setUrl(AppConst.contactUrl,binding.wvAgreement)
    }

    override fun onResume() {
        super.onResume()
        binding.wvAgreement.settings.javaScriptEnabled = true
    }
    override fun onPause() {
        super.onPause()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.wvAgreement.destroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1 with RESULT_OK hands the page the URIs that UrlList builds from the
        // intent and imageUri. Every other outcome, including a cancel, passes null. If no
        // callback is set, nothing is delivered.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mUploadCallbackAboveL?.onReceiveValue(UrlList().getList(intent,imageUri))
        }else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
    }
}
