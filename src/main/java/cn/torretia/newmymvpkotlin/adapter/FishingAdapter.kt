/*
 * Binds a plain list of fishing entries where each row shows only its title. A tap passes the
 * view, position and item to the click callback given to BaseAdapter.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngListData
import cn.torretia.newmymvpkotlin.databinding.ItemFishingBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class FishingAdapter(
    dataList: List<FishIngListData>,
    itemDataOnClick: ItemDataOnClick<FishIngListData>
) :
    BaseAdapter<FishIngListData, ItemFishingBinding>(dataList, itemDataOnClick) {
    /** 创建数据view的 */
    override fun setDataView(binding: ItemFishingBinding, data: FishIngListData, position: Int) {
        binding.tvFishingName.text = data.title
        binding.root.setOnClickListener { this.sendOnClick(it, position, data) }
    }

}
