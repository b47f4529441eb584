/*
 * Shows a one-column settings list of three entries and a separate log-out button, both checked
 * against the login state in AppClient.userData. Tapping the first two entries opens
 * AgreementActivity from the application context, passing true for the first entry and false for
 * the second through MyBundleData.setKeyData. The third entry and the log-out button only show a
 * toast, and which toast depends on whether the user is logged in.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.SetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySystemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {
    override fun initOnclick() {
        binding.tvLogOut.setOnClickListener {
            logOut()
        }
    }

    override fun initData() {
        val dataList = listOf("用户协议", "隐私协议", "注销登录")
        // The click callback dispatches on list position, so the order of dataList must stay in
        // step with the when branches: index 0 and 1 open the agreement screen and index 2 calls
        // exitLogOut.
        binding.rvSetList.adapter = SetAdapter(dataList, ItemDataOnClickCustom { _: View, position: Int, _: String ->
            when (position) {
                0 -> {
                    // 用户协议
                    val context = AppClient.appContext
                    val intent = Intent(context, AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(true))
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-activity context such as the application context used here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
                1 -> {
                    // 隐私协议
                    val context = AppClient.appContext
                    val intent = Intent(context, AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(false))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
                2 -> {
                    exitLogOut()
                }
            }
        })
        binding.rvSetList.layoutManager = GridLayoutManager(this,1)
        binding.rvSetList.addItemDecoration(MyItemDecoration(0, 10, 0,10))
        // The log-out button is hidden unless AppClient.userData reports a logged-in user.
        binding.tvLogOut.visibility = if (!AppClient.userData.isLogin()) View.GONE else View.VISIBLE
    }
    //注销
    private fun exitLogOut() {
        // Logged-out users get the login-required toast; logged-in users get a different toast and
        // no further action, the same as in logOut.
        if (!AppClient.userData.isLogin()) {
            showToast("登录之后才能使用此功能哦！")
        } else {
            showToast("功能开发中")
        }
    }
    //退出
    private fun logOut() {
        if (!AppClient.userData.isLogin()) {
            showToast("登录之后才能使用此功能哦！")
        } else {
            showToast("功能开发中")
        }
    }
}
