/*
 * Adapts a Retrofit callback for BaseContentBean responses into two lambdas. The first receives
 * the unwrapped data and the second receives an error text. A response counts as a success only
 * when the code is 10000 and the data is non-null.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.liyaodata.BaseContentBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiyaoRequsetCallBack<D> (private val successfulCall:(data: D)->Unit, private val messageCall:(message: String)->Unit) : Callback<BaseContentBean<D>>,BaseView<D> {

    override fun onResponse(call: Call<BaseContentBean<D>>, response: Response<BaseContentBean<D>>) {
        val bean = response.body()
        if (bean != null) {
            if (bean.code == 10000&&bean.data!=null){
                getSuccessful(bean.data!!)
            }else{
                // When data is null, "null" is appended to the server message. For example, msg
                // "ok" with no data gives "oknull".
                getMessage("${bean.msg}${if(bean.data==null)"null" else ""}")
            }
        }else{
            getMessage(AppClient.appContext.getString(R.string.getHttpBodyNull))
        }
    }

    override fun onFailure(call: Call<BaseContentBean<D>>, t: Throwable) {
        // A throwable without a message reports nothing, so neither lambda runs.
        t.message?.let { getMessage(it) }
    }

    override fun getSuccessful(data: D) {
        successfulCall(data)
    }

    override fun getMessage(message: String) {
        messageCall(message)
    }

}
