/*
 * Lists ports grouped by province. A vertical list of province names works as the tab strip, and a
 * pager holds one PortAllChildFragment per province. The port data sits in a companion list, so it
 * outlives this screen. The presenter is called only while that list is empty; otherwise the
 * stored data is shown at once. Both adapters hold the same name and fragment lists, which setData
 * rebuilds in place before notifying them.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.FragTabAdapter
import cn.torretia.newmymvpkotlin.adapter.VerticalAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortData
import cn.torretia.newmymvpkotlin.databinding.ActivityPortAllBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.PortAllChildFragment
import cn.torretia.newmymvpkotlin.fragment.TideFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.PortAllPresenter
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import java.util.concurrent.CopyOnWriteArrayList

class PortAllActivity : BaseMVPActivity<ActivityPortAllBinding, List<NearbyPortData>, PortAllPresenter>(){

    companion object{
        /**
         * A companion-held cache shared by every instance of this screen. Because it is a
         * CopyOnWriteArrayList, forEach in setData walks a snapshot, so a clear and addAll running
         * alongside it cannot throw.
         */
        val dataList: MutableList<NearbyPortData> = CopyOnWriteArrayList()
    }

    /**
     * Index-aligned with dataListFragment: name i labels page i. Both lists are handed by
     * reference to the adapters, so they must be edited in place.
     */
    private val dataListString:MutableList<String> = mutableListOf()
    private val dataListFragment:MutableList<Fragment> = mutableListOf()


    override fun eventData(data: EventBusData) {
        super.eventData(data)
        // The incoming event is readdressed to TideFragment, whatever its original target, before
        // being posted. The screen then closes.
        data.postName = TideFragment::class.java.name
        EventBus.postData(data)
        finish()
    }


    override fun initData() {
        binding.apply {
            llAllTitle.titleView.typeface = GetDataTool.getRegularBold()
            tabLayout.apply {
                // A tap on row position selects the pager page with that same index, which relies
                // on the two lists staying aligned.
                adapter = VerticalAdapter(dataListString,ItemDataOnClickCustom{ _, position, _ ->
                    mViewPager.currentItem = position
                })
                layoutManager = GridLayoutManager(context,1)
                addItemDecoration(MyItemDecoration(0, 17, 0, 17))
            }
            mViewPager.adapter = FragTabAdapter(supportFragmentManager,dataListFragment,dataListString)
        }

        if(dataList.isEmpty()){
            presenter.startGetData()
        }else{
            setData()
        }
    }

    override fun getMessage(message:String){
        message.showToast()
    }
    override fun getSuccessful(data: List<NearbyPortData>){
        dataList.apply {
            // Cleared first, so a repeated success replaces the cache instead of appending to it.
            clear()
            addAll(data)
        }
        setData()
    }

    private fun setData(){
        // Cleared first, so calling this again does not duplicate pages or names.
        dataListFragment.clear()
        dataListString.clear()
        dataList.forEach {
            dataListString.add(it.province)
            val fragment = PortAllChildFragment()
            // Each child receives only its own province's port list as its arguments.
            fragment.arguments = MyBundleData.setKeyData(it.list)
            dataListFragment.add(fragment)
        }
        binding.apply {
            mViewPager.adapter?.notifyDataSetChanged()
            tabLayout.adapter?.notifyDataSetChanged()
        }
    }
}
