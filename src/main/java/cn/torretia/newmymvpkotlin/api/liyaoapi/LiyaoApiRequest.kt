/*
 * Declares the POST endpoints of one backend for Retrofit. Every argument travels as a URL query
 * parameter rather than in a body, and each method returns a Call whose payload is wrapped in
 * BaseContentBean. Callers obtain an implementation from LiyaoRetrofitManager.getApiRequest() and
 * usually enqueue it with LiyaoRequsetCallBack, which unwraps the bean.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo
import cn.torretia.newmymvpkotlin.data.liyaodata.BaseContentBean
import cn.torretia.newmymvpkotlin.data.liyaodata.ContactModel
import cn.torretia.newmymvpkotlin.data.liyaodata.FtListData
import cn.torretia.newmymvpkotlin.data.liyaodata.LoginUserData
import cn.torretia.newmymvpkotlin.data.liyaodata.VipData
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * orderAli and orderWx hit the same api/order path and differ only in their declared result type,
 * so the response is parsed as AliPay or WxPayInfo according to the method called. The defaults of
 * loginTourFirst send device type "1" and the device id held in AppClient.userData, read at each
 * call.
 */
interface LiyaoApiRequest {

    //baseInfo
    @POST("api/baseInfo")
    fun baseInfo(): Call<BaseContentBean<LoginUserData>>

    //游客登录
    @POST("api/login")
    fun loginTourFirst(@Query("device_type") device_type: String="1",
                        @Query("device_id") device_id: String=AppClient.userData.my_device_id): Call<BaseContentBean<LoginUserData>>

    //用户账号登录
    @POST("api/bindUser")
    fun bindUser(@Query("code") code: String,@Query("account") account: String,@Query("avatar") avatar: String,@Query("nickname") nickname: String,@Query("mobile") mobile: String): Call<BaseContentBean<LoginUserData>>

    //退出登录
    @POST("api/logout")
    fun loginOut(): Call<BaseContentBean<Any>>

    //注销登录
    @POST("api/cancel")
    fun cancel(): Call<BaseContentBean<Any>>

    //获取会员购买列表
    @POST("api/getConfig")
    fun getVipConfig(): Call<BaseContentBean<List<VipData>>>

    // 联系方式
    @POST("api/contact")
    fun getContact(): Call<BaseContentBean<ContactModel>>

    //支付宝购买vip
    @POST("api/order")
    fun orderAli(@Query("config_id") config_id: Int,@Query("pay_type") pay_type: String): Call<BaseContentBean<AliPay>>

    //微信购买vip
    @POST("api/order")
    fun orderWx(@Query("config_id") config_id: Int,@Query("pay_type") pay_type: String): Call<BaseContentBean<WxPayInfo>>

    //添加内容使用流水
    @POST("api/addUsedLog")
    fun addUsedLog():Call<BaseContentBean<Int>>

    //提交反馈
    @POST("api/suggestion")
    fun suggestion(@Query("message") message: String,@Query("contact") contact: String):Call<BaseContentBean<Any>>

    //题目、礼物流水
    @POST("api/giftList")
    fun giftList():Call<BaseContentBean<List<FtListData>>>

}
