/*
 * Requests the first page of fishing entries, optionally filtered by title, and registers the call
 * so it can be cancelled. The resulting FishIngData or the error message is passed to the
 * presenter.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngData

class FishingModel : BaseModel<FishIngData>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val params = PublicApiConst.getBaseHaMap()
        // Page size and number are fixed, so this model only ever asks for the first 20 entries.
        params["pageSize"] = 20
        params["pageNum"] = 1
        val title = map["0"].toString()
        // A missing key gives the string "null"; like an empty title, it sends no title filter.
        if (title.isNotEmpty() && title != "null") {
            params["title"] = title
        }
        PublicRetrofitManager.getApiRequest()
            .getFishIng(PublicApiConst.getRequestBody(params))
            .also { addCall(it) }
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
