/*
 * Submits user feedback (message and contact) together with the current user's id. On success it
 * reports a fixed localized string and ignores the returned OpinionData. The call is not passed to
 * addCall, so cancelCall cannot abort it, but cancelData still stops the result from reaching the
 * presenter.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.OpinionData

class OpinionModel : BaseModel<String>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        PublicRetrofitManager.getApiRequest().postOpinion(
            PublicApiConst.getRequestBody(
                PublicApiConst.getBaseHaMap().also {
                    it["userId"] = AppClient.getUserData().userid
                    // The user name is always sent empty.
                    it["userName"] = ""
                    // Key "1" holds the contact and key "0" the message; a missing key is sent as
                    // the string "null".
                    it["contact"] = map["1"].toString()
                    it["message"] = map["0"].toString()
                }
            )
        ).enqueue(
            PublicRequsetCallBack({ _: OpinionData ->
                postSuccessful(AppClient.getAppContext().getString(R.string.opinionPostSu))
            }, {
                postMessage(it)
            })
        )
    }
}
