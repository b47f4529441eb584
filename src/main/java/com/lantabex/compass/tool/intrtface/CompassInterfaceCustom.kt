/*
 * Adapts a lambda to CompassInterface by forwarding both floats of each postData call to it
 * unchanged and in the same order.
 */
package com.lantabex.compass.tool.intrtface

class CompassInterfaceCustom(private val postData: (Float, Float) -> Unit) : CompassInterface {
    override fun postData(oldNumber: Float, newNumber: Float) {
        postData.invoke(oldNumber, newNumber)
    }
}
