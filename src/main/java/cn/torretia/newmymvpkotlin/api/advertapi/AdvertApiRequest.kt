/*
 * Retrofit endpoints for advert settings, statistics upload and ad lists. Every method returns a
 * Call meant for callback handling such as AdvRequsetCallBack.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.davertdata.BaseBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AdvertApiRequest {
    //获取广告参数
    @POST("/Browser/AdApi/GetAppSet")
    fun getAppSet(@QueryMap params: HashMap<String, Any>): retrofit2.Call<BaseBean<AdvertAppSet>>
    /**
     * "." resolves to the base URL itself (Retrofit rejects an empty path).
     */
    @GET(".")
    fun type5(): retrofit2.Call<BaseBean<Any>>


    //上传统计
    @POST("/LR_WaterMark/AppData/InfoView")
    fun postInfoView(@Query("strEntity") strEntity: String): retrofit2.Call<BaseBean<String>>


    //获取广告要求
    @GET("/LR_WaterMark/AppData/GetAllAdList")
    fun getSpAdData(@QueryMap params: HashMap<String, Any>): Call<BaseBean<List<AdvertData>>>

    //获取广告要求
    @GET("/Browser/AppApi/GetWebViewH5")
    fun getWebViewH5(@QueryMap params: HashMap<String, Any>): Call<BaseBean<List<AdvertData>>>
}
