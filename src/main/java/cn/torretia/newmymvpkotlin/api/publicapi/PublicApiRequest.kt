package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo
import cn.torretia.newmymvpkotlin.data.publicdata.AddressData
import cn.torretia.newmymvpkotlin.data.publicdata.FishData
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngData
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.data.publicdata.LoginData
import cn.torretia.newmymvpkotlin.data.publicdata.MoonData
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.NextFullMoonData
import cn.torretia.newmymvpkotlin.data.publicdata.NightLengthData
import cn.torretia.newmymvpkotlin.data.publicdata.OpinionData
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.data.publicdata.SunData
import cn.torretia.newmymvpkotlin.data.publicdata.TianQiTypeData
import cn.torretia.newmymvpkotlin.data.publicdata.TideData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公共接口；参数都是 PublicApiConst.getRequestBody 生成的 JSON
 */
interface PublicApiRequest {

    //天气预报
    @POST("api/getWeatherForecast")
    fun getWeatherForecast(@Body body: RequestBody): Call<NewBaseBean<WeatherBean>>

    //日出日落
    @POST("api/getSun")
    fun getSun(@Body body: RequestBody): Call<NewBaseBean<SunData>>

    //生活指数
    @POST("api/getTianQiType")
    fun getTianQiType(@Body body: RequestBody): Call<NewBaseBean<TianQiTypeData>>

    //城市查询
    @POST("api/getQueryCity")
    fun getQueryCity(@Body body: RequestBody): Call<NewBaseBean<GetCityData>>

    //资源（背景）
    @POST("api/getResource")
    fun getResource(@Body body: RequestBody): Call<NewBaseBean<List<PublicResourceData>>>

    //附近港口
    @POST("api/getNearbyPort")
    fun getNearbyPort(@Body body: RequestBody): Call<NewBaseBean<List<NearbyPortData>>>

    //月亮和月相
    @POST("api/getMoon")
    fun getMoon(@Body body: RequestBody): Call<NewBaseBean<MoonData>>

    //下个满月
    @POST("api/getNextFullMoon")
    fun getNextFullMoon(@Body body: RequestBody): Call<NewBaseBean<NextFullMoonData>>

    //夜长
    @POST("api/getNightLength")
    fun getNightLength(@Body body: RequestBody): Call<NewBaseBean<NightLengthData>>

    //鱼类百科
    @POST("api/getFish")
    fun getFish(@Body body: RequestBody): Call<NewBaseBean<List<FishData>>>

    //钓鱼技巧
    @POST("api/getFishIng")
    fun getFishIng(@Body body: RequestBody): Call<NewBaseBean<FishIngData>>

    //意见反馈
    @POST("api/postOpinion")
    fun postOpinion(@Body body: RequestBody): Call<NewBaseBean<OpinionData>>

    //全部港口
    @POST("api/getPortInfoList")
    fun getPortInfoList(@Body body: RequestBody): Call<NewBaseBean<List<NearbyPortData>>>

    //潮汐
    @POST("api/getTide")
    fun getTide(@Body body: RequestBody): Call<NewBaseBean<TideData>>

    //会员商品
    @POST("api/getVipGoods")
    fun getVipGoods(@Body body: RequestBody): Call<NewBaseBean<List<PublicVipData>>>

    //微信支付下单
    @POST("api/payWx")
    fun payWx(@Body body: RequestBody): Call<NewBaseBean<PublicWxPayInfo>>

    //支付宝下单，返回订单字符串
    @POST("api/payAli")
    fun payAli(@Body body: RequestBody): Call<NewBaseBean<String>>

    //登录（绑定第三方账号）
    @POST("api/login")
    fun login(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //用户信息
    @POST("api/info")
    fun info(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //退出登录
    @POST("api/quit")
    fun quit(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //注销账号
    @POST("api/cancel")
    fun cancel(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //钓场
    @POST("api/getAddress")
    fun getAddress(@Body body: RequestBody): Call<NewBaseBean<List<AddressData>>>
}
