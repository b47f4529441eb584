/*
 * Loads a full-screen video ad for an advert type and shows it as soon as the load callback
 * delivers it. advertPlaqueShow builds the AdSlot from the advert data, and bindAdListener
 * attaches the interaction and download listeners before the show call. An impression is reported
 * through the click-rate endpoint. Every other callback, and any load error, only writes to the
 * log, and nothing is reported back to the caller.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.showLog

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Holds no state; each call creates its own ad loader and listeners.
 */
class AdvertPlaque {

    /**
     * 插屏全屏广告
     */
    fun advertPlaqueShow(activity: Activity, advertType: String) {
        // A missing advert entry ends the call silently. Otherwise, advert_param_0 configures the
        // SDK, advert_param_1 is the slot id, and the entry's width and height set the expected
        // template size.
        val advertData = AdvertDataType.getAdvertData(advertType)
        if (advertData == null) {
            return
        }
        //step2:创建TTAdNative对象
        val adNativeLoader = TTAdConfigManager.init(activity, advertData.advert_param_0)!!
            .createAdNative(activity)
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //广告代码位ID
            .setExpressViewAcceptedSize(advertData.width.toFloat(), advertData.height.toFloat()) //期望模板广告view的size,单位dp
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        //step4:请求广告，对请求回调的广告作渲染处理
        adNativeLoader.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {

                // Load errors are only logged with the SDK's message; there is no retry and no
                // callback to the caller.
                override fun onError(code: Int, message: String) {
                    showLog(message)
                }

                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    showLog("onFullScreenVideoCached()")
                }

                // The no-argument cached overload does nothing. Caching never triggers the show,
                // which happens in onFullScreenVideoAdLoad.
                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    // Shown right after load, without waiting for onFullScreenVideoCached; the
                    // listener is bound first so the show callback reports the impression.
                    bindAdListener(ttFullScreenVideoAd)
                    ttFullScreenVideoAd.showFullScreenVideoAd(
                        activity,
                        TTAdConstant.RitScenes.HOME_GIFT_BONUS,
                        null
                    )
                }
            })
    }

    /**
     * 设置广告互动监听回调
     * @param ad 插屏广告
     */
    internal fun bindAdListener(ad: TTFullScreenVideoAd) {
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                showLog("onAdShow()")
                // The impression is recorded against the TypeMainadMulti entry's slot id rather
                // than the advertType used to load. It is skipped when that entry is absent.
                val advertData = AdvertDataType.getAdvertData(AdvertDataType.TypeMainadMulti)
                if (advertData != null) {
                    Fhad_HttpMethodUtils.clickRate(
                        AppClient.appContext,
                        advertData.advert_param_1,
                        "展示"
                    )
                }
            }

            override fun onAdVideoBarClick() {
                showLog("onAdShow()")
            }

            // Closing, completion and skipping are only logged, so the caller is not told the ad
            // has ended.
            override fun onAdClose() {
                showLog("onAdClose")
            }

            override fun onVideoComplete() {
                showLog("onVideoComplete")
            }

            override fun onSkippedVideo() {
                showLog("onSkippedVideo")
            }

        })
        // Each download state of an app-download ad logs its own prompt text; no download action
        // is taken here.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                showLog("点击开始下载()")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载中，点击暂停()")
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载失败，点击重新下载")
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String,
            ) {
                showLog("点击安装()")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成，点击图片打开()")
            }

        })
    }
}
