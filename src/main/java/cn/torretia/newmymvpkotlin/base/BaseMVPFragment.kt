/*
 * Base fragment that builds its view binding and its presenter by reflection from the subclass's
 * type arguments, then hands control to subclass hooks. onCreateView inflates the binding, then
 * onActivityCreated registers with EventBus, creates the presenter, and calls initData and
 * initOnclick; onDestroyView unregisters. Pause, resume, hide and pager hints all feed
 * myUserVisible. Clicks on views passed to setOnClickListener reach onMyClick unless they fall
 * within 600 ms of the last accepted click.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

abstract class BaseMVPFragment<V : ViewBinding, D, P : BasePresenter<D>> : Fragment(),
    OnClickListener, BaseContract.avView<D>, EventBusInterface {
    lateinit var binding: V
    private var isUserVisible = false
    lateinit var presenter: P

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isUserVisible = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.registerClass(this)
        // Index 2 is P, so this resolves only when the runtime class's direct superclass is this
        // type with concrete arguments, and P needs a no-argument constructor.
        presenter = ((this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[2] as Class<P>)
            .newInstance()
        presenter.setData(this, requireActivity())
        // The presenter observes the view's lifecycle, so a recreated view releases the presenter
        // made for the old one.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        // Runs after the presenter is set, so initData can use it.
        initData()
        initOnclick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // Index 0 is V, whose static inflate(LayoutInflater) is invoked with a null receiver.
        binding = (type.actualTypeArguments[0] as Class<V>)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as V
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isUserVisible = false
        myUserVisible(false)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        isUserVisible = !hidden
        myUserVisible(isUserVisible)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the fragment is resumed change nothing here; onResume later
        // reports the fragment as visible.
        if (isResumed) {
            isUserVisible = isVisibleToUser
            myUserVisible(isVisibleToUser)
        }
    }

    abstract fun initData()
    open fun myUserVisible(isUserVisible: Boolean) {}
    override fun onResume() {
        super.onResume()
        EventBus.setReceptionDesk(this.javaClass.name)
        isUserVisible = true
        myUserVisible(true)
    }

    override fun onDestroyView() {
        EventBus.unregisterClass(this)
        super.onDestroyView()
    }

    //获取Bundle传递过来的数据
    fun getBundleData(keyNumber: Int): Any? {
        if (this.arguments != null) {
            return MyBundleData.getKeyNumberData(this.arguments!!, keyNumber)
        }
        return null
    }

    open fun isFinish(): Boolean {
        return this.activity == null
    }

    private var time: Long = 0
    private fun isQuicklyOnClick(clickTime: Long): Boolean {
        // While the fragment has no activity, every click counts as too quick, so onMyClick is
        // never reached.
        if (isFinish()) {
            return true
        }
        // For example, with the last accepted click at 1000, a click at 1400 (400 ms later) is
        // dropped and time stays 1000, while a click at 1700 passes and becomes the new time.
        val result = clickTime - time < 600
        if (!result) {
            time = clickTime
        }
        return result
    }

    /**
     * 设置点击事件
     */
    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) return
        onMyClick(v!!)
    }

    open fun initOnclick() {}
    open fun onMyClick(v: View) {}
    override fun eventData(data: EventBusData) {
        //使EventBus可以有效运行
    }

}
