/*
 * Presenter backed by a VipModel, delivering a list of PublicVipData results.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.model.VipModel

class VipPresenter:BasePresenter<List<PublicVipData>>() {
    override fun getBaseModel(): Any {
        return VipModel()
    }
}
