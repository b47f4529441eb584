/*
 * Callback contract that delivers two float values, the old one first, then the new one.
 */
package com.lantabex.compass.tool.intrtface

interface CompassInterface {
    fun postData(oldNumber: Float, newNumber: Float)
}
