/*
 * Fills each row with a DailyData's name and category. The icon comes from
 * GetDataTool.getTianTypeImage using only the name, so two items with the same name show the same
 * image. No click callback is given.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.DailyData
import cn.torretia.newmymvpkotlin.databinding.ItemLivingIndexBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class LivingIndexAdapter(
    dataList: List<DailyData>
) : BaseAdapter<DailyData, ItemLivingIndexBinding>(dataList, null) {

    override fun setDataView(binding: ItemLivingIndexBinding, data: DailyData, position: Int) {
        binding.tvItemIndexTitle.text = data.name
        binding.tvItemCategory.text = data.category

        binding.tvItemIndexTitle.typeface=GetDataTool.regularMedium
        binding.ivItemIndexImage.setImageResource(GetDataTool.getTianTypeImage(data.name))

    }
}
