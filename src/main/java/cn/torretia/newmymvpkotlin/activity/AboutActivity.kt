/*
 * Shows the app's about screen: a fixed version label, an ICP filing number that opens its lookup
 * page in WebViewActivity when tapped, and two links that open AgreementActivity for the user
 * agreement or the privacy policy. Both launches go through the application context, and four
 * labels share one bold typeface.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.Intent
import android.view.View

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initData() {

        binding.tvServerCode.text = "版本号:3.3.346"

        var icpServerCode = AppConst.dataAdvertAppSet?.f_BeianCode

        // The number is shown only when it is non-null, non-empty and not the text "null";
        // otherwise the label keeps its layout text and gets no click handler.
        if (icpServerCode != "null" && icpServerCode != null && icpServerCode.isNotEmpty()){
            binding.tvBeiAnCode.text = "ICP备案号:$icpServerCode >"
            binding.tvBeiAnCode.setOnClickListener {
                // The URL is read again at tap time, and the tap does nothing when it is null.
                AppConst.dataAdvertAppSet?.f_BeianUrl.apply {
                    if (this!= null){
                        val appContext: Context = AppClient.appContext
                        Intent(appContext, WebViewActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(this, "ICP备案号查询")).apply {
                                // Starting an activity from the application context, which is not
                                // an Activity, needs FLAG_ACTIVITY_NEW_TASK.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                appContext.startActivity(this)
                            }
                    }
                }
            }
        }

        setOnClickListener(
            binding.tvPrivateUrl,
            binding.tvUserUrl
        )


        GetDataTool.regularBold.apply {
            binding.tvUserUrl.typeface = this
            binding.tvAppName.typeface = this
            binding.tvPrivateUrl.typeface = this
            binding.tvAnd.typeface = this
        }

    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)

        // true opens the user agreement, false the privacy policy
        val appContext: Context = AppClient.appContext
        Intent(appContext, AgreementActivity::class.java)
            .putExtras(MyBundleData.setKeyData(v.id == binding.tvUserUrl.id)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appContext.startActivity(this)
            }

    }

}
