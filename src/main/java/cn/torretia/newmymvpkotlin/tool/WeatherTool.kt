package cn.torretia.newmymvpkotlin.tool

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.LivingIndexAdapter
import cn.torretia.newmymvpkotlin.adapter.WeatherAdapter24
import cn.torretia.newmymvpkotlin.data.publicdata.DailyData
import cn.torretia.newmymvpkotlin.data.publicdata.TianQiTypeData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding

/**
 * Fills the weather page: the current weather, the 24 h list, the multi-day view and the living
 * indices.
 */
class WeatherTool(private val binding: FragmentWeatherBinding) {

    /**
     * The living indices that GetDataTool.returnDailyData keeps; null until setLivingIndex runs.
     * An ArrayList, so it can be handed to LivingIndexActivity in a Bundle.
     */
    var livingIndexList: ArrayList<DailyData>? = null

    init {
        // The hourly forecast scrolls sideways, and the living indices sit four to a row.
        binding.rvForecast24.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvLivingIndexList.layoutManager = GridLayoutManager(binding.root.context, 4)
    }

    fun initData(data: WeatherBean) {
        binding.tvCityWeather.text = data.temp + "°"
        binding.tvWeatherConditions.text = data.weather
        // Direction and power are joined with no separator between them.
        binding.tvWinddirect.text = data.winddirect + data.windpower
        // Shown as low~high°, so templow 12 and temphigh 20 give "12~20°".
        binding.tvWenCha.text = data.templow + "~" + data.temphigh + "°"
        binding.tvKongqi.text = "空气" + data.aqi.quality
        binding.tvWeek.text = data.week
        binding.rvForecast24.adapter = WeatherAdapter24(data.hourly)
        binding.tvMyMultiDayView.setData(data.daily)
    }

    fun setLivingIndex(data: TianQiTypeData) {
        // Days for which returnDailyData gives null are left out, so the list can be shorter than
        // data.daily.
        val list = data.daily.mapNotNullTo(ArrayList()) { GetDataTool.returnDailyData(it) }
        livingIndexList = list
        // The adapter gets the same list object as livingIndexList, so what is shown is what is
        // handed on.
        binding.rvLivingIndexList.adapter = LivingIndexAdapter(list)
    }
}
