/*
 * Presenter whose model is a FishModel, delivering a list of FishData.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.FishData
import cn.torretia.newmymvpkotlin.model.FishModel

class FishPresenter : BasePresenter<List<FishData>>() {
    override fun getBaseModel(): Any {
        return FishModel()
    }
}
