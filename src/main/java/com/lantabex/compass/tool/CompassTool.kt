/*
 * Chooses a compass implementation for a view: the orientation-sensor tool when the device lists
 * an orientation sensor, otherwise the accelerometer-and-magnetometer tool after init(). The
 * returned observer starts listening only in its onResume, so it must be added to a lifecycle. The
 * two overloads differ only in whether angle changes reach a CompassInterface. getLocation starts
 * a background lookup whose result arrives through the LocationInterface.
 */
package com.lantabex.compass.tool

import android.content.Context
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver

import com.lantabex.compass.tool.intrtface.CompassInterface
import com.lantabex.compass.tool.intrtface.LocationInterface

class CompassTool {
    fun getCompassLifecycle(pointerImage: View): DefaultLifecycleObserver {
        val orientationSensorTool = OrientationSensorTool(pointerImage, null)
            .isHaveOrientationSensor()
        return if (orientationSensorTool.isHave) {
            orientationSensorTool
        } else {
            AccelerationTool(pointerImage, null).init()
        }

    }

    fun getCompassLifecycle(
        pointerImage: View,
        compassInterface: CompassInterface?
    ): DefaultLifecycleObserver {
        val orientationSensorTool = OrientationSensorTool(pointerImage, compassInterface)
            .isHaveOrientationSensor()
        return if (orientationSensorTool.isHave) {
            orientationSensorTool
        } else {
            AccelerationTool(pointerImage, compassInterface).init()
        }
    }

    fun getLocation(context: Context, locationInterface: LocationInterface) {
        LocationTool(context, locationInterface).getLocationCity()
    }

}
