/*
 * Sends weather-related requests through PublicRetrofitManager. Each method starts from
 * PublicApiConst's base parameter map, adds its own keys, wraps the map as a request body and
 * enqueues the call asynchronously. Successful results go to the caller's DataCall, and failures
 * are shown as toasts. Every call is kept in dataHttpList so that stopHttp can cancel all of them.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.SunData
import cn.torretia.newmymvpkotlin.data.publicdata.TianQiTypeData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import retrofit2.Call

//天气界面的请求工具
class WeatherHttpTool {
    /**
     * Holds calls with different response types, hence Call<*>. Entries are only added, so calls
     * that have finished stay in the list as well.
     */
    private val dataHttpList = ArrayList<Call<*>>()

    fun getWeatherForecast(city: String, dataCall: DataCall<WeatherBean>) {
        val post = PublicApiConst.getBaseHaMap()
        post["city"] = city
        val call =
            PublicRetrofitManager.apiRequest.getWeatherForecast(
                PublicApiConst.getRequestBody(
                    post
                )
            )
        //发起一条请求，存入集合中
        dataHttpList.add(call)
        // A JSON parse error where a number arrived instead of an object is taken to mean that the
        // city does not exist. Any other error gets a generic failure toast that names the city.
        call.enqueue(PublicRequsetCallBack<WeatherBean>({ weatherBean ->
            //发送给这个DataCall接收器
            dataCall.postData(weatherBean)
        }, { errMsg ->
            //判断是否是没这个城市
            if (errMsg.contains("Expected BEGIN_OBJECT but was NUMBER")) {
                "没有${city}这个城市".showToast()
            } else {
                "请求${city}城市的天气信息失败".showToast()
            }
        }))
    }


    //获取日出日落的信息，以天和地点为单位
    fun getSunDataLocation(
        location: String, dataCall: DataCall<SunData>, time: Long = System.currentTimeMillis()
    ) {
        val post = PublicApiConst.getBaseHaMap()
        post["location"] = location
        // The given epoch millis, which default to now, are formatted as yyyyMMdd, so each request
        // covers one day at one location.
        post["date"] = TimeStampTool.getTimeDateString(time, "yyyyMMdd")

        val call =
            PublicRetrofitManager.apiRequest.getSun(PublicApiConst.getRequestBody(post))
        dataHttpList.add(call)
        call.enqueue(PublicRequsetCallBack<SunData>({ sunData ->
            dataCall.postData(sunData)
        }, {
            // Shows the raw error text passed to the failure callback.
            it.showToast()
        }))
    }

    //通过城市地址，获取天气类型数据
    fun getTianType(cityLocation: String, dataCall: DataCall<TianQiTypeData>) {
        val post = PublicApiConst.getBaseHaMap()
        post["location"] = cityLocation
        post["type"] = "0"
        val call =
            PublicRetrofitManager.apiRequest.getTianQiType(PublicApiConst.getRequestBody(post))
        dataHttpList.add(call)
        call.enqueue(PublicRequsetCallBack<TianQiTypeData>({ tianQiTypeData ->
            dataCall.postData(tianQiTypeData)
        }, {
            "${it}99999".showToast()
        }))
    }

    //停止查询
    fun stopHttp() {
        // After cancel, PublicRequsetCallBack drops the failure Retrofit delivers, so no error
        // toast appears.
        dataHttpList.forEach { it.cancel() }
    }
}
