/*
 * Lazily builds a single TTAdManager for the whole process. The first init call builds a
 * TTAdConfig from the given appId and the app name resource, stores the manager, then runs
 * TTAdSdk.init and start. Checks on both sides of a class-level lock keep concurrent first calls
 * from initialising twice. Later calls return the stored manager whatever context or appId they
 * pass.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context

import cn.torretia.newmymvpkotlin.R

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdConfigManager {
    /**
     * Null until the first init; no shown code clears it again.
     */
    private var ttAdManager: TTAdManager? = null

    @JvmStatic
    fun init(context: Context,appId:String?): TTAdManager? {
        if (ttAdManager == null) {
            synchronized(TTAdConfigManager::class.java) {
                // The second check stops a thread that waited on the lock from initialising again
                // after another thread already did.
                if (ttAdManager == null) {
                    // 构建广告配置
                    val config = TTAdConfig.Builder()
                        .appId(appId)
                        .appName(context.resources.getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(true)
                        // 允许直接下载的网络类型
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(true)
                        .customController(MyTTCustomController())
                        .build()

                    // 执行初始化
                    ttAdManager = TTAdSdk.getAdManager()
                    TTAdSdk.init(context, config)
                    // The result of start is not observed here; init returns the stored manager
                    // either way.
                    TTAdSdk.start(object : TTAdSdk.Callback {
                        override fun success() {}
                        override fun fail(code: Int, msg: String?) {}
                    })
                }
            }
        }
        return ttAdManager
    }
}
