/*
 * Base activity for the MVP screens. It does the same window, EventBus and binding setup as
 * BaseActivity, and also builds a presenter from the third type argument. That presenter receives
 * this activity through setData and is added as a lifecycle observer. All of this happens before
 * setContentView and initData, so initData can already use presenter and binding. onDestroy
 * unregisters from EventBus and nulls activity. Clicks are debounced to one per 600 ms before
 * onMyClick.
 */
package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseMVPActivity<V : ViewBinding, D : Any, P : BasePresenter<D>> : AppCompatActivity(),
    View.OnClickListener, BaseContract.avView<D>, EventBusInterface {
    lateinit var binding: V
    lateinit var presenter: P
    var activity: AppCompatActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomUIMenu()
        EventBus.registerClass(this)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().fullScreen(true)
            .statusBarDarkFont(true).init()

        activity = this
        val type = javaClass.genericSuperclass as ParameterizedType
        // Type argument 0 must be the binding class and argument 2 the presenter class. Argument 1
        // is not read here.
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as V
        val presenterClass = type.actualTypeArguments[2] as Class<P>
        // Needs a no-argument constructor on the presenter class, or newInstance throws and
        // onCreate fails.
        presenter = presenterClass.newInstance()
        presenter.setData(this, this@BaseMVPActivity)
        lifecycle.addObserver(presenter)
        setContentView(binding.root)
        initData()
        initOnclick()
    }

    // 设置EventBus接收的地点
    override fun onResume() {
        super.onResume()
        EventBus.setReceptionDesk(this.javaClass.name)
    }

    // 接收信息的方法
    override fun eventData(data: EventBusData) {

    }

    // 解注册
    override fun onDestroy() {
        EventBus.unregisterClass(this)
        super.onDestroy()
        activity = null
    }

    open fun initOnclick() {

    }

    abstract fun initData()

    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val window: Window = window
        val lp = window.attributes
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = lp
    }

    /**
     * Returns null when the intent carries no extras.
     */
    fun getBundleData(keyNumber: Int): Any? {
        this.intent.extras?.let {
            return MyBundleData.getKeyNumberData(it, keyNumber)
        }
        return null
    }

    open fun isFinish(): Boolean {
        return activity == null || activity!!.isFinishing || activity!!.isDestroyed
    }

    private var time: Long = 0

    private fun isQuicklyOnClick(clickTime: Long): Boolean {
        return if (isFinish()) {
            true
        } else {
            // Example: after an accepted click at 2000, a click at 2599 is rejected and one at
            // 2600 passes. Any click while finishing or destroyed is rejected.
            if (clickTime - time >= 600) {
                time = clickTime
                false
            } else {
                true
            }
        }
    }

    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return
        }
        onMyClick(v!!)
    }

    open fun onMyClick(v: View) {

    }
}
