package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.FishData

class FishModel : BaseModel<List<FishData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val map1 = PublicApiConst.getBaseHaMap()
        // A missing key gives the text "null" from toString, so that value is filtered out like an
        // empty one.
        val w = map["0"].toString()
        if (w.isNotEmpty() && w != "null") {
            map1["name"] = w
        }
        // The call is registered before enqueue so cancelCall can stop it while it is still in
        // flight.
        PublicRetrofitManager.getApiRequest().getFish(PublicApiConst.getRequestBody(map1)).also {
            addCall(it)
        }.enqueue(PublicRequsetCallBack({
            postSuccessful(it)
        }, {
            postMessage(it)
        }))
    }
}
