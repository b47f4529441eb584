/*
 * Binds city names into list rows and highlights the row whose text equals the `city` given at
 * construction, using a distinct background and a visible location icon. Each row passes taps to
 * sendOnClick with its position and name.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemHotCityBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class HotCityAdapter(
    private val city: String,
    dataList: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemHotCityBinding>(dataList, itemDataOnClick) {


    override fun setDataView(binding: ItemHotCityBinding, data: String, position: Int) {
        binding.tvHotCityName.typeface=GetDataTool.regularMedium
        // The match is on the exact string. Both branches set both the background and the icon, so
        // a reused row never keeps a highlight left from an earlier item.
        if (city==data){
            binding.root.setBackgroundResource(R.drawable.shape_titlebg2)
            binding.ivDingWei.visibility=View.VISIBLE
        }else{
            binding.ivDingWei.visibility=View.GONE
            binding.root.setBackgroundResource(R.drawable.shape_huise55)
        }
        binding.tvHotCityName.text = data
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
