/*
 * Presenter with a String result and a LoginModel, which also exposes that model's login listener.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.LoginModel
import com.tencent.tauth.IUiListener

public  class LoginPresenter : BasePresenter<String>() {
    override fun getBaseModel(): Any {
        return LoginModel()
    }

    /**
     * 获取登录监听器
     * @return IUiListener  返回监听器
     */
    fun getIUiListener(): IUiListener {
        // Valid only after startGetData has created the model. Before that, baseModel is null and
        // the cast throws.
        return (baseModel as LoginModel).getIUiListener()
    }


}
