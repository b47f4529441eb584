/*
 * Builds the public API's Retrofit service. The base URL comes from the api.public.url system
 * property, with a fixed default. Answers go through PublicMGsonConverterFactory, and callbacks
 * are posted to the main thread. Nothing is cached.
 */
package cn.torretia.newmymvpkotlin.api.publicapi

import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.api.publicapi.aes.PublicMGsonConverterFactory
import retrofit2.Retrofit

/**
 * 公共接口的 Retrofit；每次调用新建一个实例和服务代理
 */
object PublicRetrofitManager {

    /**
     * Kotlin 属性写法，与 getApiRequest() 相同
     */
    @get:JvmName("apiRequest")
    val apiRequest: PublicApiRequest
        get() = getApiRequest()

    //获取请求API服务
    fun getApiRequest(): PublicApiRequest {
        // Each read of apiRequest or call to getApiRequest gives a separate proxy. Retrofit
        // requires the base URL to end with "/", and a property value without one makes build
        // throw.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.public.url", "https://publicapi.example/"))
            .addConverterFactory(PublicMGsonConverterFactory.create(true))
            // 回调回到主线程（Android 上 Retrofit 的默认做法；在 JVM 宿主上它认不出 Android，需写明）
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(PublicApiRequest::class.java)
    }
}
