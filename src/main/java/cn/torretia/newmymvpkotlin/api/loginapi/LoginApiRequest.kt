package cn.torretia.newmymvpkotlin.api.loginapi

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative: getWxToken needs a base URL ending in oauth2/, getWxUserData one ending in
 * sns/.
 */
interface LoginApiRequest {

    //用 code 换取 access_token 和 openid（基地址 .../sns/oauth2/）
    @GET("access_token")
    fun getWxToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Call<String>

    //用 access_token 和 openid 获取用户信息（基地址 .../sns/）
    @GET("userinfo")
    fun getWxUserData(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): Call<String>
}
