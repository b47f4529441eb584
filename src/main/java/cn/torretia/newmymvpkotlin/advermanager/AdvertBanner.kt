/*
 * Loads one express banner ad for a location key and shows its rendered view inside the given
 * LinearLayout. showAdvertBanner looks up the ad data, initialises the SDK with advert_param_0,
 * and requests a slot whose code id is advert_param_1. The load callback takes the first ad, binds
 * the interaction, dislike and optional download listeners, then renders it. The view only reaches
 * the container in onRenderSuccess, and a dislike swaps it for the fallback image held in imageId.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.AdvertDislikeDialog
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * bannerLL is the container whose children are replaced on each render or dislike; imageId is a
 * drawable shown after a dislike, and values of 0 or below leave the container empty.
 */
class AdvertBanner(private val bannerLL:LinearLayout, private val imageId:Int) {

    fun showAdvertBanner(advertType: String){
        // A missing entry returns without touching the container, so it keeps whatever it already
        // showed.
        val advertData = AdvertDataType.getAdvertData(advertType) ?: return
        val ttAdManager:TTAdManager = TTAdConfigManager.init(AppClient.appContext,advertData.advert_param_0)!!
        // Requests exactly one ad sized to the configured width and height converted to floats,
        // loaded for immediate display.
        val bannerAd: AdSlot.Builder = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(advertData.width.toFloat(), advertData.height.toFloat())
            .setAdLoadType(TTAdLoadType.LOAD)
        val adSlot = bannerAd.build()
        val ttAdNative = ttAdManager.createAdNative(AppClient.appContext)
        ttAdNative.loadBannerExpressAd(adSlot,object :TTAdNative.NativeExpressAdListener{
            override fun onError(code: Int, message: String) {
                // A failed load only shows the message; the container is left as it was.
                showToast(message)
            }
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                val ttNativeExpressAd = ads[0]
                // 10*1000 gives 10,000 ms, so slides rotate every 10 seconds.
                ttNativeExpressAd.setSlideIntervalTime(10*1000)
                bindAdListener(ttNativeExpressAd)
                // Listeners are bound before render so that the render callbacks reach the code
                // that inserts the view.
                ttNativeExpressAd.render()
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(
            object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    showToast(AppClient.appContext.getString(R.string.AdClicked))
                }

                override fun onAdShow(view: View, type: Int) {
                    showLog("广告展示")
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    showLog("onRenderFail")
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // Clearing first keeps repeated loads or an earlier fallback image from
                    // stacking up beside the new banner.
                    bannerLL.removeAllViews()
                    bannerLL.addView(view)
                }
            }
        )
        bindDislike(ad, false)
        // Only ads with the download interaction type get a download listener; all others stop
        // here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                showLog("点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载中，点击暂停")
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                showLog("下载失败，点击重新下载")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成，点击图片打开")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                showLog("点击安装")
            }
        })
    }

    /**
     * Uses the container's context to build the dialog. Picking any dislike item empties the
     * banner and, only when imageId > 0, adds an ImageView with that drawable; with imageId 0 the
     * area stays blank.
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeDialog(
            this.bannerLL.context.let {
                AdvertDislikeDialog(it)
                    .setOnDislikeItemClick {
                        this.bannerLL.removeAllViews()
                        if (imageId > 0 ) {
                            val iv = ImageView(bannerLL.context)
                            iv.setImageResource(imageId)
                            bannerLL.addView(iv)
                        }
                    }
            }
        )
    }

}
