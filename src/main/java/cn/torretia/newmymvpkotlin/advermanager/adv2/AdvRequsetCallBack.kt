/*
 * Turns Retrofit's callback for BaseBean-wrapped responses into two plain lambdas, one that gets
 * the payload on success and one that gets a text message in every other case. setCall must run
 * before the call is enqueued, because onResponse and onFailure reach the lambdas through
 * getSuccessful and getMessage, which read lateinit fields.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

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
     * Returns this so the setup can be chained straight into enqueue.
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
                    // A 200 with null data still counts as a failure: msg gets "null" appended, so
                    // msg "ok" is reported as "oknull".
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
            // Retrofit gives a null body for non-2xx responses, so HTTP errors end up here with a
            // fixed message.
            this.getMessage("网络连接或者数据解析失败")
        }
    }

    override fun onFailure(call: Call<BaseBean<D>>, t: Throwable) {
        // A throwable without a message is reported as the text "null".
        this.getMessage(t.message.toString())
    }
    override fun getSuccessful(data: D) {
        successfulCall(data)
    }
    override fun getMessage(message: String) {
        messageCall(message)
    }
}
