package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.app.Activity
import android.content.pm.PackageManager
import okhttp3.OkHttpClient

/**
 * The common parameters that every adv2 request sends: package, channel (the manifest's
 * UMENG_CHANNEL), version name and OAID as query parameters, and the item code of this app for the
 * ad list. Set once by initParam before the first request.
 */
object AdvertConfig {
    var packageName = ""
    var channel: String? = null
    var version: String? = null
    var oaid: String? = null
    var itemCode = ""

    fun initParam(activity: Activity, oaid: String?) {
        packageName = activity.packageName
        version = activity.packageManager.getPackageInfo(packageName, 0).versionName
        // metaData is null when the manifest has no meta-data, which leaves channel null.
        channel = activity.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")
        this.oaid = oaid
        // The ad list is requested by package name.
        itemCode = packageName
    }

    /**
     * Adds the common parameters to the query of each request it sends.
     */
    val httpClient: OkHttpClient by lazy {
        // The interceptor reads the fields on every request, so values set by initParam after this
        // client is built still apply.
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .addQueryParameter("package_name", packageName)
                    .addQueryParameter("channel", channel)
                    .addQueryParameter("app_version", version)
                    .addQueryParameter("oaid", oaid)
                    .build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
            .build()
    }
}
