/*
 * Lets the user pick a membership plan and a payment method, then starts payment through
 * VipPresenter, while a header shows the avatar, name and membership state from
 * AppClient.userData. initData wires the views and asks the presenter for the plan list.
 * getSuccessful fills that list and preselects its first plan, and getMessage reports failures.
 * onMyClick either swaps between the WeChat and Alipay boxes, updating vipPayType, or runs the pay
 * checks and calls the presenter with the method and the selected plan id. Event-bus messages
 * either redraw the header or, after a three-second wait, reload user info and close the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.VipAdapter
import cn.torretia.newmymvpkotlin.adapter.VipTypeAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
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
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.user.UserData

/**
 * 开通会员
 */
class VipActivity : BaseMVPActivity<ActivityVipBinding, List<PublicVipData>, VipPresenter>() {
    /**
     * Payment method sent to the presenter; it starts at 1 because initData starts checkedPayBox
     * on the WeChat box.
     */
    private var vipPayType: Int = 1 // 1 是微信，2是支付宝
    /**
     * Plan sent with a payment request; it stays null until a non-empty plan list arrives or the
     * user taps a plan, and while it is null onMyClick refuses to pay.
     */
    private var payData: PublicVipData?  = null
    //事件总线通知他需要更新会员数据
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // Event number 0 only redraws the header; every other number triggers the delayed
        // user-info reload below.
        if (data.eventNumber == 0){
            setData()
        }else{
            //刷新会员信息
            val pd = ProgressDialog(this)
            pd.setMessage("获取会员信息中...")
            pd.setCancelable(false)
            pd.show()
            val activity = this@VipActivity
            // After 3000 ms the block runs only if this activity is still alive, so a screen
            // closed in the meantime neither fetches info nor finishes. The info callback ignores
            // its Boolean, so whatever the result, advertList is cleared and the screen closes.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (!activity.isDestroyed && !activity.isFinishing){
                        pd.takeIf { it.isShowing }?.dismiss()
                        //刷新用户信息
                        PublicUserHttpApiTool.info( TFInterfaceCustom { _: Boolean ->
                            activity.runOnUiThread {
                                AdvertDataType.advertList = null
                                DialogManagerTool.dismissLoadingDialog()
                                activity.finish()
                            }
                        })
                    }
                },
                3000
            )
        }
    }
    /**
     * The currently checked payment box; onMyClick unchecks it before checking the newly chosen
     * one, so only one box is left checked after each tap.
     */
    private lateinit var checkedPayBox:CheckBox
    override fun initData() {
        checkedPayBox = binding.cbWxPay
        binding.rvVipListType.adapter = VipTypeAdapter(GetDataTool.getVipTypeImage(), GetDataTool.getVipTypeName())
        binding.rvVipListType.layoutManager = GridLayoutManager(binding.rvVipListType.context, 3)
        binding.rvVipListType.addItemDecoration(MyItemDecoration(0, 20, 0, 20))

        setData()
        // Requests the plan list; the result arrives through getSuccessful, or through getMessage
        // on failure.
        presenter.startGetData(-1)

        setOnClickListener(
            binding.tvWxPay,//微信
            binding.cbWxPay,
            binding.tvAliPay,//支付宝
            binding.cbAliPay,
            binding.tvOkPay,//打开支付页面
        )
        binding.llLogin.setOnClickListener {
            if (!AppClient.userData.isLogin()) {
                //去登陆
                val context = AppClient.appContext
                val intent = Intent(context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                showToast("已经登录了哦，无需再登陆啦!")
            }
        }
        // When the app-set config is null, neither branch runs and cbChoose keeps its layout
        // state. When f_PayConfirm is "1", the user must tick the box. Otherwise the box is
        // pre-ticked and hidden, so the agreement check in onMyClick always passes.
        AppConst.getDataAdvertAppSet()?.let {
            if (it.f_PayConfirm == "1") {//需要确认
                binding.cbChoose.isChecked = false
                binding.cbChoose.visibility = View.VISIBLE
            } else {
                binding.cbChoose.isChecked = true
                binding.cbChoose.visibility = View.GONE
            }
        }
        binding.tvHuiYuan.setOnClickListener {
            val context = AppClient.appContext
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtras(MyBundleData.setKeyData("http://www.vipterms.example/279a363d-04db-4df9-b0d2-05ecee2341f7.html","会员协议"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun onResume() {
        super.onResume()
        setData()
    }
    /**
     * Called from initData, onResume and the event bus, so the header picks up login or membership
     * changes made on other screens. A status of "2" both selects the expiry text and shows the
     * VIP icon.
     */
    private fun setData() : UserData{
        val userData = AppClient.userData
        DialogManagerTool.dismissLoadingDialog()
        GlideLoadingTool.glideLoad(binding.ivUserHead, if (userData.isLogin()) userData.avatar else  R.mipmap.icon_me_touxiang_yidenglu, 1000)
        binding.tvUserName.text = (if (userData.isLogin()) userData.userName else "未登录")
        //用户等级为VIP
        binding.tvVipTime.text = (if (userData.isLogin() && userData.status == "2") "会员有效期：" + userData.userVipTime else if (userData.isLogin()) "开通会员，解锁特权" else "快去登录解锁更多功能吧")
        binding.ivVipIcon.visibility = if (userData.status == "2") View.VISIBLE else View.INVISIBLE
        binding.ivIsLogin.visibility = if (userData.isLogin())  View.INVISIBLE else View.VISIBLE
        return userData
    }

    override fun onMyClick(v: View) {
        // The pay checks run in a fixed order, and each failing check returns early with a toast:
        // agreement ticked, user logged in, not already a permanent member, then a plan selected.
        if (v.id == binding.tvOkPay.id){
            if (!binding.cbChoose.isChecked) {
                showToast("您需要查看并同意会员服务协议，才能开通会员哦")
                return
            }
            //检查是否登录
            if (!AppClient.userData.isLogin() ){
                val context = AppClient.appContext
                val intent = Intent(context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                showToast(getString(R.string.isLoginCanPay))
                return
            }
            //判断是否已是永久会员
            if (DateUtils.isLongVip(AppClient.userData.userVipTime)){
                showToast("您已是永久会员")
                return
            }

            AppClient.isPay = false
            if (payData != null){
                //开始支付啦
                DialogManagerTool.openLoadingDialog(this, getString(R.string.gotoVipToast))
                (presenter as VipPresenter).startGetData(
                    vipPayType,payData!!.id
                )
            }else{
                showToast(getString(R.string.openVipType))
            }
        }else{
            // Any other clicked view is one of the four payment controls: the WeChat text or box
            // selects cbWxPay and type 1, and anything else selects cbAliPay and type 2. For
            // example, tapping tvAliPay unchecks cbWxPay, checks cbAliPay and sets vipPayType to
            // 2.
            checkedPayBox.isChecked = false
            checkedPayBox = if (v.id == binding.tvWxPay.id || v.id == binding.cbWxPay.id) binding.cbWxPay else binding.cbAliPay
            checkedPayBox.isChecked = true
            vipPayType = if (v.id == binding.tvWxPay.id || v.id == binding.cbWxPay.id) 1 else 2
        }
    }
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }
    override fun getSuccessful(data: List<PublicVipData>) {
        DialogManagerTool.dismissLoadingDialog()
        // An empty list leaves payData unchanged, so if no plan was chosen earlier, the pay button
        // shows the choose-a-plan toast.
        if (data.isNotEmpty()){
            payData = data[0]
        }
        // Tapping a plan only replaces payData; payment itself starts from tvOkPay in onMyClick.
        binding.rvVipList.adapter = VipAdapter(
            data,
            ItemDataOnClickCustom { _: View, _: Int, vipData: PublicVipData ->
                payData = vipData
            }
        )
        binding.rvVipList.layoutManager = GridLayoutManager(binding.rvVipList.context,1)
        binding.rvVipList.addItemDecoration(MyItemDecoration(40, 20,40,20))
    }
}
