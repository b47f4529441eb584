/*
 * Fetches the full port list using only the base request parameters. The call is registered for
 * cancellation, and the list or the error message is handed to the presenter.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortData

class PortAllModel : BaseModel<List<NearbyPortData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // Nothing from map is read, so every call sends the same request.
        PublicRetrofitManager.getApiRequest()
            .getPortInfoList(
                PublicApiConst.getRequestBody(
                    PublicApiConst.getBaseHaMap()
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
