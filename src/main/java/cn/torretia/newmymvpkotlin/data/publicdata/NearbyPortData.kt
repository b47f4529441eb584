/*
 * Groups nearby ports by province, with one NearbyPortList per city.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class NearbyPortData(
    var province: String,
    var list: List<NearbyPortList>
) : Serializable{

}
