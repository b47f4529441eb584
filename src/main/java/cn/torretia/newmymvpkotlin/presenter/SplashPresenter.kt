/*
 * Presenter backed by a SplashModel, delivering a list of AdvertData for the splash screen.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.model.SplashModel

public class  SplashPresenter :BasePresenter<List<AdvertData>>() {

    override fun getBaseModel(): Any {
        return SplashModel()
    }
}
