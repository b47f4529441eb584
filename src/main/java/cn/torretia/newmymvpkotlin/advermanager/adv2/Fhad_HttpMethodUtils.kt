package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The ad server's v2 requests: each runs on the io scheduler and answers on the main thread.
 */
object Fhad_HttpMethodUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Answers are posted to the main looper, so observers may touch views.
     */
    private val mainThread = Schedulers.from { mainHandler.post(it) }

    /**
     * Fetches this app's ad list (the item code from AdvertConfig).
     */
    fun updateAdvert_v2(context: Context, observer: FhAd_BaseObserver<FhAd_BaseEntity<MutableList<AdvertData>>>) {
        // Gson builds the list as an ArrayList, so the List the interface declares is mutable.
        @Suppress("UNCHECKED_CAST")
        (AdvertRetrofitManager.getApiRequest().getAllAdListV2(AdvertConfig.itemCode)
                as Observable<FhAd_BaseEntity<MutableList<AdvertData>>>)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(observer)
    }

    /**
     * Fetches the app settings (pay confirmation, free-unlock quota, ICP record, customer service)
     * and hands them to AppConst. An answer without code 200 and data leaves AppConst as it was.
     */
    fun setAdvertFreeTime(context: Context) {
        AdvertRetrofitManager.getApiRequest().getAppSetV2()
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(object : FhAd_BaseObserver<FhAd_BaseEntity<AdvertAppSet>>() {
                // Runs on the main thread, so AppConst is written there.
                override fun onNext(t: FhAd_BaseEntity<AdvertAppSet>) {
                    // Declared nullable because Gson can leave data null despite the non-null
                    // type.
                    val appSet: AdvertAppSet? = t.data
                    if (t.code == 200 && appSet != null) {
                        AppConst.setAdvertAppSet(
                            FreeTimeModel(
                                appSet.F_NoAdTimes, appSet.F_PayConfirm, appSet.F_BeianCode,
                                appSet.F_BeianUrl, appSet.custom_url, appSet.custom_id,
                                appSet.custom_nickname, appSet.custom_avatar
                            )
                        )
                    } else {
                        // The failure is only logged; AppConst keeps its settings.
                        showLog("GetAppSet_v2: ${t.msg}")
                    }
                }
            })
    }

    /**
     * Reports one event of the ad whose code id is contentId: param "展示" (shown) is F_Work 1,
     * "点击" (clicked) 2, and "异常" (error) 3. The callers know no error code, so F_ErrCode is
     * empty.
     */
    fun clickRate(context: Context, contentId: String, param: String) {
        // Any other param, not only "异常", is reported as 3.
        val work = when (param) {
            "展示" -> 1
            "点击" -> 2
            else -> 3
        }
        // A failed report is only logged by the base observer; nothing retries it.
        AdvertRetrofitManager.getApiRequest().getInfoView(contentId, work, "")
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(object : FhAd_BaseObserver<FhAd_BaseEntity<Any>>() {
                // The answer is only logged; nothing depends on it.
                override fun onNext(t: FhAd_BaseEntity<Any>) {
                    showLog("InfoView_v2 $param: ${t.code} ${t.msg}")
                }
            })
    }
}
