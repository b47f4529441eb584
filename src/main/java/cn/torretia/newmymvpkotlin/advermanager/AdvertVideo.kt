/*
 * Loads a reward video ad from the ad SDK for an ad type, shows it as soon as it loads, and tells
 * the TFInterface how the attempt ended. showAdvertVideo resets the retry state, then
 * loadAdvertVideo looks up the ad data, builds the slot and asks the SDK for a reward video.
 * Failures go to handleLoadFailure, which either posts a delayed reload on the main looper or
 * reports tfChoose(true). On success, setupAdListener attaches callbacks that share
 * isVideoCompleted to choose the value onAdClose reports. destroy should be called so a posted
 * retry cannot run later.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class AdvertVideo(
    private val activity: AppCompatActivity,
    private val tfInterface: TFInterface
) {

    // 重试配置
    private var currentRetryCount = 0
    /**
     * With 0, the first failure raises currentRetryCount to 1, and 1 <= 0 is false, so
     * tfChoose(true) is called at once and no retry is posted.
     */
    private var maxRetryCount = 0

    private val retryDelay = 100L  // 100ms 重试间隔
    /**
     * Retries are posted on the main looper, so loadAdvertVideo always runs again on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var retryRunnable: Runnable? = null

    /**
     * Set by onVideoComplete and overwritten by onRewardVerify, then read by onAdClose.
     */
    private var isVideoCompleted = false

    /**
     * 外部调用的主入口
     */
    fun showAdvertVideo(advertType: String) {
        // Without this reset, a count left from an earlier call would shorten the retry budget,
        // and a pending retry could start a second load.
        resetRetryState()
        loadAdvertVideo(advertType)
    }

    /**
     * 加载广告（核心逻辑）
     */
    private fun loadAdvertVideo(advertType: String) {
        // Missing ad data ends the flow with tfChoose(true), with no retry and no stats report.
        val advertData = AdvertDataType.getAdvertData(advertType) ?: run {
            tfInterface.tfChoose(true)
            showLog("广告数据获取失败")
            return
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID("")
            .setMediaExtra("")
            .setAdLoadType(TTAdLoadType.LOAD)
            .setOrientation(
                // 2 = 横屏, 1 = 竖屏
                if (advertData.width > advertData.height) 2
                else 1
            )
            .build()

        // advert_param_0 goes to the SDK init, while advert_param_1 is the code id used for the
        // slot and for every stats report.
        val adManager = TTAdConfigManager.init(activity, advertData.advert_param_0)
        val ttAdNative = adManager?.createAdNative(activity)
        if (ttAdNative == null) {
            // Both a null manager and a null loader come here, so they are retried and reported as
            // "异常" like a load error.
            handleLoadFailure(advertType, "广告初始化失败")
            Fhad_HttpMethodUtils.clickRate(AppClient.appContext,advertData.advert_param_1,"异常")
            return
        }
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                val errorMsg = "代码=$code, 信息=$message"
                showLog("广告加载错误: $errorMsg")
                Fhad_HttpMethodUtils.clickRate(AppClient.appContext,advertData.advert_param_1,"异常")
                handleLoadFailure(advertType, "广告加载错误: $errorMsg")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                showLog("广告加载成功，准备展示")
                // Drops the stored retry so a later cancelRetry has nothing stale to remove.
                cancelRetry()
                // Listeners are attached before showRewardVideoAd so that onAdShow and the other
                // callbacks are not missed.
                setupAdListener(ad, advertType)
                // The impression is reported once, by onAdShow.
                ad.showRewardVideoAd(activity)
            }

            override fun onRewardVideoCached() {
                showLog("广告缓存完成")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                showLog("广告缓存完成（带广告实例）")
            }
        })

    }

    /**
     * 处理加载失败，决定是否重试
     */
    private fun handleLoadFailure(advertType: String, errorMsg: String) {
        // The pre-increment counts this failure first, so with maxRetryCount 5 the attempts
        // numbered 1 to 5 reload and the sixth failure reports tfChoose(true).
        if (++currentRetryCount <= maxRetryCount) {
            showLog("广告加载中，请耐心等待...")
            // The toast shows only once, on the fifth retry, and only when maxRetryCount is at
            // least 5.
            if (currentRetryCount == 5) {
                showToast("广告加载中，请耐心等待...")
            }
            val retryTask = Runnable { loadAdvertVideo(advertType) }
            mainHandler.postDelayed(retryTask, retryDelay)
            // Kept so cancelRetry can remove the task before it runs.
            retryRunnable = retryTask
        }else{
            tfInterface.tfChoose(true)
        }
    }

    /**
     * 重置重试状态
     */
    private fun resetRetryState() {
        currentRetryCount = 0
        cancelRetry()
    }

    /**
     * 取消重试任务
     */
    private fun cancelRetry() {
        retryRunnable?.let { mainHandler.removeCallbacks(it) }
        retryRunnable = null
    }

    /**
     * 设置广告交互监听
     */
    private fun setupAdListener(ad: TTRewardVideoAd, advertType: String) {
        // Cleared for each loaded ad so a finished earlier video cannot make this one report true.
        isVideoCompleted = false

        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                showLog("广告开始展示")
                // The stats use the ad data of the advertType that was loaded.
                AdvertDataType.getAdvertData(advertType)?.let { advertData ->
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, advertData.advert_param_1, "展示")
                }

            }

            override fun onAdVideoBarClick() {
                showLog("用户点击了广告条")
                AdvertDataType.getAdvertData(advertType)?.let { advertData ->
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, advertData.advert_param_1, "点击")
                }
            }

            override fun onAdClose() {
                showLog("广告被关闭")
                // Closing before onVideoComplete or a positive onRewardVerify reports false.
                if (!isVideoCompleted) {
                    showLog("广告关闭时未完成播放")
                    tfInterface.tfChoose(false)
                } else {
                    tfInterface.tfChoose(true)
                }
            }

            override fun onVideoComplete() {
                isVideoCompleted = true
                showLog("视频播放完成")
            }

            // The "异常" stat and tfChoose(false) are sent here without waiting for onAdClose.
            override fun onVideoError() {
                showLog("视频播放出错")
                AdvertDataType.getAdvertData(advertType)?.let { advertData ->
                    Fhad_HttpMethodUtils.clickRate(AppClient.appContext, advertData.advert_param_1, "异常")
                }
                tfInterface.tfChoose(false)
            }

            override fun onRewardVerify(
                isVerify: Boolean, rewardAmount: Int, rewardName: String,
                errorCode: Int, errorMsg: String
            ) {
                showLog("奖励验证: 有效=$isVerify, 数量=$rewardAmount, 名称=$rewardName")
                // The last callback wins: if isVerify is false after onVideoComplete, onAdClose
                // reports false.
                isVideoCompleted = isVerify
            }

            override fun onRewardArrived(isArrived: Boolean, amount: Int, bundle: Bundle) {
                showLog("奖励到账: 成功=$isArrived, 数量=$amount")
            }

            override fun onSkippedVideo() {
                showLog("用户跳过了视频")
            }
        })

        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onDownloadActive(
                totalBytes: Long, currBytes: Long, fileName: String, appName: String
            ) {
                // For example, 512 of 2048 bytes gives 25; a totalBytes of 0 gives 0 instead of
                // dividing by zero.
                val progress = if (totalBytes > 0) currBytes * 100 / totalBytes else 0L
                showLog("下载中: $progress%")
            }

            override fun onDownloadPaused(
                totalBytes: Long, currBytes: Long, fileName: String, appName: String
            ) {
                showLog("下载暂停")
            }

            override fun onDownloadFailed(
                totalBytes: Long, currBytes: Long, fileName: String, appName: String
            ) {
                showLog("下载失败")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                showLog("下载完成")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成")
            }

            override fun onIdle() {
            }
        })
    }

    /**
     * 必须在 Activity 销毁时调用！
     */
    fun destroy() {
        cancelRetry()
    }
}
