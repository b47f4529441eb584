/*
 * Adapts a lambda to LocationInterface by passing each received LocationData straight to it,
 * unchanged.
 */
package com.lantabex.compass.tool.intrtface

import com.lantabex.compass.tool.data.LocationData

class LocationInterfaceCustom(private var postData: (LocationData) -> Unit) : LocationInterface {
    override fun postData(locationData: LocationData) {
        postData.invoke(locationData)
    }
}
