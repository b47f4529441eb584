/*
 * Base activity that, in onCreate, hides the navigation bar, registers with EventBus, sets up
 * immersive system bars and inflates its ViewBinding by reflection. It then calls initData and
 * initOnclick, in that order. onResume names this class as the EventBus reception desk. onDestroy
 * unregisters and nulls activity, after which isFinish reports true. Clicks from views wired
 * through setOnClickListener are debounced to one per 600 ms before they reach onMyClick.
 */
package cn.torretia.newmymvpkotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity(), View.OnClickListener,
    EventBusInterface {
    lateinit var binding: V
    var activity: AppCompatActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomUIMenu()
        EventBus.registerClass(this)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().fullScreen(true)
            .statusBarDarkFont(true).init()
        activity = this
        // The direct superclass must be parameterized with a concrete binding class that has a
        // static inflate(LayoutInflater). A class extending a non-generic subclass would fail this
        // cast.
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as V
        setContentView(binding.root)
        // Runs after setContentView, so subclasses can use binding views in initData.
        initData()
        initOnclick()
    }

    // 设置EventBus接收的地点
    override fun onResume() {
        super.onResume()
        EventBus.setReceptionDesk(this.javaClass.name)
    }

    // 解注册
    override fun onDestroy() {
        EventBus.unregisterClass(this)
        super.onDestroy()
        activity = null
    }

    // 接收信息的方法
    override fun eventData(data: EventBusData) {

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
     * Returns null when the intent has no extras at all.
     */
    fun getBundleData(keyNumber: Int): Any? {
        this.intent.extras?.let {
            return MyBundleData.getKeyNumberData(it, keyNumber)
        }
        return null
    }

    open fun isFinish(): Boolean {
        // True once onDestroy has cleared activity, or while the activity is finishing or
        // destroyed.
        return activity == null || activity!!.isFinishing || activity!!.isDestroyed
    }

    private var time: Long = 0

    /**
     * Example: accepted click at 1000, then 1500 is rejected (only 500 ms since), and 1700 is
     * accepted (700 ms). Rejected clicks do not move the reference time, and all clicks are
     * rejected once isFinish is true.
     */
    fun isQuicklyOnClick(clickTime: Long): Boolean {
        return if (isFinish()) {
            true
        } else {
            if (clickTime - time >= 600) {
                time = clickTime
                false
            } else {
                true
            }
        }
    }

    /**
     * Routes each view's clicks through onClick, so they are debounced.
     */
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
