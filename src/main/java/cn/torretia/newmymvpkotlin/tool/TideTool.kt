/*
 * Fetches nearby ports for a location and flattens the nested response into one list for the
 * caller. getData sends longitude and latitude and keeps the Call so stop can cancel it. On
 * success it walks each port's inner lists, joins their items in order and passes them to
 * DataCall.postData, and errors are toasted.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortData
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortListTwo
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.lantabex.compass.tool.data.LocationData
import retrofit2.Call

class TideTool {
    private var nearbyPort: Call<NewBaseBean<List<NearbyPortData>>>? = null;
    fun getData(location: LocationData, dataCall: DataCall<List<NearbyPortListTwo>>) {
        val map = PublicApiConst.getBaseHaMap()
        map.put( "lng",location.longitude)
        map.put( "lat",location.latitude)
        // Overwrites the stored call, so stop cancels only the most recent request.
        nearbyPort = PublicRetrofitManager.apiRequest.getNearbyPort(PublicApiConst.getRequestBody(map))
        nearbyPort?.enqueue(PublicRequsetCallBack({
            val datalist = arrayListOf<NearbyPortListTwo>()
            // Two-level flatten: each outer item's list entries each contribute all of their own
            // list items, keeping response order.
            for (nearbyPortData in it) {
                nearbyPortData.list.forEach{
                    datalist.addAll(it.list)
                }
            }
            dataCall.postData(datalist)
        },{
            showToast(it)
        }))
    }

    /**
     * Does nothing if getData has never been called.
     */
    fun stop(){
        nearbyPort?.cancel()
    }

}
