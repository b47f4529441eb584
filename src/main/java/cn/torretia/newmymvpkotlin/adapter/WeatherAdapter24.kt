/*
 * Binds hourly forecast entries to rows showing the time, the temperature with a degree sign, and
 * an icon bitmap from GetDataTool.imageRGB.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.Hourly
import cn.torretia.newmymvpkotlin.databinding.ItemWeather24Binding
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class WeatherAdapter24 (dataList: List<Hourly>) : BaseAdapter<Hourly,ItemWeather24Binding>(dataList,null) {
    override fun setDataView(binding: ItemWeather24Binding, data: Hourly, position: Int) {
        binding.itemTime.text = data.time
            .toString()
        binding.itemTime.typeface = GetDataTool.regularMedium
        binding.tvItemWeatherTemp.text = data.temp + "°"
        // A null or empty img falls back to -10000, and a non-numeric img makes toInt throw
        // NumberFormatException.
        binding.itemWeatherImage.setImageBitmap(GetDataTool.imageRGB(if(!data.img.isNullOrEmpty()) data.img.toInt() else -10000))
    }

}
