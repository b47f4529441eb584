/*
 * Pairs each plan type name with the image resource at the same index in dataImageList, so that
 * list must be at least as long as the names list.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemVipTypeBinding

class VipTypeAdapter(private val dataImageList: List<Int>, dataNameList: List<String>) : BaseAdapter<String,ItemVipTypeBinding>(dataNameList,null) {
    override fun setDataView(binding: ItemVipTypeBinding, data: String, position: Int) {
        binding.ivTypeImage.setImageResource(dataImageList[position])
        binding.tvTypeName.text = data
    }
}
