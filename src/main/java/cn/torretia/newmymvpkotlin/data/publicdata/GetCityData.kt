/*
 * Pairs one Refer with a list of LocationData results.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class GetCityData(
    val refer: Refer,
    val location: List<LocationData>
)
