/*
 * Shows fish categories as a vertical title list beside a pager of FishChildFragment pages, and
 * feeds each page its items over EventBus. getSuccessful fills three lists indexed alike: titles,
 * pages and raw FishData. The adapters hold those same lists. Each page asks for its data by
 * posting its index to this class, and eventData answers with that category's list, tagged with
 * the same index.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.activity.FishSearchActivity
import cn.torretia.newmymvpkotlin.adapter.FragTabAdapter
import cn.torretia.newmymvpkotlin.adapter.VerticalAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.publicdata.FishData
import cn.torretia.newmymvpkotlin.databinding.FragmentFishFirstBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.FishPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class FishChildFirstFragment :
    BaseMVPFragment<FragmentFishFirstBinding, List<FishData>, FishPresenter>() {
    private val dataListString: MutableList<String> = ArrayList()
    private val dataListFragment: MutableList<FishChildFragment> =
        ArrayList()
    private val dataList = ArrayList<FishData>()

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        //按页码把对应的列表立即发给子页面
        val number = data.data as Int
        // Requests outside the loaded data get no reply; with 3 categories, index 2 is answered
        // and index 3 is dropped.
        if (number < dataList.size) {
            // Every registered FishChildFragment receives this, since EventBus matches on class
            // name alone; eventNumber lets each page keep only its own list.
            EventBus.postData(
                EventBusData(
                    dataList[number].list, FishChildFragment::class.java.name,
                    true, eventNumber = number
                )
            )
        }
    }

    override fun initData() {
        presenter.startGetData("")
        //搜索框
        binding.llSearch.setOnClickListener {
            val intent = Intent(
                AppClient.getAppContext(),
                FishSearchActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
        }

        // Tapping a title moves the pager to the same position, so titles and pages must stay in
        // the same order.
        binding.tabLayout.apply {
            adapter = VerticalAdapter(

                this@FishChildFirstFragment.dataListString,
                ItemDataOnClickCustom<String>(
                    { _: View, position: Int, _: String ->
                        this@FishChildFirstFragment.binding.mViewPager.currentItem = position
                    })
            )
            layoutManager = GridLayoutManager(this.context, 1)
            addItemDecoration(
                MyItemDecoration(
                    0, 25, 0, 25
                )
            )
        }
        binding.mViewPager.apply {
            adapter =
                FragTabAdapter(
                    this@FishChildFirstFragment.childFragmentManager,
                    this@FishChildFirstFragment.dataListFragment, this@FishChildFirstFragment.dataListString
                )
        }
    }


    override fun getMessage(message: String) {
        message.showToast()
    }

    override fun getSuccessful(data: List<FishData>) {
        // Clearing first makes a repeat load replace the tabs instead of appending to them.
        dataListString.clear()
        dataListFragment.clear()
        dataList.clear()
        dataList.addAll(data)
        for (i in data.indices) {
            dataListString.add(data[i].type)
            val fishChildFragment = FishChildFragment()
            // This index becomes the page's pageIndex, the number it later sends back to request
            // its list.
            fishChildFragment.arguments = (MyBundleData.setKeyData(i))
            dataListFragment.add(fishChildFragment)
        }

        // The adapters hold these lists by reference, so a notify is all a reload needs.
        binding.mViewPager.adapter?.notifyDataSetChanged()
        binding.tabLayout.adapter?.notifyDataSetChanged()
    }
}
