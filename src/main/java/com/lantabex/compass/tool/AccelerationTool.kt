/*
 * Drives a view as a compass needle from accelerometer and magnetometer readings. init() must run
 * first to get the sensor manager and both sensors; before that, every lifecycle callback finds a
 * null manager and does nothing. onResume registers for both sensors, and onPause, onStop and
 * onDestroy unregister and stop the view's animation. Each reading updates the stored vector for
 * its sensor and recomputes the heading from both vectors. When the heading moved by more than a
 * degree, it rotates the view and reports the old and new angle to the optional CompassInterface.
 */
package com.lantabex.compass.tool

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lantabex.compass.tool.intrtface.CompassInterface

import kotlin.math.abs

//使用加速度+地磁传感器
class AccelerationTool(
    //Compass View
    private val pointerImage: View,
    private val compassInterface: CompassInterface?
) : DefaultLifecycleObserver, SensorEventListener {
    //当前旋转的角度
    private var lastRotateDegree = 0f
    private var sensorManager: SensorManager? = null
    private var magneticSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    /**
     * Latest vector from each sensor. A reading from one sensor is combined with the last stored
     * reading of the other, which stays all zeros until that sensor has reported.
     */
    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)

    fun init(): AccelerationTool {
        sensorManager =
            pointerImage.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        return this
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pointerImage.clearAnimation()
        sensorManager?.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
        sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        sensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        sensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        sensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values.clone()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone()
        }

        val rotationMatrix = FloatArray(9)
        val values = FloatArray(3)
        SensorManager.getRotationMatrix(rotationMatrix, values, accelerometerValues, magneticValues)
        SensorManager.getOrientation(rotationMatrix, values)
        // getOrientation puts the azimuth in radians in values[0]; it is converted to degrees and
        // negated so the view turns against the heading, for example a heading of 90 degrees
        // (east) gives -90.
        var rotateDegree = -Math.toDegrees(values[0].toDouble())
        // Changes of one degree or less are ignored, so small jitter does not restart the
        // animation.
        if (abs(rotateDegree - lastRotateDegree) > 1) {
            pointerImage.clearAnimation()
            val ra = RotateAnimation(
                lastRotateDegree,
                rotateDegree.toFloat(),
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            ra.fillAfter = true
            pointerImage.animation = ra
            pointerImage.startAnimation(ra)
            compassInterface?.postData(lastRotateDegree, rotateDegree.toFloat())
            // The reached angle becomes the start angle of the next animation.
            lastRotateDegree = rotateDegree.toFloat()

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
