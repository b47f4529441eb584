/*
 * Presenter backed by a TideModel, delivering a single TideData result.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.TideData
import cn.torretia.newmymvpkotlin.model.TideModel

class TidePresenter : BasePresenter<TideData>() {
    override fun getBaseModel(): Any {
        return TideModel()
    }
}
