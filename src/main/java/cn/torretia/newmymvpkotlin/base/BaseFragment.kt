/*
 * Fragment counterpart of the base activity. The binding is inflated by reflection in
 * onCreateView. EventBus registration, initData and initOnclick happen in onActivityCreated, and
 * unregistration in onDestroyView, so each created view gets one registration. isUserVisible is
 * set by onResume (true), onPause (false), onHiddenChanged, and setUserVisibleHint only while
 * resumed. Each of these reports to myUserVisible, which subclasses override. Clicks are debounced
 * to one per 600 ms before onMyClick.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<V : ViewBinding> : Fragment(), View.OnClickListener,
    EventBusInterface {
    lateinit var binding: V
    @JvmName("bindingOf") fun getBinding(): V = binding
    private var isUserVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only sets the flag. No myUserVisible call is made until a later lifecycle or visibility
        // change.
        if (!isUserVisible) {
            isUserVisible = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.registerClass(this)
        initData()
        initOnclick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Same reflection rule as the activity base: the direct superclass must name a binding
        // class with inflate(LayoutInflater).
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // Uses the one-argument inflate with the fragment's own layoutInflater, so container is
        // not used as a parent.
        binding = method.invoke(null, layoutInflater) as V
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isUserVisible = false
        myUserVisible(isUserVisible)
    }

    // 可见可否由半藏+显示触发
    override fun onHiddenChanged(hidden: Boolean) {
        isUserVisible = !hidden
        myUserVisible(isUserVisible)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before resume are dropped, and onResume reports true anyway.
        if (isResumed) { // 此时调用才有意义
            isUserVisible = isVisibleToUser
            myUserVisible(isVisibleToUser)
        }
    }

    // 设置EventBus接收的地点
    override fun onResume() {
        super.onResume()
        EventBus.setReceptionDesk(this.javaClass.name)
        isUserVisible = true
        myUserVisible(isUserVisible)
    }

    // 可见可否的回执
    open fun myUserVisible(isUserVisible: Boolean) {

    }

    // 解注册
    override fun onDestroyView() {
        EventBus.unregisterClass(this)
        super.onDestroyView()
    }

    abstract fun initData()

    // 接收信息的方法
    override fun eventData(data: EventBusData) {

    }

    open fun initOnclick() {

    }


    /**
     * Reads the fragment arguments and returns null when none were set.
     */
    fun getBundleData(keyNumber: Int): Any? {
        this.arguments?.let {
            return MyBundleData.getKeyNumberData(it, keyNumber)
        }
        return null
    }

    open fun isFinish(): Boolean {
        // Only a detached fragment counts as finished, and then every click is ignored.
        return activity == null
    }

    private var time: Long = 0

    private fun isQuicklyOnClick(clickTime: Long): Boolean {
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
