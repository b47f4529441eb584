package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngData

class FishingModel : BaseModel<FishIngData>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val mMap = PublicApiConst.getBaseHaMap()
        // Always asks for the first page of 20 items; no other page is requested.
        mMap["pageSize"] = 20
        mMap["pageNum"] = 1
        // A missing key yields "null" here, which is not empty, so "null" would be sent as the
        // title.
        val w = map["0"].toString()
        if (w.isNotEmpty()) {
            mMap["title"] = w
        }
        // This call is never added to callList, so cancelCall cannot stop it.
        PublicRetrofitManager.getApiRequest()
            .getFishIng(PublicApiConst.getRequestBody(mMap))
            .enqueue(
                PublicRequsetCallBack(
                    {
                        postSuccessful(it)
                    },
                    {
                        postMessage(it)
                    }
                )
            )
    }
}
