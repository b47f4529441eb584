/*
 * Shows the "my" page: a profile header filled from AppClient.userData and a one-column menu list
 * whose click position picks an action. setData refreshes the header in initData, on every resume
 * and on each EventBus event. eventData then re-posts the event to MyAdapter, which is registered
 * with the bus in initData and unregistered in onDestroy. Clearing data runs through a confirm
 * dialog, a blocking progress dialog and a one-second timer. Most screens open from the
 * application context, so those intents carry FLAG_ACTIVITY_NEW_TASK.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityMyBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.user.UserData
import java.util.Timer

/**
 * desc   : 我的页面
 */
class MyActivity : BaseActivity<ActivityMyBinding>() {

    /**
     * Created in initData; no click can reach it before then, so lateinit holds.
     */
    private lateinit var progressDialog: AlertDialog
    private lateinit var myAdapter: MyAdapter

    // 退出或注销
    private lateinit var cancelExitDialog: CancelExitDialog
    // 清除缓存确认

    private lateinit var withdrawDialog: WithdrawDialog
    /**
     * The header is refreshed first. The same incoming event object is then changed, with postName
     * set to MyAdapter's class name, and posted again so the adapter receives it.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        setData()
        data.postName = MyAdapter::class.java.name
        EventBus.postData(data)
    }

    /**
     * 初始化数据的方法
     */
    override fun initData() {
        binding.llMyTitle.titleView.typeface = GetDataTool.getRegularBold()
        binding.tvUserName.typeface = GetDataTool.getRegularBold()
        // Neither back nor an outside touch can close this dialog, so it stays up until the timer
        // dismisses it.
        progressDialog = AlertDialog.Builder(this).create()
        progressDialog.setMessage("清除中，请稍后。。。")
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        cancelExitDialog = CancelExitDialog(this)
        withdrawDialog = WithdrawDialog(this, R.style.Dialog_Fullscreen)
        // Only a true answer, the confirm, starts clearing; false does nothing.
        withdrawDialog.setMyCall(TFInterfaceCustom { aBoolean ->
            if (aBoolean) {
                DialogManagerTool.openDialog(progressDialog)
                // After 1000 ms the dialog is dismissed first, then clearApplicationUserData
                // erases the app's data and ends its process, so nothing after it on this page
                // runs.
                Timer().schedule(MyTimerTaskTool {
                    progressDialog.dismiss()
                    val activityManager: ActivityManager = AppClient.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.clearApplicationUserData()
                }, 1000)
            }
        })

        // Runs before the list is built, so the header is filled on first display.
        setData()
        // The position indexes the entries in the order GetDataTool returns them; positions 0 to 9
        // each have a branch and any other position does nothing. Reordering those lists means
        // changing this when.
        myAdapter = MyAdapter(GetDataTool.getMyListImage(),
            GetDataTool.getMyListString(),
            ItemDataOnClickCustom { view: View, position: Int, data: String ->
                when (position) {
                    // 联系客服
                    0 -> {
                        // This entry needs a logged-in user; otherwise it shows a toast and opens
                        // LoginActivity instead of the contact URL.
                        if (!AppClient.userData.isLogin) {
                            showToast("请先登录")
                            AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConst.contactUrl)))
                        }
                    }
                    // 反馈建议
                    1 -> {
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), OpinionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 清除缓存
                    2 -> {
                        withdrawDialog.show()
                    }
                    // 用户协议
                    3 -> {
                        // This branch and the next open the same AgreementActivity and differ only
                        // in the boolean passed to setKeyData.
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(true)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 隐私政策
                    4 -> {
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(false)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 个人信息清单
                    5 -> {
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), WebViewActivity::class.java).putExtras(MyBundleData.setKeyData("http://www.docs.example/dc7102b1-7662-4ba7-9730-016641b51df7.html", "个人信息清单")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 第三方共享个人信息清单
                    6 -> {
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), WebViewActivity::class.java).putExtras(MyBundleData.setKeyData("http://www.docs.example/04f4b9ba-ee2c-4d9d-8aac-c3a4a947c560.html", "第三方共享个人信息清单")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 关于我们
                    7 -> {
                        AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), AboutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // 注销
                    8 -> {
                        // Positions 8 and 9 share one dialog; setExit(false) here and
                        // setExit(true) at position 9 select its mode before show.
                        cancelExitDialog.setExit(false).show()
                    }
                    // 退出登录
                    9 -> {
                        cancelExitDialog.setExit(true).show()
                    }

                }
            })

        // Registered after construction so events posted by eventData reach the adapter; onDestroy
        // undoes this.
        EventBus.registerClass(myAdapter)
        val rvMyList = binding.rvMyList
        rvMyList.adapter = myAdapter
        // A span count of 1 lays the grid out as a single column.
        val gridLayoutManager = GridLayoutManager(rvMyList.context, 1)
        rvMyList.layoutManager = gridLayoutManager
        rvMyList.addItemDecoration(MyItemDecoration(20, 5, 20, 5))

        // 去开通会员
        binding.ivGotoVip.setOnClickListener {
            AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), VipActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // 直接点击头像跳转到登录页
        binding.llLogin.setOnClickListener {
            // Tapping the header opens login only when logged out; otherwise it just shows a
            // toast.
            if (!AppClient.userData.isLogin) {
                AppClient.getAppContext().startActivity(Intent(AppClient.getAppContext(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                showToast("已经登录了哦，无需再登陆啦!")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * Each header field is chosen from isLogin and status. Logged in with status "2": the VIP date
     * text and a visible VIP icon. Logged in with another status: the join-VIP prompt and a hidden
     * icon. Logged out: the default avatar, "未登录" and the login prompt. The VIP icon checks status
     * alone, without isLogin.
     */
    private fun setData(): UserData {
        val userData = AppClient.userData
        GlideLoadingTool.glideLoad(binding.ivUserHead,
            if (userData.isLogin) userData.avatar else R.mipmap.icon_me_touxiang_yidenglu,
            1000)
        binding.tvUserName.text = if (userData.isLogin) userData.userName else "未登录"
        binding.tvVipTime.text = if (userData.isLogin && userData.status == "2") "会员有效期：" + userData.userVipTime else if (userData.isLogin) "开通会员，解锁特权" else "快去登录解锁更多功能吧"
        binding.ivVipIcon.visibility = if (userData.status == "2") View.VISIBLE else View.INVISIBLE
        binding.ivIsLogin.visibility = if (userData.isLogin) View.INVISIBLE else View.VISIBLE
        return userData
    }

    override fun onDestroy() {
        super.onDestroy()
        // myAdapter is assigned in initData, and this unregister pairs with the registerClass made
        // there.
        EventBus.unregisterClass(myAdapter)
    }
}
