/*
 * Fetches today's tide data for the port location given under key "0". Any request still pending
 * is dropped first, and the new call is registered. The TideData or the error message goes to the
 * presenter.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.TideData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class TideModel : BaseModel<TideData>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // A request for an earlier port still in flight is dropped, so only the latest port's tides
        // show.
        cancelCall()
        PublicRetrofitManager.getApiRequest().getTide(
            PublicApiConst.getRequestBody(
                PublicApiConst.getBaseHaMap().also {
                    // The value must be a String; a missing or differently typed value makes the
                    // cast throw.
                    it["location"] = map["0"] as String
                    // Today's device date as an eight-digit yyyyMMdd string.
                    it["date"] = TimeStampTool.getTimeDateString(System.currentTimeMillis(), "yyyyMMdd")
                }
            )
        ).also {
            addCall(it)
        }.enqueue(
            PublicRequsetCallBack({
                postSuccessful(it)
            }, {
                postMessage(it)
            })
        )
    }
}
