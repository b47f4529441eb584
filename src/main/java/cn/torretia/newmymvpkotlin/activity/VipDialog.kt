/*
 * Shows a bottom-sheet style activity where the user picks a VIP plan and a payment box, or
 * watches a rewarded video for a free unlock. initData wires the views and asks the presenter for
 * the plan list with -1. getSuccessful fills that list and preselects the first plan. onMyClick
 * checks the agreement box, login and the selected plan, then passes the pay type and plan id to
 * the presenter. setData redraws the user header from AppClient.userData on create, on resume and
 * for event number 0.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.VipAdapter
import cn.torretia.newmymvpkotlin.adapter.VipTypeAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipDialogBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DateUtils
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.SharedPreferencesUtil
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.user.UserData

class VipDialog : BaseMVPActivity<ActivityVipDialogBinding, List<PublicVipData>, VipPresenter>() {
    /**
     * Pay type sent to the presenter: 1 while cbWxPay is the checked box, 2 while cbAliPay is.
     */
    private var vipPayType: Int = 1
    /**
     * Assigned in initData before any click can reach onMyClick; holds the one pay checkbox
     * currently ticked, so switching can untick it first.
     */
    private lateinit var checkedPayBox: CheckBox
    /**
     * Selected plan; null until getSuccessful receives a non-empty list or an item is tapped, and
     * the pay button refuses to proceed while it is null.
     */
    private var payData: PublicVipData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires requestWindowFeature before content is added and the theme before views
        // are inflated, so both come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(R.style.BottomDialogTheme)
        super.onCreate(savedInstanceState)
        setupDialogWindow()
    }

    private fun setupDialogWindow() {
        window?.let { w ->
            w.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = w.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The sheet takes 90% of the screen height, e.g. 2000 px gives 1800 px.
                height = (resources.displayMetrics.heightPixels * 0.9).toInt()
                windowAnimations = R.style.BottomDialogAnimation
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
            // Assigning the modified attributes back is what makes the window apply them.
            w.attributes = lp
        }
    }

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if (data.eventNumber == 0) {
            setData()
        } else {
            // Events other than 0 show a blocking progress dialog for 3 seconds, then refresh the
            // user info and close this screen.
            val loadingDialog =
                ProgressDialog(this@VipDialog)
            loadingDialog.setMessage("获取会员信息中...")
            loadingDialog.setCancelable(false)
            loadingDialog.show()

            Handler(Looper.getMainLooper()).postDelayed({
                // The delayed task can fire after the activity has closed, so it does nothing in
                // that case.
                if (!isDestroyed && !isFinishing) {
                    (loadingDialog.takeIf { it.isShowing }).also {
                        it?.dismiss()
                    }
                    // The callback's result is ignored; it clears the cached advert list, hides
                    // the shared loading dialog and finishes.
                    PublicUserHttpApiTool.info(TFInterfaceCustom {
                        this@VipDialog.runOnUiThread {
                            AdvertDataType.advertList = null
                            DialogManagerTool.dismissLoadingDialog()
                            finish()

                        }
                    })
                }
            }, 3000)

        }
    }

    override fun initData() {

        checkedPayBox = binding.cbWxPay
        binding.rvVipListType.adapter = VipTypeAdapter(
            GetDataTool.getVipTypeImage(),
            GetDataTool.getVipTypeName()
        )
        binding.rvVipListType.layoutManager =
            GridLayoutManager(binding.rvVipListType.context, 3)
        binding.rvVipListType.addItemDecoration(MyItemDecoration(0, 20, 0, 20))

        binding.icBack.setOnClickListener {
            finish()

        }


        var isTvAdClickable = true
        val instance = SharedPreferencesUtil.getInstance(this)
        // With no app settings maxTimes is 0. The ad button is hidden once usedTimes equals
        // maxTimes, e.g. 3 of 3, or when the user already has status "2".
        val maxTimes = AppConst.getDataAdvertAppSet()?.f_NoAdTimes ?: 0
        // Read once here, so every click below compares against and stores from this snapshot.
        val usedTimes = instance.getInt("used_free_ad_times")
        val isTodayFree = usedTimes == maxTimes
        if (isTodayFree || AppClient.userData.status == "2")
            (binding as ActivityVipDialogBinding).tvAD.visibility = View.GONE
        // While free times remain, a rewarded video unlocks free use; otherwise open the VIP page
        binding.tvAD.setOnClickListener {
            isTvAdClickable = false
            // With free views left (e.g. 1 used of 3) a rewarded video plays; otherwise non-VIP
            // users are sent to VipActivity.
            if (usedTimes < maxTimes) {
                showLog("点击了")
                // The video is hosted by the first activity in AppClient.activityList, not by this
                // dialog.
                AdvertVideo(AppClient.activityList[0] as AppCompatActivity, TFInterfaceCustom { goldIsChange ->
                    isTvAdClickable = true
                    // Only a granted reward records the use (count + 1) and closes the dialog.
                    if (goldIsChange) {
                        instance.putBoolean("used_is_free_ad", true)
                        instance.putInt("used_free_ad_times", usedTimes + 1)
                        finish()
                        showToast("恭喜解锁奖励成功，已解锁免费体验")
                    }
                }).showAdvertVideo("Lock")
            } else {
                if (AppClient.userData.status != "2") {
                    val gotoVipAc = Intent(AppClient.appContext, VipActivity::class.java)
                    gotoVipAc.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(
                        gotoVipAc
                    )

                }
                isTvAdClickable = true
            }
        }
        // The header is drawn first, then the plan list is requested; the reply arrives in
        // getSuccessful or getMessage.
        setData()
        presenter.startGetData(-1)
        // Taps on these five views are handled by onMyClick.
        setOnClickListener(
            binding.tvWxPay,
            binding.cbWxPay,
            binding.tvAliPay,
            binding.cbAliPay,
            binding.tvOkPay
        )
        binding.llLogin.setOnClickListener {
            if (!AppClient.userData.isLogin) {
                val gotoLoginAc = Intent(AppClient.appContext, LoginActivity::class.java)
                gotoLoginAc.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(
                    gotoLoginAc
                )
            } else {
                showToast("已经登录了哦，无需再登录啦!")
            }
        }

        // When f_PayConfirm is "1" the user must tick the agreement box. Otherwise it is hidden
        // and pre-ticked so the pay check passes. Without app settings the box keeps its layout
        // state.
        AppConst.getDataAdvertAppSet()?.let { appSet ->
            if (appSet.f_PayConfirm == "1") {
                (binding as ActivityVipDialogBinding).cbChoose.isChecked = false
                (binding as ActivityVipDialogBinding).cbChoose.visibility = View.VISIBLE
            } else {
                (binding as ActivityVipDialogBinding).cbChoose.isChecked = true
                (binding as ActivityVipDialogBinding).cbChoose.visibility = View.GONE
            }
        }
        // Opens the membership agreement in WebViewActivity.
        binding.tvHuiYuan.setOnClickListener {
            val gotoWebViewAc = Intent(AppClient.appContext, WebViewActivity::class.java)
                .putExtras(
                    MyBundleData.setKeyData(
                        "http://www.member-terms.example/279a363d-04db-4df9-b0d2-05ecee2341f7.html",
                        "会员协议"
                    )
                )
            gotoWebViewAc.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(gotoWebViewAc)
        }
    }

    override fun onResume() {
        super.onResume()
        setData()

    }

    /**
     * Header has three states: logged-in VIP (status "2") with expiry, logged-in non-VIP with an
     * upgrade prompt, and logged out. Also hides any shared loading dialog, and returns the user
     * data it read.
     */
    @SuppressLint("SetTextI18n")
    private fun setData(): UserData {
        val userData = AppClient.userData
        DialogManagerTool.dismissLoadingDialog()
        GlideLoadingTool.glideLoad(
            binding.ivUserHead,
            if (userData.isLogin) userData.avatar else R.mipmap.icon_me_touxiang_yidenglu,
            1000
        )
        binding.tvUserName.text =
            if (userData.isLogin) userData.userName
            else "未登录"
        binding.tvVipTime.text =
            if (userData.isLogin && userData.status == "2")
                "会员有效期：" + userData.userVipTime
            else if (userData.isLogin)
                "开通会员，解锁特权"
            else
                "快去登录解锁更多功能吧"
        // Depends only on status, not on login.
        binding.ivVipIcon.visibility =
            if (userData.status == "2") View.VISIBLE else View.INVISIBLE

        binding.ivIsLogin.visibility =
            if (userData.isLogin)
            View.INVISIBLE
            else
                View.VISIBLE
        return userData
    }

    override fun onMyClick(v: View) {
        if (v.id == binding.tvOkPay.id) {
            // Agreement comes first, then login, then a chosen plan, then the permanent-VIP check.
            if (!(binding as ActivityVipDialogBinding).cbChoose.isChecked) {
                showToast("您需要查看并同意会员服务协议，才能开通会员哦")
                return
            }
            if (AppClient.userData.isLogin) {
                if (payData != null) {
                    if (DateUtils.isLongVip(AppClient.userData.userVipTime)) {
                        showToast("您已是永久会员")
                        return
                    }
                    // Resets the payment flag and shows the loading dialog before the order
                    // request; getMessage or getSuccessful hides it again.
                    AppClient.isPay = false
                    DialogManagerTool.openLoadingDialog(
                        this@VipDialog,
                        getString(R.string.gotoVipToast)
                    )
                    (presenter as VipPresenter).startGetData(
                        vipPayType, payData!!.id
                    )
                } else {
                    showToast(getString(R.string.openVipType))
                }
            } else {
                // Logged-out users are sent to login instead of paying.
                val gotoLoginAc = Intent(AppClient.appContext, LoginActivity::class.java)
                gotoLoginAc.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(
                    gotoLoginAc
                )
                showToast(getString(R.string.isLoginCanPay))
            }
        } else {
            // Any other registered view switches the pay method. The old box is unticked before
            // the new one is ticked, so tapping the current method leaves it ticked.
            checkedPayBox.isChecked = false
            checkedPayBox =
                if (v.id == binding.tvWxPay.id || v.id == binding.cbWxPay.id)
                    binding.cbWxPay
                else
                    binding.cbAliPay
            checkedPayBox.isChecked = true
            // WeChat-side views give 1; the AliPay views give 2.
            vipPayType = if (v.id == binding.tvWxPay.id || v.id == binding.cbWxPay.id)
                1
            else
                2
        }
    }

    /**
     * Failure path: hide the loading dialog and show the presenter's message.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }


    override fun getSuccessful(data: List<PublicVipData>) {

        DialogManagerTool.dismissLoadingDialog()
        // An empty list leaves payData unchanged; otherwise the first plan is preselected.
        if (data.isNotEmpty()) {
            payData = data.get(0)
        }
        // Tapping a plan replaces payData with that item.
        binding.rvVipList.adapter =
            VipAdapter(data, ItemDataOnClickCustom<PublicVipData> { _, _, itemData ->
                payData = itemData
            })
        binding.rvVipList.layoutManager = GridLayoutManager(
            binding.rvVipList.context, 1
        )
        binding.rvVipList.addItemDecoration(
            MyItemDecoration(40, 20, 40, 20)
        )
    }


    /**
     * Back simply closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

}
