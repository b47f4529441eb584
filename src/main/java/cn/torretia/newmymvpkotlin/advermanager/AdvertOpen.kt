/*
 * Shows a splash ad inside the caller's container and reports the outcome through the TFInterface
 * callback. showAdvertOpen looks up the advert data for a type, may request SDK permissions (at
 * most once every 48 hours), then loads a splash ad sized to the screen. When rendering succeeds,
 * the ad view replaces the container's children, and its listener reports impressions and clicks.
 * A missing advert entry, a load or render failure, and the ad closing all call tfChoose(true), so
 * the caller can move on.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.advertapi.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.davertdata.FhadClickRateModel
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative

import java.lang.reflect.Field

class AdvertOpen(
    private val isErrorCall: TFInterface,
    private val activity: AppCompatActivity,
    private val viewGroup: ViewGroup
) {

    /**
     * advertType is the key for AdvertDataType.getAdvertData; if there is no entry, the call ends
     * at once with tfChoose(true) and nothing is loaded.
     */
    fun showAdvertOpen(advertType: String) {
        val advertData = AdvertDataType.getAdvertData(advertType)
        if (advertData == null) {
            isErrorCall.tfChoose(true)
            return
        }
        //穿山甲/标步
        checkPermission(AppClient.appContext, advertData)
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels     // 屏幕宽（像素）
        val height = metrics.heightPixels // 屏幕高（像素）

        // advert_param_0 configures the SDK and advert_param_1 is the slot id. The requested image
        // size is the screen size plus the status bar height: for example, a 1080 x 2200 screen
        // with an 80 px bar requests 1080 x 2280.
        val ttAdManager: TTAdManager? =
            TTAdConfigManager.init(AppClient.appContext, advertData.advert_param_0)
        //获取 TTAdNative 实例
        val ttAdNative = ttAdManager?.createAdNative(activity)
        //创建开屏广告请求参数 AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(width, height+ getStatusBarHeight(activity)) //期望的图片尺寸，单位像素
            .build()
        // Only render success shows the ad, and load success does nothing. The trailing 3500 is
        // the load timeout in milliseconds passed to the SDK.
        ttAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                isErrorCall.tfChoose(true)
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                // Clearing the container first leaves the splash view as its only child.
                viewGroup.removeAllViews()
                csjSplashAd.showSplashView(viewGroup)
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        // For type 5 adverts, impressions go through AdvertRetrofitManager's type5
                        // request, keyed by slot id; every other type posts a "展示" click-rate
                        // record instead.
                        if (advertData.advert_type == 5) {
                            AdvertRetrofitManager.getApiRequest(advertData.advert_param_1).type5()
                        } else {
                            Fhad_HttpMethodUtils.clickRate(
                                AppClient.appContext,
                                advertData.advert_param_1,
                                "展示"
                            )
                        }
                    }

                    // Clicks are handled the same way for every advert type: the click model is
                    // built and a "点击" record is posted.
                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                        onAdClickedAndonAdShow(advertData, "点击")
                        Fhad_HttpMethodUtils.clickRate(
                            AppClient.appContext,
                            advertData.advert_param_1,
                            "点击"
                        )
                    }

                    // Closing, whatever the closeType, hands control back to the caller exactly as
                    // a failure does.
                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                        isErrorCall.tfChoose(true)
                    }
                })

            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                isErrorCall.tfChoose(true)
            }
        }, 3500)
    }

    /**
     * 通过反射读取状态栏高度（像素），失败时返回0
     */
    private fun getStatusBarHeight(activity: AppCompatActivity): Int {
        val dimenClass: Class<*>
        val dimen: Any
        val field: Field
        val resourceId: Int
        var statusBarHeight = 0
        try {
            dimenClass = Class.forName("com.android.internal.R\$dimen")
            dimen = dimenClass.newInstance()
            field = dimenClass.getField("status_bar_height")
            // The field holds a resource id, and getDimensionPixelSize turns that dimension into a
            // whole pixel count for this activity's display.
            resourceId = field.get(dimen) as Int
            statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight
    }

    internal fun onAdClickedAndonAdShow(advertData: AdvertData?, type: String) {
        val model =
            FhadClickRateModel(null, null, null, null, null, null, null, 0)
        model.f_CreateUserId = AppClient.userData.my_device_id
        model.f_AppName = "com.example.app"
        model.f_VersionCode = 346
        model.f_InfoId = advertData?.aid
        model.f_Info1 = type
        model.f_Channel = "huawei"
    }
    /**
     * 每48小时最多请求一次广告SDK所需的权限
     * */
    fun checkPermission(context: Context, model: AdvertData?) {
        val lastCheckTime =
            context.getSharedPreferences("permission", Context.MODE_PRIVATE)
                .getLong("last_adv_permission_time", 0)
        // 1000L * 60 * 60 * 48 is 172,800,000 ms. With no stored time, the default 0 makes the
        // difference the whole current epoch time, so the first call always goes ahead.
        if (System.currentTimeMillis() - lastCheckTime < 1000L * 60 * 60 * 48) {
            return
        }
        // The time is saved before the request, so the next 48 hours are skipped whatever the
        // outcome of the request.
        context.getSharedPreferences("permission", Context.MODE_PRIVATE).edit()
            .putLong("last_adv_permission_time", System.currentTimeMillis()).apply()
        TTAdConfigManager.init(context, model?.advert_param_0)
            ?.requestPermissionIfNecessary(context)
    }
}
