/*
 * Fetches the fish list, optionally filtered by name, and registers the call so cancelData can
 * abort it. The result list goes to the presenter, or the error message does.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.FishData

class FishModel : BaseModel<List<FishData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val params = PublicApiConst.getBaseHaMap()
        val name = map["0"].toString()
        // A missing key turns into the string "null", so both that and an empty name leave out the
        // name filter.
        if (name.isNotEmpty() && name != "null") {
            params["name"] = name
        }
        PublicRetrofitManager.getApiRequest().getFish(PublicApiConst.getRequestBody(params)).also {
            addCall(it)
        }.enqueue(PublicRequsetCallBack({
            postSuccessful(it)
        }, {
            postMessage(it)
        }))
    }
}
