/*
 * Finds the device's position and place name and reports them through LocationInterface.
 * getLocationCity checks foreground state, permission and enabled providers, then runs a Timer
 * that polls each enabled provider's last known fix, keeps the best via isBetterLocation and
 * resolves it with Geocoder. Results, a place or a fixed failure text, reach mHandler as String
 * messages; it stops the timer and builds LocationData from the text and the coordinate fields the
 * timer task wrote.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.ActivityManager
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.lantabex.compass.tool.data.LocationData
import com.lantabex.compass.tool.intrtface.LocationInterface
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class LocationTool(
    private val context: Context, // 上下文
    private val locationInterface: LocationInterface, // 回调接口（获取纬度、经度、城市）
) {
    /**
     * Runs on the main looper, so locationInterface is called on the main thread. obj must be a
     * String. The coordinates come from the fields: zero before any fix, or an earlier fix's
     * values when a later session fails.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        stopLocationUpdates()
        val city = msg.obj as String
        // Every failure text below sets isSucceed to false; only a resolved place counts.
        val isSucceed = city !in listOf("获取定位失败(Failed to get targeting)", "缺少定位权限", "请开启定位服务",
            "应用已进入后台，停止定位", "无法解析位置")
        // Failure texts contain no 市, so extractCityName returns them unchanged.
        val newCity = extractCityName(city)
        locationInterface.postData(
            LocationData(
                isSucceed,
                newCity,
                newCity,
                latitude,
                longitude,
                altitude
            )
        )
        // Returning false lets Handler.handleMessage run too, as Handler.Callback defines.
        false
    }

    private var timer: Timer? = null
    /**
     * Empty ticks in the current session; reset by each start.
     */
    private var attempts = 0
    private var latitude = 0.0
    private var longitude = 0.0
    private var altitude = 0.0
    /**
     * True from a session's start until stopLocationUpdates; blocks overlapping sessions unless
     * forceUpdate is set.
     */
    private var isRunning = AtomicBoolean(false)


    /**
     * With 省 before 市, keeps the text after 省 through 市: 广东省深圳市南山区 has 省 at 2 and 市 at 5, so
     * substring(3, 6) gives 深圳市. With only 市, keeps the start up to a later 区 or 县, or the whole
     * text; without 市, the whole text.
     */
    private fun extractCityName(fullAddress: String): String {
        val provinceIndex = fullAddress.indexOf("省")
        val cityIndex = fullAddress.indexOf("市")
        val districtIndex = fullAddress.indexOf("区")
        val countyIndex = fullAddress.indexOf("县")

        return when {
            provinceIndex != -1 && cityIndex != -1 && provinceIndex < cityIndex ->
                fullAddress.substring(provinceIndex + 1, cityIndex + 1)  // 提取省之后到市（含）的部分

            cityIndex != -1 -> {
                val end = when {
                    districtIndex != -1 && districtIndex > cityIndex -> districtIndex
                    countyIndex != -1 && countyIndex > cityIndex -> countyIndex
                    else -> fullAddress.length
                }
                fullAddress.substring(0, end)  // 提取从开始到市之后的区或县之前的部分
            }

            else -> fullAddress  // 如果没有市的标志，返回整个地址
        }
    }

    companion object {
        private const val TAG = "LocationTool"
        private const val MAX_ATTEMPTS = 5          // 最大重试次数
        private const val UPDATE_INTERVAL = 500L    // 更新间隔（毫秒）
    }

    /**
     * 检查定位权限
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查定位服务是否开启
     */
    private fun isLocationProviderEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            // Either GPS or network suffices; an exception counts as disabled.
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            Log.e(TAG, "Error checking location provider: ${e.message}")
            false
        }
    }

    /**
     * 获取城市位置
     */
    fun getLocationCity(forceUpdate: Boolean = false, onlyInForeground: Boolean = true) {
        // 检查应用是否处于前台
        if (onlyInForeground && !isAppInForeground()) {
            Log.d(TAG, "App is in background, skip location update")
            return
        }

        // 检查定位权限
        if (!hasLocationPermission()) {
            Log.w(TAG, "Location permission not granted")
            // Reported through mHandler like any result, so the caller gets isSucceed false, and
            // mHandler's stopLocationUpdates also ends any running session.
            val msg = Message()
            msg.obj = "缺少定位权限"
            mHandler.sendMessage(msg)
            return
        }

        // 检查定位服务是否开启
        if (!isLocationProviderEnabled()) {
            Log.w(TAG, "Location provider not enabled")
            val msg = Message()
            msg.obj = "请开启定位服务"
            mHandler.sendMessage(msg)
            return
        }

        // 检查是否已有任务在运行
        if (isRunning.get() && !forceUpdate) {
            Log.d(TAG, "Location task is already running")
            return
        }
        isRunning.set(true)
        attempts = 0

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A forced update replaces a running session, so its timer is stopped first.
        setCancel()
        // The task runs on the Timer's own thread, first at once and then every UPDATE_INTERVAL
        // ms, keeping the blocking Geocoder call off the main thread.
        timer = Timer().apply {
            schedule(MyTimerTaskTool {
                // 再次检查前台状态
                if (onlyInForeground && !isAppInForeground()) {
                    val msg = Message()
                    msg.obj = "应用已进入后台，停止定位"
                    mHandler.sendMessage(msg)
                    stopLocationUpdates()
                    return@MyTimerTaskTool
                }

                try {
                    var bestLocation: Location? = null
                    
                    // 尝试从所有可用的 Provider 获取位置
                    val providers = locationManager.getProviders(true) ?: emptyList()
                    for (provider in providers) {
                        try {
                            // Returns only a fix the system already cached, possibly null for
                            // every provider.
                            val location = locationManager.getLastKnownLocation(provider)
                            if (location != null && isBetterLocation(location, bestLocation)) {
                                bestLocation = location
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "Error getting location from provider $provider: ${e.message}")
                        }
                    }

                    if (bestLocation != null) {
                        // 成功获取到位置，立即停止定位
                        stopLocationUpdates()
                        
                        // Set before sending, since mHandler reads these fields, not the message.
                        latitude = bestLocation.latitude
                        longitude = bestLocation.longitude
                        altitude = bestLocation.altitude
                        val city = try {
                            getCity(bestLocation)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error getting city: ${e.message}")
                            "获取定位失败(Failed to get targeting)"
                        }
                        
                        val msg = Message()
                        msg.obj = city
                        mHandler.sendMessage(msg)
                    } else {
                        // With ticks at 0, 500, 1000, 1500 and 2000 ms, the fifth empty tick
                        // reaches MAX_ATTEMPTS 5 and sends the failure text about 2 s after the
                        // start; thrown errors below count the same way.
                        attempts++
                        if (attempts >= MAX_ATTEMPTS) {
                            val msg = Message()
                            msg.obj = "获取定位失败(Failed to get targeting)"
                            mHandler.sendMessage(msg)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Location task error: ${e.message}")
                    attempts++
                    if (attempts >= MAX_ATTEMPTS) {
                        val msg = Message()
                        msg.obj = "获取定位失败(Failed to get targeting)"
                        mHandler.sendMessage(msg)
                    }
                }
            }, 0, UPDATE_INTERVAL)
        }
    }


    /**
     * Time is in ms; accuracy is a radius in metres, smaller being better. A fix over 60 s newer
     * wins, one over 60 s older loses; within that, a smaller radius wins. Example: 30 s newer,
     * radius 100 versus 50, gives accuracyDelta 50, which wins only from the same provider.
     */
    internal fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) return true

        val timeDelta = location.time - currentBestLocation.time
        val isSignificantlyNewer = timeDelta > 1000 * 60
        val isSignificantlyOlder = timeDelta < -1000 * 60
        val isNewer = timeDelta > 0

        // Truncated toward zero, so -0.5 becomes 0 and is not smaller; isMoreAccurate is true when
        // the new radius is larger, and the branches below then let a newer fix with equal
        // truncated radius win.
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isMoreAccurate = accuracyDelta > 0
        val isSignificantlyLessAccurate = accuracyDelta > 200
        val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

        return when {
            isSignificantlyNewer -> true
            isSignificantlyOlder -> false
            accuracyDelta < 0 -> true
            isNewer && !isMoreAccurate -> true
            isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
            else -> false
        }
    }

    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        return if (provider1 == null) provider2 == null else provider1 == provider2
    }

    fun stopLocationUpdates() {
        setCancel()
        isRunning.set(false)
    }

    /**
     * Nulled because a cancelled java.util.Timer cannot schedule again; each start makes a new
     * Timer.
     */
    private fun setCancel() {
        timer?.cancel()
        timer = null
    }

    /**
     * Blocks on Geocoder.getFromLocation for up to 5 addresses. An exception, a null or empty
     * list, or only null entries give the failure text.
     */
    internal fun getCity(location: Location): String {
        return try {
            // 检查 Geocoder 是否可用
            if (!Geocoder.isPresent()) {
                Log.w(TAG, "Geocoder is not present on this device")
                return "无法解析位置"
            }

            val geocoder = Geocoder(context)
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 5)

            // return in the inline forEach leaves getCity, so only the first non-null address
            // counts.
            addresses?.forEach { address ->
                if (address != null) {
                    var addressString = address.getAddressLine(0) ?: ""
                    val admin = address.adminArea ?: ""
                    val locality = address.locality ?: ""
                    val subLocality = address.subLocality ?: ""

                    // For lines containing 中国, prefers locality, then subLocality, then adminArea,
                    // falling back to the line; other addresses keep the full line.
                    if (addressString.contains("中国")) {
                        addressString = when {
                            !TextUtils.isEmpty(locality) -> locality
                            !TextUtils.isEmpty(subLocality) -> subLocality
                            !TextUtils.isEmpty(admin) -> admin
                            else -> addressString
                        }
                    }
                    return addressString
                }
            }
            "获取定位失败(Failed to get targeting)"
        } catch (e: Exception) {
            Log.e(TAG, "Geocoder error: ${e.message}")
            "获取定位失败(Failed to get targeting)"
        }
    }

    /**
     * Needs a process named after the package with foreground importance; no ActivityManager or
     * process list means background.
     */
    internal fun isAppInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: return false
        val packageName = context.packageName
        return runningProcesses.any { 
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && 
            it.processName == packageName 
        }
    }
}
