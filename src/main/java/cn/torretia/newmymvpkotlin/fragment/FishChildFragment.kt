/*
 * Shows one category's fish as a three-column grid and opens FishActivity for a tapped item.
 * initData reads the page index and builds the grid, then posts the index to
 * FishChildFirstFragment. That fragment answers through eventData with a list tagged by the same
 * index, and only matching replies are kept.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.activity.FishActivity
import cn.torretia.newmymvpkotlin.adapter.FishChildAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.FishList
import cn.torretia.newmymvpkotlin.databinding.FragmentFishChildBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class FishChildFragment : BaseFragment<FragmentFishChildBinding>() {
    /**
     * Must equal the eventNumber of replies meant for this page; it stays 0 until initData reads
     * the arguments.
     */
    private var pageIndex = 0
    private val dataList: MutableList<FishList> = ArrayList()
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val payload = data.data
        //判断事件是否是发给当前页的
        if (data.eventNumber == pageIndex) {
            //只取列表中的FishList
            when (payload) {
                is List<*> -> {
                    // Non-list payloads and elements that are not FishList are ignored; items are
                    // appended, so only initData empties the list.
                    for (item in payload) {
                        if (item is FishList) {
                            dataList.add(item)
                        }
                    }
                }
            }
            binding.rvFishList.adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Clears leftovers when the view is rebuilt, since the reply appends again.
        dataList.clear()

        //取出本页的序号
        pageIndex = getBundleData(0) as Int

        binding.rvFishList.apply {
            adapter = FishChildAdapter(dataList, ItemDataOnClickCustom<FishList>({ _: View, _: Int, data: FishList ->
                val intent = Intent(
                    AppClient.getAppContext(),
                    FishActivity::class.java
                ).putExtras(
                    MyBundleData.setKeyData(data)
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.getAppContext().startActivity(intent)
            }))
            layoutManager = GridLayoutManager(this.context, 3)
            addItemDecoration(
                MyItemDecoration(
                    12, 15, 12, 15
                )
            )
        }

        // Posted only after the adapter exists, because the reply arrives synchronously inside
        // this call and notifies that adapter.
        EventBus.postData(
            EventBusData(
                pageIndex,
                FishChildFirstFragment::class.java.name,
                true
            )
        )
    }

    /**
     * Refreshes the grid on resume and, below, whenever the page becomes visible.
     */
    override fun onResume() {
        super.onResume()
        binding.rvFishList.adapter?.notifyDataSetChanged()
    }

    override fun myUserVisible(isUserVisible: Boolean) {
        super.myUserVisible(isUserVisible)
        if (isUserVisible) {
            binding.rvFishList.adapter?.notifyDataSetChanged()
        }
    }

}
