/*
 * Shows a web page in a WebView: initData reads the url and an optional title from bundle entries
 * 0 and 1, and hands the url, WebView and progress bar to WebViewTool. Both the title-bar icon and
 * the back key step back through page history before closing.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun initData() {
        val url = getBundleData(0).toString()
        val title = getBundleData(1) ?: ""
        binding.llTitle.titleView.text = title.toString()
        WebViewTool().setProgressBar(binding.pbNumber).setUrl(url, binding.wvAgreement)
        binding.llTitle.imageView.setOnClickListener{
            if (binding.wvAgreement.canGoBack()){
                binding.wvAgreement.goBack()
            }else{
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (binding.wvAgreement.canGoBack()){
            binding.wvAgreement.goBack()
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.wvAgreement.destroy()
        super.onDestroy()
    }
}
