/*
 * Immutable value object holding a location result: a success flag, place names and coordinates.
 */
package com.lantabex.compass.tool.data

data class LocationData(
    val isSucceed: Boolean,
    val city: String,
    val street: String,
    val latitude: Double,
    val longitude: Double,
    val altitude : Double
)
