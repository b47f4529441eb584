/*
 * Presenter backed by a PortAllModel, delivering a list of NearbyPortData results.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortData
import cn.torretia.newmymvpkotlin.model.PortAllModel

class PortAllPresenter: BasePresenter<List<NearbyPortData>>() {
    override fun getBaseModel(): Any {
        return PortAllModel()
    }
}
