/*
 * Holds one city and its ports, nested inside NearbyPortData's list.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class NearbyPortList(
    var city: String,
    var list: List<NearbyPortListTwo>
) : Serializable{

}
