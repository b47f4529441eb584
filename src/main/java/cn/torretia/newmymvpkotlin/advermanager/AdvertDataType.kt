/*
 * Holds the ad configuration list and finds the entry for a location key; the constants are the
 * keys matched against advert_location.
 */
package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData

object AdvertDataType {

    public const val TypeOpen = "open"
    public const val TypeBanner = "banner"
    public const val TypeTabBanner = "neirong5"
    public const val TypeMainadMulti = "mainadmulti"
    public const val TypeActivemulti = "activemulti"
    public const val TypeQuitmulti = "quitmulti"
    public const val TypeVideo = "Lock"

    /**
     * Stays null until assigned elsewhere; while null or empty every lookup returns null.
     */
    var advertList:List<AdvertData>? = null

    /**
     * The open type is always eligible; any other type is found only when the user status is not
     * "2". The scan covers every item, so the last match wins: two banner entries return the
     * second.
     */
    fun getAdvertData(advertDataType: String): AdvertData? {
        var advertData:AdvertData? = null
        if (!advertList.isNullOrEmpty() &&
                (advertDataType == TypeOpen ||
                        AppClient.userData.status != "2")) {
            advertList!!.forEach {
                if (it.advert_location == advertDataType) {
                    advertData = it
                }
            }
        }
        return advertData
    }

    /**
     * Matches the fixed apptab location, returns the first hit, and ignores the user status.
     */
    val htmlAdvertData:AdvertData? get(){
        if (!advertList.isNullOrEmpty()) {
            advertList!!.forEach {
                if (it.advert_location == "apptab") {
                    return it
                }
            }
        }
        return null
    }

}
