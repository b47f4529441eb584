/*
 * Lists menu titles, with icons taken from `dataListInt` by position. Two title rows are hidden
 * while the user is not logged in. That rule lives in setView, which runs at bind time. It runs
 * again for each kept binding whenever eventDataFlushed receives an EventBusData, so those rows
 * show or hide without a rebind.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class MyAdapter(
    private val dataListInt: List<Int>,
    dataList: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemMyBinding>(dataList, itemDataOnClick) {


    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: List<ItemMyBinding>,
        dataList: List<String>,
    ) {
        super.eventDataFlushed(data, bindingList,dataList)
       for (binding in bindingList){
           // The title is read back from the text already bound into the row, not looked up in
           // dataList, so each binding is checked against what it currently shows.
           setView(binding,binding.tvItemTitle.text.toString().trim())
       }
    }
    override fun setDataView(binding: ItemMyBinding, data: String, position: Int) {
        binding.ivMyHead.setImageResource(dataListInt[position])
        binding.tvItemTitle.typeface=GetDataTool.regularMedium
        binding.tvItemTitle.text = data
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
        setView(binding,data)
    }

    private fun setView(binding: ItemMyBinding, data:String) {
        // Rows with any other title are never changed here and keep their current visibility.
        if (data == "注销账号" || data == "退出登录") {
            if (!AppClient.userData.isLogin) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
    }
}
