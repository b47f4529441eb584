/*
 * Same adapter as the adv2 version: success payloads go to one lambda and every other outcome
 * becomes a message for the other. The difference is that the null-body text is read from a string
 * resource through AppClient.appContext, so that context must be set up before any response
 * arrives. Both lambdas must be assigned through setCall before the request runs.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.BaseBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 警告 广告相关请求回调
 * 严谨修改此类
 */
class AdvRequsetCallBack<D> : Callback<BaseBean<D>>, BaseView<D> {
    lateinit var successfulCall: (D) -> Unit
    lateinit var messageCall: (message: String) -> Unit

    /**
     * Lets the caller write enqueue(AdvRequsetCallBack<T>().setCall(...)) in one expression.
     */
    fun setCall(successfulCall: (D) -> Unit, messageCall: (message: String) -> Unit): AdvRequsetCallBack<D> {
        this.successfulCall = successfulCall
        this.messageCall = messageCall
        return this
    }

    override fun onResponse(call: Call<BaseBean<D>>, response: Response<BaseBean<D>>) {
        val body = response.body()
        if (body != null) {
            when (body.code) {
                200 -> {
                    // A 200 with no data is reported as msg followed by "null", for example "ok"
                    // becomes "oknull".
                    if (body.data != null) {
                        getSuccessful(body.data!!)
                    } else {
                        this.getMessage("${body.msg}${if (body.data == null) "null" else ""}")
                    }
                }
                else -> {
                    this.getMessage("${body.msg}${if (body.data == null) "null" else ""}")
                }
            }
        } else {
            // Covers non-2xx HTTP responses, for which Retrofit's body() is null.
            this.getMessage(AppClient.appContext.getString(R.string.getHttpBodyNull))
        }
    }

    override fun onFailure(call: Call<BaseBean<D>>, t: Throwable) {
        // If the throwable has a null message, the caller receives the text "null".
        this.getMessage(t.message.toString())
    }
    override fun getSuccessful(data: D) {
        successfulCall(data)
    }
    override fun getMessage(message: String) {
        messageCall(message)
    }
}
