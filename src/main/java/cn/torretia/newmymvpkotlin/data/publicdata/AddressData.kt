/*
 * Holds one location as read-only fields, keeping coordinates and price as strings; implementing
 * Serializable lets it pass through Java serialization.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class AddressData(
    val id: String?,
    val thirdId: Int,
    val name: String,
    val lat: String,
    val lng: String,
    val belong: String,
    val fishType: String,
    val situation: String,
    val free: String,
    val price: String,
    val province: String,
    val city: String,
    val county: String,
    val detailAddress: String,
    val share: Int,
    val imgs: String
):Serializable
