/*
 * Finds the device's position and reverse-geocodes it into a city and street, then reports both
 * with the coordinates through LocationInterface. getLocationCity starts a worker thread that
 * makes up to eleven attempts. Each attempt takes the most accurate last-known fix from the
 * enabled providers and passes it to getCity, which fills the shared city and street fields. The
 * loop stops once city differs from the failure text. A single message to mHandler then delivers
 * the result, and the handler reads the fields when it runs.
 */
package com.lantabex.compass.tool

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import java.io.IOException
import java.util.concurrent.CountDownLatch

import com.lantabex.compass.tool.data.LocationData
import com.lantabex.compass.tool.intrtface.LocationInterface

class LocationTool(private val context: Context, private val locationInterface: LocationInterface) {
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs this object,
     * which must have one. The callback runs on that thread and marks success by comparing city
     * with the failure text.
     */
    private val mHandler: Handler = Handler {
        val isSuccess = "获取定位失败(Failed to get targeting)" != city
        locationInterface.postData(
            LocationData(
                isSuccess,
                city,
                street,
                latitude,
                longitude,
                altitude
            )
        )
        false
    }

    private var latitude = 0.0
    private var longitude = 0.0
    private var altitude = 0.0

    /**
     * The best accuracy (metres) seen in the current attempt, so the most accurate provider's fix
     * wins.
     */
    private var accuracyCompare = Float.MAX_VALUE

    private var street = ""
    private var city = "获取定位失败(Failed to get targeting)"

    fun getLocationCity() {
        Thread {
            for (i in 0..10) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Attempts 0 to 4 need GPS enabled and attempts 5 to 10 need the network provider.
                // For example, with GPS off and network on, attempt 5 is the first to read a fix.
                // Either way, fixes from every enabled provider are compared.
                val providerEnabled = if (i < 5) lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                else lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                var location: Location? = null
                if (providerEnabled) {
                    // Reset on each attempt so the accuracy from an earlier attempt cannot keep a
                    // newer fix out.
                    accuracyCompare = Float.MAX_VALUE
                    val providers = lm.getProviders(true)
                    for (provider in providers) {
                        if (provider != null) {
                            val lastKnown = lm.getLastKnownLocation(provider)
                            // 寻找精确度较高的作为定位点
                            if (lastKnown != null && lastKnown.accuracy < accuracyCompare) {
                                location = lastKnown
                                accuracyCompare = lastKnown.accuracy
                            }
                        }
                    }
                    location?.let {
                        city = getCity(it)

                    }
                }
                // Coordinates are kept from the latest fix even when geocoding it failed.
                location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                    altitude = it.altitude
                }
                if (city != "获取定位失败(Failed to get targeting)") {
                    mHandler.sendEmptyMessage(1)
                    break
                } else if (i == 10) {
                    mHandler.sendEmptyMessage(1)
                }
            }
        }.start()

    }


    /**
     * 逆向地理编码
     */
    //定义一个返回String类型的getCity
    private fun getCity(location: Location): String {
        //定义一个List，List里面是Address类型的封装了地址的详细信息
        val addressList = ArrayList<Address>()
        // From API 33 the geocoder returns results through a listener, perhaps on another thread;
        // this worker thread waits for its answer before reading addressList.
        if (Build.VERSION.SDK_INT >= 33) {
            val answered = CountDownLatch(1)
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 5, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    addressList.addAll(addresses)
                    answered.countDown()
                }

                // An error leaves addressList empty, so getCity returns the failure text.
                override fun onError(errorMessage: String?) {
                    answered.countDown()
                }
            })
            answered.await()
        } else {
            // No network or geocoding service throws IOException; that reads as no address.
            val fromLocation = try {
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 5)
            } catch (e: IOException) {
                null
            }
            if (!fromLocation.isNullOrEmpty())
                addressList.addAll(fromLocation)
        }

        //定义一个国家city
        var city = "获取定位失败(Failed to get targeting)"
        // Addresses are tried in order until one yields a non-empty city. The street field is
        // written as a side effect even by addresses that are then passed over.
        for (address in addressList) {

            // When the first address line is exactly "中国", the second and third lines are taken as
            // city and street, each falling back to the locality.
            if (address.getAddressLine(0) == "中国") {
                city = address.getAddressLine(1) ?: address.locality
                street = address.getAddressLine(2) ?: address.locality

            } else {

                city = address.getAddressLine(0)
                if (null == address.thoroughfare && null == address.featureName) {
                    street = "获取具体位置失败(Failed to get specific location)"
                    // Without a locality the full address line is kept.
                    city = address.locality ?: city
                } else {
                    street =
                        if (null != address.featureName) {
                            address.featureName
                        } else if (null != address.thoroughfare) {
                            address.thoroughfare
                        } else {
                            "获取具体位置失败(Failed to get specific location)"
                        }
                    // 在完整地址中查找街道或地点名称的起始位置，用于截取城市部分
                    var idx = if (null != address.thoroughfare) {
                        // The full address is cut just before the street name; for example
                        // "Paris Rue X" with street "Rue X" gives "Paris ".
                        city.indexOf(address.thoroughfare, 0, false)
                    } else {
                        -1
                    }
                    // If the thoroughfare is absent or not found in the full line, the feature
                    // name is searched for instead.
                    if (idx < 0 && null != address.featureName) {
                        idx = city.indexOf(address.featureName, 0, false)
                    }
                    // With no match the locality is used (the full line without one); at index 0
                    // the full line is kept.
                    if (idx < 0) {
                        city = address.locality ?: city
                    }
                    if (idx > 0) {
                        city = city.substring(0, idx)
                    }
                }
            }
            if (!TextUtils.isEmpty(city))
            //返回city
                break
        }

        // With no addresses the failure text is returned, and street keeps its earlier value.
        return city

    }
}
