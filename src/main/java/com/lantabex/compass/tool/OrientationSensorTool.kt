/*
 * Drives a compass view from the platform orientation sensor. isHaveOrientationSensor must be
 * called first: it looks for the sensor, sets isHave, and drops the manager when none exists, so
 * every later lifecycle callback does nothing. onResume registers for orientation readings, and
 * onPause, onStop and onDestroy unregister and stop the view's animation. Every reading animates
 * the view from the last angle to the negated azimuth and reports both angles to the optional
 * CompassInterface.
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

class OrientationSensorTool(
    //指南针View
    private val pointerImage: View,
    private val compassInterface: CompassInterface?
) : SensorEventListener, DefaultLifecycleObserver {

    private var mSensorManager: SensorManager? = null
    /**
     * Once set to true it stays true; a second check never clears it.
     */
    var isHave: Boolean = false

    //当前旋转的角度
    private var currentDegree: Float = 0f

    fun isHaveOrientationSensor(): OrientationSensorTool {
        if (mSensorManager == null) {
            mSensorManager =
                pointerImage.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        val sensorList =
            mSensorManager!!.getSensorList(Sensor.TYPE_ALL)

        for (sensor in sensorList) {
            if (sensor.type == Sensor.TYPE_ORIENTATION) {
                isHave = true
            }
        }
        if (!isHave) {
            mSensorManager = null
        }
        return this
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pointerImage.clearAnimation()
        mSensorManager?.registerListener(
            this,
            //传感器类型
            mSensorManager?.getDefaultSensor(
                Sensor.TYPE_ORIENTATION
            ),
            //传感器输出一个新数据
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mSensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mSensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mSensorManager?.unregisterListener(this)
        pointerImage.clearAnimation()
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val type = sensorEvent?.sensor?.type
        if (sensorEvent != null &&
            type == Sensor.TYPE_ORIENTATION
        ) {
            // values[0]：绕Z轴旋转的方位角（度）
            val degree = sensorEvent.values[0]

            //角度旋转动画
            pointerImage.clearAnimation()
            // The view turns against the azimuth around its own centre over 100 ms, so a reading
            // of 90 degrees rotates it to -90. Unlike the accelerometer tool, every reading
            // restarts the animation, however small the change.
            val ra = RotateAnimation(
                currentDegree, -degree,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            ra.duration = 100
            ra.fillAfter = true//执行完之后保持位置
            pointerImage.animation = ra
            pointerImage.startAnimation(ra)

            compassInterface?.postData(currentDegree, -degree)
            // The reached angle becomes the start angle of the next animation.
            currentDegree = -degree
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
