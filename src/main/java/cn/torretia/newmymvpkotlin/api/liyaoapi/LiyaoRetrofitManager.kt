/*
 * Builds a new OkHttp client and Retrofit instance on every getApiRequest call and returns a proxy
 * implementing LiyaoApiRequest. The client adds a token interceptor and a log interceptor. Nothing
 * is cached, so repeated calls, such as each baseInfo retry, each construct their own client.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.api.liyaoapi.aes.InterceptorUtil
import cn.torretia.newmymvpkotlin.api.publicapi.aes.PublicMGsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object LiyaoRetrofitManager {

    //获取请求API服务
    fun getApiRequest(): LiyaoApiRequest {
        // A response that takes longer than the 10-second read timeout raises an exception, which
        // reaches LiyaoRequsetCallBack.onFailure.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)          //设置连接超时
                .readTimeout(10, TimeUnit.SECONDS)             //设置读取数据超时
                .writeTimeout(60, TimeUnit.SECONDS)            //设置写入数据超时
        // Interceptors run in the order they are added, so the token interceptor handles each
        // request before the log interceptor sees it.
        val client: OkHttpClient = builder.addInterceptor(InterceptorUtil.tokenInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build()
        // Retrofit tries converters in order; scalars only handles primitive and String types, so
        // the bean types fall through to PublicMGsonConverterFactory.
        val retrofit = Retrofit.Builder().baseUrl("https://service.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(PublicMGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava添加适配器
                .client(client)
                .build()
        return retrofit.create(LiyaoApiRequest::class.java)
    }

}
