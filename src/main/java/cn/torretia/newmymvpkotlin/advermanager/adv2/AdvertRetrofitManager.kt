/*
 * Builds AdvertApiRequest proxies in two ways. The first targets a base URL read from the system
 * property "api.advert.url", falling back to a default, and sends through AdvertConfig.httpClient.
 * The second targets a URL the caller supplies.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.api.publicapi.aes.PublicMGsonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Both builders use PublicMGsonConverterFactory.create(false) and RxJava2 call adapters; a new
 * Retrofit instance is built on every call.
 */
object AdvertRetrofitManager {
    /**
     * Any setting on AdvertConfig.httpClient, such as timeouts or interceptors, applies only to
     * proxies built here.
     */
    fun getApiRequest(): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.advert.url", "http://adserver.example:8080"))
            .client(AdvertConfig.httpClient)
            .addConverterFactory(PublicMGsonConverterFactory.create(false))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }

    /**
     * No client is set, so Retrofit uses a plain default client. If url has path segments it must
     * end in "/", or build throws.
     */
    fun getApiRequest(url: String): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(PublicMGsonConverterFactory.create(false))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }
}
