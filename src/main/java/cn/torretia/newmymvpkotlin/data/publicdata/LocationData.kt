package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * One city of a city search ("location" in GetCityData). lat and lon stay the strings the server
 * sends.
 */
data class LocationData(
    val name: String,
    val lat: String,
    val lon: String
)
