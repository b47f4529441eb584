/*
 * Declares the Retrofit endpoints for fetching advert settings, uploading view statistics and
 * fetching ad lists. The first group returns Call, meant for callback handling such as
 * AdvRequsetCallBack. The _v2 group returns RxJava Observables of FhAd_BaseEntity, which only work
 * through the RxJava2 call adapter that AdvertRetrofitManager installs.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.davertdata.BaseBean
import io.reactivex.Observable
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
     * The relative path "." points the request at the base URL itself (Retrofit rejects an empty
     * path).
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


    //获取广告参数
    @GET("/Api/Appcomm/GetAppSet_v2")
    fun getAppSetV2(): Observable<FhAd_BaseEntity<AdvertAppSet>>
    //上传统计
    @GET("/Api/Appcomm/InfoView_v2")
    fun getInfoView(
        @Query("F_InfoId") id: String,
        @Query("F_Work") type: Int,
        @Query("F_ErrCode") errorCode: String
    ): Observable<FhAd_BaseEntity<Any>>
    //获取广告要求
    @GET("/Api/Appcomm/GetAllAdList_v2")
    fun getAllAdListV2(
        @Query("itemCode") itemCode: String
    ): Observable<FhAd_BaseEntity<List<AdvertData>>>


}
