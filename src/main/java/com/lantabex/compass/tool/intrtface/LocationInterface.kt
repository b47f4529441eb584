/*
 * Callback contract that hands one LocationData instance to its implementer.
 */
package com.lantabex.compass.tool.intrtface

import com.lantabex.compass.tool.data.LocationData

interface LocationInterface {
    fun postData(locationData: LocationData)
}
