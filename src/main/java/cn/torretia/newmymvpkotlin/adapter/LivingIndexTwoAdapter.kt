/*
 * Shows DailyData items in a fuller row than LivingIndexAdapter: the name in bold, the category,
 * and the item's `text` in medium type. The icon is chosen from the name by
 * GetDataTool.getTianTypeImage. Rows take no click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.DailyData
import cn.torretia.newmymvpkotlin.databinding.ItemLivingIndex2Binding
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class LivingIndexTwoAdapter(
    dataList: List<DailyData>
) : BaseAdapter<DailyData, ItemLivingIndex2Binding>(dataList, null) {


    override fun setDataView(binding: ItemLivingIndex2Binding, data: DailyData, position: Int) {

        binding.ivItemIndexTitle.typeface=GetDataTool.regularBold
        binding.tvShuoMing.typeface=GetDataTool.regularMedium
        binding.ivItemIndexTitle.text = data.name
        binding.tvItemToast.text = data.category
        binding.tvShuoMing.text = data.text
        binding.ivItemIndex.setImageResource(GetDataTool.getTianTypeImage(data.name))
    }
}
