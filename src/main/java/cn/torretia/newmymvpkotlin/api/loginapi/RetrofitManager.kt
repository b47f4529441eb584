/*
 * Builds a new Retrofit and LoginApiRequest proxy on every call, with the scalars converter
 * turning each answer into a String.
 */
package cn.torretia.newmymvpkotlin.api.loginapi

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 微信登录接口；返回原始字符串，由调用方自己解析
 */
object RetrofitManager {
    fun getApiRequest(baseUrl: String): LoginApiRequest {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.weixin.url", "https://api.weixin.qq.com/sns/") + baseUrl.removePrefix("https://api.weixin.qq.com/sns/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(LoginApiRequest::class.java)
    }
}
