/*
 * Fills tide table rows with time, height and tide state in a single dark text color, and treats
 * row 0 as a header.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.TideTableData
import cn.torretia.newmymvpkotlin.databinding.ItemTideAdapterBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class TideAdapter (dataList: List<TideTableData>) : BaseAdapter<TideTableData, ItemTideAdapterBinding>(dataList,null) {
    override fun setDataView(binding: ItemTideAdapterBinding, data: TideTableData, position: Int) {
        // The header row carries its label directly in fxTime, so it is shown as is. Other rows
        // hold a timestamp that TimeStampTool formats to hours and minutes.
        binding.tvTideTime.text = if(data.fxTime == "潮时") data.fxTime else TimeStampTool.getTimeDateString(data.fxTime,"HH:mm")
        binding.tvTideHeight.text = data.height
        // Type "H" picks one label; any other type value, including null, picks the other.
        binding.tvTideCircumstance.text = if (position == 0) "潮况" else if (data.type == "H") "满潮" else "干潮"
        binding.tvTideCircumstance.typeface = if(position == 0) GetDataTool.regularMedium else GetDataTool.regularBold
        binding.tvTideCircumstance.setTextColor(Color.parseColor("#333333"))
        binding.tvTideHeight.setTextColor(Color.parseColor("#333333"))
        binding.tvTideTime.setTextColor(Color.parseColor("#333333"))
    }
}
