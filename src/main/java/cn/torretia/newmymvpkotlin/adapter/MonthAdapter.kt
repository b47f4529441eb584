/*
 * Builds rows from three parallel lists. The timer strings are the adapter's data, and the image
 * ids and descriptions are read at the same position, so index 2 pairs the third timer with the
 * third image and the third description.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMonthBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class MonthAdapter(
    private val dataListString: List<String>,
    private val dataListImage: List<Int>,
    dataListTimer: List<String>
) : BaseAdapter<String, ItemMonthBinding>(dataListTimer, null) {

    override fun setDataView(binding: ItemMonthBinding, data: String, position: Int) {
        binding.tvItemTimer.text = data
        binding.tvItemTimer.typeface=GetDataTool.regularBold
        binding.tvIllustrate.typeface=GetDataTool.regularMedium
        // Both side lists must be at least as long as dataListTimer, or this indexing throws for
        // the later rows.
        binding.ivItemImang.setImageResource(dataListImage[position])
        binding.tvIllustrate.text = dataListString[position]
    }
}
