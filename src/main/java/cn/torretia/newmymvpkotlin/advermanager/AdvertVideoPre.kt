/*
 * Loads a rewarded video ad through the ad SDK and reports the outcome to tfInterface.tfChoose.
 * showAdvertVideo clears the retry state, then loadAdvertVideo looks up the ad data, builds an
 * AdSlot and requests the ad. Setup or load failures go to handleLoadFailure, which posts
 * loadAdvertVideo again on the main-thread handler after 100 ms, until the count passes
 * maxRetryCount. Once an ad loads, the pending retry is dropped, listeners are attached and the ad
 * is shown; at close, isVideoCompleted decides whether tfChoose gets true or false. destroy
 * removes any retry still pending.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.showLog

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class AdvertVideoPre(private val activity: AppCompatActivity,private val tfInterface: TFInterface) {
    private val maxRetryCount = 30 // 最大重试次数（30次 = 3秒）
    private val retryDelay = 100L  // 重试间隔（毫秒）
    /**
     * Counts failures since the last showAdvertVideo call and is raised before it is compared with
     * maxRetryCount.
     */
    private var currentRetryCount = 0 // 当前重试次数
    private var isVideoCompleted = false // 视频是否完整观看
    /**
     * Retries are posted to the main looper, so they run on the UI thread whatever thread the
     * failure was reported on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var retryRunnable: Runnable? = null

    /**
     * 显示激励广告
     */
    fun showAdvertVideo(advertType:String) {
        // Resetting first gives each call a fresh retry budget and removes a retry still pending
        // from an earlier call, so two retry loops do not run side by side.
        resetRetryState()
        loadAdvertVideo(advertType)
    }

    /**
     * 加载广告并处理重试逻辑
     */
    private fun loadAdvertVideo(advertType: String) {
        // Missing ad data is not retried; the caller gets tfChoose(true) at once.
        val item = AdvertDataType.getAdvertData(advertType) ?: run {
            // 广告数据获取失败，直接触发回调
            tfInterface.tfChoose(true)
            showLog("广告数据获取失败")
            return
        }

        // 配置广告参数
        val adSlot = AdSlot.Builder()
            .setCodeId(item.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID("")
            .setMediaExtra("")
            // 宽大于高时横屏（2），否则竖屏（1）
            .setOrientation(if (item.width > item.height) 2 else 1)
            .build()

        // 获取广告管理器实例
        val ttAdNative = TTAdConfigManager.init(activity, item.advert_param_0)?.createAdNative(activity)
        // A null manager or ad native is treated like a load error, so it takes the same retry
        // path and uses up one retry.
        if (ttAdNative == null) {
            handleLoadFailure(advertType, "广告初始化失败")
            return
        }

        // 加载广告
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                val errorMsg = "代码=$code, 信息=$message"
                showLog("广告加载错误: $errorMsg")
                handleLoadFailure(advertType, "广告加载错误: $errorMsg")
            }

            // A successful load ends the retry loop before showing, so no queued reload can
            // request a second ad.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                showLog("广告加载成功，准备展示")
                cancelRetry() // 取消重试任务
                // Listeners are set before showing so the close and complete events reach this
                // instance; setupAdListener also clears isVideoCompleted.
                ad.setupAdListener()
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
     * 处理加载失败（重试或直接回调）
     */
    private fun handleLoadFailure(advertType: String, errorMsg: String) {
        // For example, failures 1 to 30 each schedule a reload after 100 ms, while the 31st makes
        // the count 31 and calls tfChoose(true) with no further attempt.
        currentRetryCount++
        if (currentRetryCount <= maxRetryCount) {
            // 加载中日志提示
            showLog("广告加载中，请耐心等待...")
            // The Runnable is kept so cancelRetry can remove it from the handler.
            retryRunnable = Runnable {
                // 重试加载广告
                loadAdvertVideo(advertType)
            }.also { mainHandler.postDelayed(it, retryDelay) }
        } else {
            // 超过最大重试次数，直接触发回调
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
        // This only acts when a retry is pending; clearing the field makes a second call do
        // nothing.
        retryRunnable?.let {
            mainHandler.removeCallbacks(it)
            retryRunnable = null
        }
    }

    /**
     * 设置广告监听器
     */
    private fun TTRewardVideoAd.setupAdListener() {
        // The flag is cleared for each ad, so a finished earlier ad cannot count for this one.
        isVideoCompleted = false // 重置视频完整性标志


        // 设置广告交互监听器
        this.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                showLog("广告开始展示")
            }

            override fun onAdVideoBarClick() {
                showLog("用户点击了广告条")
            }

            override fun onAdClose() {
                showLog("广告被关闭")
                // The result is true only if onVideoComplete or a valid onRewardVerify ran before
                // close and was not later overwritten.
                if (!isVideoCompleted) {
                    // 视频未播放完成就关闭，返回播放失败
                    showLog("广告关闭时未完成播放")
                    tfInterface.tfChoose(false)
                }else{
                    tfInterface.tfChoose(true)
                }
            }

            override fun onVideoComplete() {
                isVideoCompleted = true
                showLog("视频播放完成")
            }

            override fun onVideoError() {
                showLog("视频播放出错")
                // 视频播放出错，返回播放失败
                tfInterface.tfChoose(false)
            }

            override fun onRewardVerify(
                isValid: Boolean,
                amount: Int,
                name: String,
                code: Int,
                msg: String
            ) {
                showLog("奖励验证: 有效=$isValid, 数量=$amount, 名称=$name")
                // This overwrites the completion flag, so a verification with isValid false after
                // onVideoComplete makes the close report false.
                isVideoCompleted = isValid
            }

            override fun onRewardArrived(isValid: Boolean, amount: Int, bundle: Bundle) {
                showLog("奖励到账: 成功=$isValid, 数量=$amount")
            }

            override fun onSkippedVideo() {
                showLog("用户跳过了视频")
            }
        })

        // 设置下载监听器
        this.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(
                totalBytes: Long, currBytes: Long, fileName: String, appName: String
            ) {
                // For example, 512 of 2048 bytes gives 25; a total of 0 gives 0 instead of
                // dividing by zero.
                val percent = if (totalBytes > 0) currBytes * 100 / totalBytes else 0L
                showLog("下载中: ${percent}%")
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
        })
    }

    /**
     * 资源释放
     */
    fun destroy() {
        // 取消未完成的重试任务
        cancelRetry()
    }

}
