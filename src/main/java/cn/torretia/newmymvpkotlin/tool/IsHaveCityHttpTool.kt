/*
 * Asks the remote service whether a city name exists: getQueryCity sends it as the location field
 * of a request body, keeps the Call and reports the result through DataCall, and stopHttp cancels
 * every Call kept since construction.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import retrofit2.Call

class IsHaveCityHttpTool {
    private val dataHttpList = ArrayList<Call<*>>()
    /**
     * 判断城市是否存在
     */
    fun getQueryCity(city:String, dataCall: DataCall<GetCityData?>) {
        val map: MutableMap<String, Any> = PublicApiConst.getBaseHaMap()
        map["location"] = city
        val queryCity: Call<NewBaseBean<GetCityData>> = PublicRetrofitManager.apiRequest.getQueryCity(PublicApiConst.getRequestBody(map))
        dataHttpList.add(queryCity)
        queryCity.enqueue(
            PublicRequsetCallBack(
                success = {
                    if (it.location.isNotEmpty()){
                        // Only a non-empty location list is posted; an empty one shows a toast and
                        // posts nothing, while the fail path posts null.
                        dataCall.postData(it)
                    }else{
                        showToast("没有查到${city}这个城市哦")
                    }
                },
                fail = {
                    dataCall.postData(null)
                    if (it.contains("Expected BEGIN_OBJECT but was NUMBER")){
                        // A body that parses as a number instead of an object is reported as an
                        // unknown city; other failure texts are shown as they are.
                        showToast("没有${city}这个城市")
                    }else{
                        showToast(it)
                    }
                },
            )
        )
    }

    fun stopHttp(){
        for (call in dataHttpList) {
            call.cancel()
        }
    }
}
