/*
 * Presenter backed by an OpinionModel, whose results arrive as plain strings.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.OpinionModel

public class OpinionPresenter : BasePresenter<String>() {
    override fun getBaseModel(): Any {
        return OpinionModel()
    }
}
