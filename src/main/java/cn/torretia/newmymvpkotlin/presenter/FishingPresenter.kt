/*
 * Presenter whose model is a FishingModel, delivering a single FishIngData result.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.FishIngData
import cn.torretia.newmymvpkotlin.model.FishingModel

class FishingPresenter: BasePresenter<FishIngData>() {
    override fun getBaseModel(): Any {
        return FishingModel()
    }
}
