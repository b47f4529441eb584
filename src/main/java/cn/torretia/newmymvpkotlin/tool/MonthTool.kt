/*
 * Fills a fragment's moon page: it finds a location, asks a public API for sun, night-length, moon
 * and next-full-moon data for one day, and shows the results. Three parallel lists feed a
 * four-column grid, and each response callback appends one row (label, icon resource, time text)
 * to all three at the same index, skipping labels already present. Moon data goes to separate text
 * views and to an image whose URL is built from the phase icon code. Every refresh runs through
 * getHttpData, which cancels the earlier requests and clears the lists, so rows appear in the
 * order responses arrive. A location must be set by initData, setTimer or setLocationCity before
 * the requests can use it.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.graphics.Bitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.MonthAdapter
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.MoonData
import cn.torretia.newmymvpkotlin.data.publicdata.NextFullMoonData
import cn.torretia.newmymvpkotlin.data.publicdata.NightLengthData
import cn.torretia.newmymvpkotlin.data.publicdata.SunData
import cn.torretia.newmymvpkotlin.databinding.FragmentMonthBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import com.lantabex.compass.tool.data.LocationData
import retrofit2.Call

/**
 * 主要模块-月相数据获取工具
 */
class MonthTool(private val binding: FragmentMonthBinding, private val activity: Activity) {

    /**
     * 数据集合
     */
    private val dataList = ArrayList<Call<*>>()

    /**
     * 月相数据
     */
    private var moonData: MoonData? = null

    /**
     * URL of the moon image last requested; setMoon compares against it so the same picture is not
     * loaded twice in a row.
     */
    private var lastMoonUrl = ""

    /**
     * Row labels; entry i here belongs with entry i of the icon and time lists, so every add must
     * touch all three lists in the same order.
     */
    private val dataListString = ArrayList<String>()
    private val dataListImage = ArrayList<Int>()
    private val dataListTimer = ArrayList<String>()

    /**
     * 固定的服务器网址
     */
    private val baseMoonUrl = System.getProperty("api.resource.url", "https://resource.example/") + "imgs/tianqi/hefeng/chaoxi3/"

    /**
     * The adapter holds these same list objects, so later clear and add calls followed by
     * notifyDataSetChanged are enough to redraw the grid.
     */
    init {
        binding.rvMonthList.adapter = MonthAdapter(dataListString, dataListImage, dataListTimer)
        binding.rvMonthList.layoutManager = GridLayoutManager(binding.rvMonthList.context, 4)
    }

    /**
     * True when the chosen day differs from today's date, whether earlier or later; setMoon then
     * takes the first phase entry instead of the one for the current hour.
     */
    private var isFutureTime = false

    /**
     * 城市列表请求工具
     */
    private val isHaveCityHttpTool = IsHaveCityHttpTool()

    /**
     * 定位请求地点（缓存
     */
    private var location = ""

    /**
     * Always asks for the location, even when one is cached, and only requests data in the success
     * callback; nothing loads if no location is delivered.
     */
    fun initData(time: Long = System.currentTimeMillis()) {
        GetDataTool.getLocationData(
            "当前月相功能，我们需要您的位置信息，获取您所在地的月相信息。",
            activity,
            DataCallCustom<LocationData>(
                success = {
                    location = "${it.longitude},${it.latitude}"
                    getHttpData(time)
                }
            )
        )
    }

    /**
     * 刷新当前数据
     */
    fun setTimer(time: Long = System.currentTimeMillis()) {
        // Both times are formatted down to the day, so two times on the same calendar day, such as
        // 08:00 and 23:00, give false.
        isFutureTime = TimeStampTool.getTimeDateString(time, "yyyy年MM月dd日") != TimeStampTool.getTimeDateString(System.currentTimeMillis(), "yyyy年MM月dd日")
        // Reuses the cached "longitude,latitude" string when present; a location set by
        // setLocationCity is kept until it is replaced.
        if (location.isEmpty()) {
            GetDataTool.getLocationData(
                "当前月相功能，我们需要您的位置信息，获取您所在地的月相信息。",
                activity,
                DataCallCustom<LocationData>(
                    success = {
                        location = "${it.longitude},${it.latitude}"
                        getHttpData(time)
                    }
                )
            )
        } else {
            getHttpData(time)
        }
    }

    /**
     * The string is sent as given in the location field, so it must be in a form the API accepts,
     * like the "longitude,latitude" built by initData. This path leaves isFutureTime unchanged.
     */
    fun setLocationCity(location: String, time: Long = System.currentTimeMillis()) {
        this.location = location
        getHttpData(time)
    }

    /**
     * Clearing the three lists first lets each refresh rebuild the rows; requests of an earlier
     * refresh still in flight are cancelled, so they cannot add rows to the new lists.
     */
    private fun getHttpData(time: Long = System.currentTimeMillis()) {
        dataList.forEach { it.cancel() }
        dataList.clear()
        /**
         * 清空数据
         */
        dataListString.clear()
        dataListTimer.clear()
        dataListImage.clear()
        /**
         * 获取基本数据
         */
        getSun(DataCallCustom<SunData>(
            success = {
                setSunData(it)
            }
        ), time)
        // Night length arrives in minutes and is shown as hours and minutes: 725 minutes gives
        // "12h5m".
        getNightLengthData(DataCallCustom<NightLengthData>(
            success = {
                var isSet = true
                for (s in dataListString) {
                    // The lists are cleared before each refresh, so this scan only stops a second
                    // "夜長" row from being added within the same refresh.
                    if (s == "夜长") {
                        isSet = false
                    }
                }
                if (isSet) {
                    dataListString.add("夜长")
                    dataListImage.add(R.mipmap.icon_yechang)
                    dataListTimer.add("${it.minutes / 60}h${it.minutes % 60}m")
                    binding.rvMonthList.adapter?.notifyDataSetChanged()
                }
            }
        ), time)
        getMoon(DataCallCustom<MoonData>(
            success = {
                moonData = it
                setMoonData(it)
            }
        ), time)
        getNextFullMoon(DataCallCustom<NextFullMoonData>(
            success = {
                setNextFullMoon(it)
            }
        ), time)
    }

    /**
     * Redraws the moon picture from the last moon response; it does nothing before the first
     * response arrives.
     */
    fun setMoonImage() {
        moonData?.let {
            setMoon(it)
        }
    }

    /**
     * 月相信息
     */
    private fun getMoon(dataCall: DataCall<MoonData>, time: Long = System.currentTimeMillis()) {
        // Each request starts from the shared base map and adds the location and a compact
        // yyyyMMdd date for the chosen day.
        val map = PublicApiConst.getBaseHaMap()
        map["location"] = location
        map["date"] = TimeStampTool.getTimeDateString(time, "yyyyMMdd")
        val call = PublicRetrofitManager.getApiRequest().getMoon(
            PublicApiConst.getRequestBody(map)
        )
        // Every call of the current refresh is kept so stop() or the next refresh can cancel it.
        dataList.add(call)
        call.enqueue(
            PublicRequsetCallBack(
                success = { dataCall.postData(it) },
                fail = { showToast(it) }
            )
        )
    }

    /**
     * 日出、日落
     */
    private fun getSun(dataCall: DataCall<SunData>, time: Long = System.currentTimeMillis()) {
        val map = PublicApiConst.getBaseHaMap()
        map["location"] = location
        map["date"] = TimeStampTool.getTimeDateString(time, "yyyyMMdd")
        val call = PublicRetrofitManager.getApiRequest().getSun(
            PublicApiConst.getRequestBody(map)
        )
        dataList.add(call)
        call.enqueue(
            PublicRequsetCallBack(
                success = { dataCall.postData(it) },
                fail = { showToast(it) }
            )
        )
    }

    /**
     * 下个满月时间
     */
    private fun getNextFullMoon(dataCall: DataCall<NextFullMoonData>, time: Long = System.currentTimeMillis()) {
        val map = PublicApiConst.getBaseHaMap()
        // Unlike the other three requests, this one sends no location and formats the date down to
        // the second.
        map["date"] = TimeStampTool.getTimeDateString(time, "yyyy-MM-dd HH:mm:ss")
        val call = PublicRetrofitManager.getApiRequest().getNextFullMoon(
            PublicApiConst.getRequestBody(map)
        )
        dataList.add(call)
        call.enqueue(
            PublicRequsetCallBack(
                success = { dataCall.postData(it) },
                fail = { showToast(it) }
            )
        )
    }

    /**
     * 夜长
     */
    private fun getNightLengthData(dataCall: DataCall<NightLengthData>, time: Long = System.currentTimeMillis()) {
        val map = PublicApiConst.getBaseHaMap()
        map["location"] = location
        map["date"] = TimeStampTool.getTimeDateString(time, "yyyyMMdd")
        val call = PublicRetrofitManager.getApiRequest().getNightLength(
            PublicApiConst.getRequestBody(map)
        )
        dataList.add(call)
        call.enqueue(
            PublicRequsetCallBack(
                success = { dataCall.postData(it) },
                fail = { showToast(it) }
            )
        )
    }

    private fun setMoonData(data: MoonData): MoonData {
        // When the rise time is null or empty, the view shows the literal text "null" instead of a
        // time.
        binding.tvMonthOutTime.text = if (!data.moonrise.isNullOrEmpty()) TimeStampTool.getTimeDateString(
            data.moonrise.toString(),
            "HH:mm"
        ) else "null"
        binding.tvMonthInTime.text = if (!data.moonset.isNullOrEmpty()) TimeStampTool.getTimeDateString(
            data.moonset.toString(),
            "HH:mm"
        ) else "null"
        setMoon(data)
        return data
    }

    /**
     * setMoon runs both from the moon response and from the public setMoonImage, and the instance
     * lock keeps the check and update of lastMoonUrl together.
     */
    @Synchronized
    private fun setMoon(moonData: MoonData) {
        // Matching is done to the hour: the entry whose fxTime falls in the current clock hour of
        // today's date is shown, so at 14:35 an entry stamped 14:00 that day matches.
        val tempTime = TimeStampTool.getTimeDateString(System.currentTimeMillis(), "yyyy-MM-dd HH")
        for (data in moonData.moonPhase) {
            if (tempTime == TimeStampTool.getTimeDateString(
                    data.fxTime,
                    "yyyy-MM-dd HH"
                ) || isFutureTime
            ) {
                // The image URL is the fixed base, followed by the entry's icon code and ".png".
                val tempUrl = baseMoonUrl + data.icon + ".png"
                /**
                 * 避免重复放一样的图片
                 */
                if (lastMoonUrl == tempUrl) {
                    // This return also skips the phase name update and the notifyDataSetChanged at
                    // the end, so nothing is redrawn when the picture would stay the same.
                    return
                }
                lastMoonUrl = tempUrl
                // The bitmap arrives in a callback, so the image can change after the phase name
                // below has already been set.
                GlideLoadingTool.getUriBitmap(binding.ivMonthStateImage.context, tempUrl, DataCallCustom<Bitmap>(
                    success = {
                        binding.ivMonthStateImage.setImageBitmap(it)
                    }
                ))
                binding.tvMonthState.text = data.name
                // Only the first matching entry is used.
                break
            }
        }
        binding.rvMonthList.adapter?.notifyDataSetChanged()
    }

    private fun setSunData(sunData: SunData): SunData {
        // Each sun row is added only when its time string is present, so a day that lacks a
        // sunrise or sunset simply has fewer rows.
        if (!sunData.sunrise.isNullOrEmpty()) {
            var isSet = true
            for (s in dataListString) {
                if (s == "日出") {
                    isSet = false
                }
            }
            if (isSet) {
                dataListString.add("日出")
                dataListImage.add(R.mipmap.icon_richu)
                dataListTimer.add(
                    TimeStampTool.getTimeDateString(
                        sunData.sunrise,
                        "HH:mm"
                    )
                )
            }
        }
        if (!sunData.sunset.isNullOrEmpty()) {
            var isSet = true
            for (s in dataListString) {
                if (s == "日落") {
                    isSet = false
                }
            }
            if (isSet) {
                dataListString.add("日落")
                dataListImage.add(R.mipmap.icon_riluo)
                dataListTimer.add(
                    TimeStampTool.getTimeDateString(
                        sunData.sunset,
                        "HH:mm"
                    )
                )
            }
        }
        binding.rvMonthList.adapter?.notifyDataSetChanged()
        return sunData
    }

    private fun setNextFullMoon(nextFullMoon: NextFullMoonData): NextFullMoonData {
        var isSet = true
        for (s in dataListString) {
            if (s == "下一个满月") {
                isSet = false
            }
        }
        if (isSet) {
            // The value is divided by 60 once here and again when formatting: 7500 becomes 125,
            // shown as "2h5m".
            val time = nextFullMoon.time / 60
            dataListString.add("下一个满月")
            dataListImage.add(R.mipmap.icon_manyue)
            dataListTimer.add("${time / 60}h${time % 60}m")
            binding.rvMonthList.adapter?.notifyDataSetChanged()
        }
        binding.rvMonthList.adapter?.notifyDataSetChanged()
        return nextFullMoon
    }

    /**
     * 方法的关闭
     */
    fun stop() {
        // Cancels every request kept from the latest refresh and also stops the city-list request
        // tool.
        for (call in dataList) {
            call.cancel()
        }
        isHaveCityHttpTool.stopHttp()
    }

}
