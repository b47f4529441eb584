/*
 * Shows current weather for one city. The city comes either from GetDataTool on first visibility
 * or from a GetCityData message on the event bus, and in both cases it goes into weatherHttp.
 * weatherHttp labels the city and starts three independent requests whose callbacks fill the
 * forecast, sunrise/sunset and living-index views through WeatherTool. initData must run before
 * those callbacks fire, because weatherTool stays null until then and they skip it. The fetched
 * LocationData is kept so later visibility changes do not ask for location again, and
 * onDestroyView stops the tool's requests.
 */
package cn.torretia.newmymvpkotlin.fragment

import cn.torretia.newmymvpkotlin.activity.AddCityActivity
import cn.torretia.newmymvpkotlin.activity.LivingIndexActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.data.publicdata.SunData
import cn.torretia.newmymvpkotlin.data.publicdata.TianQiTypeData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import cn.torretia.newmymvpkotlin.tool.WeatherTool
import cn.torretia.newmymvpkotlin.tool.showToast

import com.lantabex.compass.tool.data.LocationData

class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {
    private var weatherTool: WeatherTool? = null
    /**
     * Stays null until a location request succeeds; while null, each time the fragment becomes
     * visible it asks again.
     */
    private var dataLocationData: LocationData? = null
    private var weatherHttpTool = WeatherHttpTool()

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        when (data.data) {
            is GetCityData -> {
                // Only the first match is used; an empty result list changes nothing.
                if (data.data.location.isNotEmpty()) {
                    val location = data.data.location[0]
                    // Compares by name against the shown label, so choosing the city already
                    // displayed sends no requests; the location string is longitude first, e.g.
                    // lon 116.4, lat 39.9 gives "116.4,39.9".
                    if (getBinding().tvWeatherCity.text.toString() != location.name) {
                        weatherHttp(location.name, "${location.lon},${location.lat}")
                    }

                }
            }
        }
    }

    override fun initData() {
        weatherHttpTool = WeatherHttpTool()
        weatherTool = WeatherTool(getBinding())
        getBinding().ivAddCityGo.setOnClickListener {
            MyBundleData.StartActivity<AddCityActivity>(AppClient.appContext, 1)
        }

        getBinding().tvMoreZhiShu.setOnClickListener {
            weatherTool?.run {
                // A null list makes the tap do nothing; only an empty list shows the toast.
                livingIndexList?.run {
                    if (isEmpty()) {
                        showToast("没有更多的生活指数了")
                    } else {
                        MyBundleData.StartActivity<LivingIndexActivity>(AppClient.appContext, this)
                    }
                }

            }


        }


        GetDataTool.regularBold.let {
            getBinding().tvWeatherCity.typeface = it
            getBinding().tvCityWeather.typeface = it
            getBinding().tv24Title.typeface = it
            getBinding().tvShenghuoZhishu.typeface = it
            getBinding().tvMoreZhiShu.typeface = it
        }

        GetDataTool.regularMedium.let {
            getBinding().tvWinddirect.typeface = it
            getBinding().tvWenCha.typeface = it
            getBinding().tvKongqi.typeface = it
        }


    }

    override fun myUserVisible(isUserVisible: Boolean) {
        // isUserVisible alone is not enough: the fragment must also be shown and attached, since
        // requireActivity throws without an activity.
        if (isUserVisible && isVisible && activity != null && dataLocationData == null) {
            GetDataTool.getLocationData(
                "当前天气，我们需要您的位置信息，获取您所在地最新的天气信息。",
                requireActivity(),
                DataCallCustom<LocationData> {
                    // A failed lookup leaves dataLocationData null, so the next visibility
                    // retries.
                    if (it.isSucceed) {
                        dataLocationData = it
                        weatherHttp(it.city, "${it.longitude},${it.latitude}")
                    }
                })
        }
    }


    private fun weatherHttp(city: String, location: String) {
        // The label is set before any reply arrives, and it is the value eventData compares
        // against to skip a repeat city.
        getBinding().tvWeatherCity.text = city
        weatherHttpTool.getWeatherForecast(city, DataCallCustom<WeatherBean> {
            weatherTool?.initData(it)
        })

        // Sun and living-index requests use the "lon,lat" string while the forecast uses the city
        // name; the three replies may arrive in any order.
        weatherHttpTool.getSunDataLocation(location, DataCallCustom<SunData> {
            setSun(it)
        })

        weatherHttpTool.getTianType(location, DataCallCustom<TianQiTypeData> {
            weatherTool?.setLivingIndex(it)
        })
    }

    private fun setSun(sunData: SunData) {
        // A missing time leaves the previous text in place rather than clearing it.
        if (!sunData.sunrise.isNullOrEmpty()) {
            getBinding().tvRiChu.text = TimeStampTool.getTimeDateString(sunData.sunrise, "HH:mm")
        }
        if (!sunData.sunset.isNullOrEmpty()) {
            getBinding().tvRiLuo.text = TimeStampTool.getTimeDateString(sunData.sunset, "HH:mm")
        }
    }


    override fun onDestroyView() {
        // Stops the tool's requests before super.onDestroyView tears the view down.
        weatherHttpTool.stopHttp()
        super.onDestroyView()
    }
}
