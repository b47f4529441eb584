/*
 * Shows a searchable one-column list of fishing entries. On start it asks the presenter for data
 * with an empty query, and the search button asks again with the typed text. getSuccessful
 * receives the results, refills dataList in place and refreshes the adapter; getMessage shows
 * errors as a toast. Tapping an item opens FishingTextActivity with that item's data in the
 * extras.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.FishingTextActivity
import cn.torretia.newmymvpkotlin.adapter.FishingAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngData
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngListData
import cn.torretia.newmymvpkotlin.databinding.FragmentFishingBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.FishingPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class FishingFragment:BaseMVPFragment<FragmentFishingBinding,FishIngData,FishingPresenter>() {
    /**
     * The adapter is given this one instance, and getSuccessful only clears and refills it, never
     * reassigns it.
     */
    private val dataList:MutableList<FishIngListData> = mutableListOf<FishIngListData>()

    override fun initData() {
        // The search button rejects empty input, so only this initial load sends an empty query.
        presenter.startGetData("")
        binding.tvFishingSearch.setOnClickListener {
            val inputText =  binding.edInput.text.toString()
            if(inputText.isEmpty()) "请输入搜索内容吧".showToast()
            else presenter.startGetData(inputText)
        }
        binding.rvFishingList.apply {

            adapter = FishingAdapter(dataList, ItemDataOnClickCustom<FishIngListData>{
                _, position, data ->
               AppClient.appContext.startActivity(
                   Intent(AppClient.appContext,FishingTextActivity::class.java)
                       .putExtras(MyBundleData.setKeyData(data))
                       .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               )
            })
            // A grid with a span count of 1 lays items out as a single column.
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(0,15,0,15))
        }
    }

    override fun getMessage(message: String) {
        message.showToast()
    }

    override fun getSuccessful(data: FishIngData) {
        dataList.clear()
        dataList.addAll(data.data)
        // The whole list is replaced, so the adapter is told the entire data set changed.
        binding.rvFishingList.adapter?.notifyDataSetChanged()
    }
}
