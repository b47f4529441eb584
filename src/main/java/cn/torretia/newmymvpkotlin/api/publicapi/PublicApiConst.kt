/*
 * Holds the public API's response key and builds request parameters. getBaseHaMap returns a fresh
 * map of app and user fields. Callers add their own keys, and getRequestBody turns the finished
 * map into a JSON request body.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 公共接口的常量与公共参数
 */
object PublicApiConst {

    /**
     * 返回数据 data 字段的 AES 密钥（16位），PublicMGsonConverterFactory 用它解密
     */
    val apiAes: String = "PubApiPlaceKey16"

    /**
     * Parsed once and shared by every body that getRequestBody builds.
     */
    private val mediaTypeJson = "application/json;charset=UTF-8".toMediaType()

    /**
     * 每个请求都带的公共参数。
     * withoutToken 为 1 时服务器不校验 token；用户相关的请求（info、quit、cancel、支付）传 0，
     * 服务器按 token 校验当前用户。
     */
    fun getBaseHaMap(withoutToken: Int = 1): HashMap<String, Any> {
        // A new map on each call, so one caller's added keys never leak into another request.
        val map = HashMap<String, Any>()
        map["packageName"] = AppClient.appContext.packageName
        map["channel"] = "huawei"
        map["version"] = "3.3.346"
        // deviceId and token are read from AppClient.userData at call time, so a map built before
        // login keeps the old token.
        map["deviceId"] = AppClient.userData.my_device_id
        map["token"] = AppClient.userData.token
        map["withoutToken"] = withoutToken
        return map
    }

    /**
     * 参数以 JSON 明文发送（application/json）
     */
    fun getRequestBody(map: Map<String, Any>): RequestBody {
        // Gson writes Int values such as withoutToken as JSON numbers and strings as quoted text,
        // for example {"withoutToken":1}.
        return Gson().toJson(map).toRequestBody(mediaTypeJson)
    }
}
