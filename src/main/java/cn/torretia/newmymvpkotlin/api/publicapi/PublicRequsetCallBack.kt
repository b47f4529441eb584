package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 公共接口的请求回调：status 200 且 data 不为空时成功，其余都交给 fail
 */
class PublicRequsetCallBack<D>(private val success: (D) -> Unit, private val fail: (String) -> Unit) : Callback<NewBaseBean<D>> {

    override fun onResponse(call: Call<NewBaseBean<D>>, response: Response<NewBaseBean<D>>) {
        val body = response.body()
        if (body != null) {
            val data = body.data
            if (body.status == 200 && data != null) {
                success(data)
            } else {
                // A null data appends "null" to the message; a non-200 status with data sends msg
                // alone.
                fail("${body.msg}${if (data == null) "null" else ""}")
            }
        } else {
            // Retrofit gives a null body for non-2xx responses, so HTTP errors end here.
            fail(AppClient.appContext.getString(R.string.getHttpBodyNull))
        }
    }

    override fun onFailure(call: Call<NewBaseBean<D>>, t: Throwable) {
        // A call its caller cancelled wants no answer, not even an error.
        if (call.isCanceled) return
        // An empty data field reaches here as Gson's "Expected BEGIN_OBJECT but was NUMBER".
        fail(t.message.toString())
    }
}
