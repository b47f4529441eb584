/*
 * Splash-time preparation: it calls ResourceTool.getResourceData and, for a logged-in user,
 * requests user info, only logging the reply.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import cn.torretia.newmymvpkotlin.tool.showLog

class SplashModel : BaseModel<List<AdvertData>>() {
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        ResourceTool.getResourceData()
        // Neither postSuccessful nor postMessage is called, so the presenter gets nothing from
        // this model.
        if (AppClient.getUserData().isLogin()) {
            PublicUserHttpApiTool.info(TFInterfaceCustom {
                it.showLog("info-->user==$it")
            })
        }
    }
}
