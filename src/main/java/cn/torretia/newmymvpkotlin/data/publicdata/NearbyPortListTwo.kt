/*
 * Innermost port record of the nearby-port tree, with coordinates and dis.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class NearbyPortListTwo(
    var id: Int,
    var portName: String,
    var longitude: Double,
    var latitude: Double,
    var dis: Double
) : Serializable{

}
