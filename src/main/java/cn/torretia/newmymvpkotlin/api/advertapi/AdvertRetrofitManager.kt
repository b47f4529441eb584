/*
 * Builds AdvertApiRequest proxies with Gson conversion, building a new Retrofit instance on every
 * call.
 */
package cn.torretia.newmymvpkotlin.api.advertapi

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AdvertRetrofitManager {
    /**
     * The base URL comes from the system property "api.advert.url", or the default when it is
     * unset.
     */
    fun getApiRequest(): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.advert.url", "http://adserver.example:8080"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }

    /**
     * If url includes a path, it must end in "/", otherwise Retrofit's builder throws.
     */
    fun getApiRequest(url: String): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }
}
