/*
 * Plays a full-screen video ad and then finishes the given activity, so the ad stands between the
 * user and the activity closing. showAdvertClose looks up the ad data, builds a vertical preload
 * slot, initialises the SDK with the activity and loads the video. Once loaded, bindAdListener
 * attaches the listeners and the video is shown at once. The activity is finished when no ad data
 * exists, when loading fails, or when the shown ad is closed.
 */
package cn.torretia.newmymvpkotlin.advermanager

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.tool.showLog

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class AdvertClose {

    fun showAdvertClose(activity:AppCompatActivity,advertType:String){
        val advertData = AdvertDataType.getAdvertData(advertType)
        // With no ad data there is nothing to show, so the activity closes immediately.
        if (advertData == null){
            activity.finish()
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setExpressViewAcceptedSize(advertData.width.toFloat(),advertData.height.toFloat())
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        // Unlike the banner, the SDK is initialised and the native loader created with the
        // activity instead of the application context.
        val ttAdNative:TTAdNative = TTAdConfigManager.init(activity,advertData.advert_param_0)!!.createAdNative(activity)
        ttAdNative.loadFullScreenVideoAd(adSlot,object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, message: String) {
                // Finishing on error means a failed load never blocks the user from leaving.
                activity.finish()
                showLog(message)
            }
            override fun onFullScreenVideoCached() {}
            // The ad is shown as soon as it loads, without waiting for either cached callback; the
            // cached callbacks only log or do nothing.
            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                // Listeners go on before showing so the close event can finish the activity.
                bindAdListener(ttFullScreenVideoAd,activity)
                ttFullScreenVideoAd.showFullScreenVideoAd(activity,TTAdConstant.RitScenes.HOME_GIFT_BONUS,null)
            }

            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                showLog("onFullScreenVideoCached")
            }

        })
    }

    private fun bindAdListener(ad: TTFullScreenVideoAd, activity: AppCompatActivity) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                showLog("onAdShow()")
            }

            override fun onAdVideoBarClick() {
                showLog("onAdVideoBarClick()")
            }

            override fun onAdClose() {
                showLog("onAdClose() ")
                // Only closing finishes the activity; completion and skip just log, so the
                // activity stays until the ad is dismissed.
                activity.finish()
            }

            override fun onVideoComplete() {
                showLog("onVideoComplete() ")
            }

            override fun onSkippedVideo() {
                showLog("onSkippedVideo")
            }
        })
        // The download listener is attached whatever the interaction type and only logs state
        // changes.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                showLog("点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载中，点击暂停() ")
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载暂停，点击继续()")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载失败，点击重新下载()")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成，点击图片打开()")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                showLog("点击安装()")
            }
        })
    }

}
